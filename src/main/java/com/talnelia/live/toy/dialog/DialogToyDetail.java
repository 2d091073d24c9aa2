/*
 * Detail dialog that lists a toy's images in a vertical RecyclerView. The constructor builds the
 * URL list from the toy config and picks a one-image or multi-image layout from its size. It then
 * sizes the window to 95% of Const.SCREEN_WIDTH and binds the list through a CommonAdapter. Each
 * row is sized from the RecyclerView's measured width and filled by Glide.
 */
package com.talnelia.live.toy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.widget.RecyclerViewDivider;
import com.talnelia.live.utils.Const;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogToyDetail extends Dialog {

    private View view;
    private RecyclerView toy_detail_image_recyclerview;
    private LinearLayoutManager layoutManager;
    private CommonAdapter<String> commonAdapter;
    private List<String> images;
    public DialogToyDetail(@NonNull Context context, JSONObject cfg_toy) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // ds_img holds comma-separated image URLs. If it is empty or missing, the single img
            // URL is used instead.
            String  imagsStr = cfg_toy.optString("ds_img");
            images = new ArrayList<>();
            // optString gives an empty string for a missing key, which this test catches.
            if(imagsStr == null || imagsStr.equals("")){
                images.add(cfg_toy.getString("img"));
            }else {
                // Example: "a.jpg,b.jpg" gives two URLs. Inner empty pieces, as in "a,,b", are
                // kept and later skipped by the adapter; trailing empty pieces are dropped by
                // split.
                String[] imgs = imagsStr.split(",");
                if (imgs != null && imgs.length > 0) {
                    for (String s : imgs) {
                        images.add(s);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If img is missing, the exception leaves the list empty, and that also selects the
        // multi-image layout.
        if(images.size() == 1) {
            view = inflater.inflate(R.layout.dialog_toy_detail, null);
        }else {
            view = inflater.inflate(R.layout.dialog_toy_detail3, null);
        }
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Example: a screen width of 1080 gives 1080 * 0.95 = 1026 pixels.
        p.width = (int) (Const.SCREEN_WIDTH * 0.95);//宽度根据屏幕大小的百分比设置
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);

        toy_detail_image_recyclerview = (RecyclerView)view.findViewById(R.id.toy_detail_image_recyclerview);
        layoutManager = new LinearLayoutManager(context);
        toy_detail_image_recyclerview.setLayoutManager(layoutManager);
        // Rows are separated by a white vertical divider of size 20.
        toy_detail_image_recyclerview.addItemDecoration(new RecyclerViewDivider
                (context, LinearLayoutManager.VERTICAL,20,Color.WHITE));

        commonAdapter = new CommonAdapter<String>(context, R.layout.item_dialog_toy_detail_image, images) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                ImageView imageView=holder.getView(R.id.img_toy);
                AutoRelativeLayout.LayoutParams params= (AutoRelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width=toy_detail_image_recyclerview.getMeasuredWidth();
                // Keeps a 790:811 shape, multiplying before dividing: width 790 gives height 811,
                // and width 1026 gives 832086 / 790 = 1053.
                params.height=params.width*811/790;
                imageView.setLayoutParams(params);
                String url = images.get(position);
                // Empty entries, such as the inner pieces of a split, are not loaded.
                if (url != null && !url.equals(""))
                    Glide.with(context).load(url).into(imageView);
            }
        };

        toy_detail_image_recyclerview.setAdapter(commonAdapter);
    }
}
