/*
 * Binds the mall tab's record row and two image views from a given root view with ButterKnife, and
 * handles their taps.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.scenes.MainActivity;
import com.zhy.autolayout.AutoLinearLayout;

public class MallTabViewHolder {

    private Context mContext;

    @BindView(R.id.lianJinShuImage)
    ImageView lianJinShuImage;

    @BindView(R.id.wawaJifenImage)
    ImageView wawaJifenImage;

    @BindView(R.id.recordLayout)
    AutoLinearLayout recordLayout;

    public MallTabViewHolder(Context context, @NonNull View root) {
        this.mContext = context;
        ButterKnife.bind(this, root);
    }

    /**
     * All three views route their taps here; a tap on the record row pushes a new goods-log window
     * through the main activity's static instance.
     */
    @OnClick({R.id.recordLayout, R.id.lianJinShuImage, R.id.wawaJifenImage})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.recordLayout: {
                MainActivity.Instance.PushWindow(new UIMallGoodsLog(MainActivity.Instance));
                break;
            }
        }
    }
}
