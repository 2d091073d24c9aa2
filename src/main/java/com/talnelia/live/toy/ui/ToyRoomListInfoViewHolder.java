/*
 * Binds four views of a toy row (image, name, need text, count) at construction. setData resets
 * the image through Glide and blanks the three text fields.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelia.live.toy.R;

import org.json.JSONObject;

public class ToyRoomListInfoViewHolder {
    private Context mContext;

    @BindView(R.id.img_toy)
    ImageView img_toy;
    @BindView(R.id.txt_toy_name)
    TextView txt_toy_name;
    @BindView(R.id.txt_need)
    TextView txt_need;
    @BindView(R.id.txt_num)
    TextView txt_num;

    /**
     * ButterKnife.bind uses ToyRoomListInfoViewHolder_ViewBinding, which throws if any of the four
     * ids is absent from view.
     */
    public ToyRoomListInfoViewHolder(Context context, @NonNull View view) {
        this.mContext = context;
        ButterKnife.bind(this, view);
    }

    public void setData(JSONObject js){

        Glide.with(mContext).load("").into(img_toy);
        txt_toy_name.setText("");
        txt_need.setText("");
        txt_num.setText("");
    }
}
