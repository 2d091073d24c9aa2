package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "caught!" result dialog. It shows the caught toy, and each
 * button closes it and reports one choice through DialogCatchFail.iCatchListener.
 */
public class DialogCatchSuccess extends DialogBase {
    public DialogCatchSuccess(@NonNull Context context, JSONObject toy_cfg, final DialogCatchFail.iCatchListener cb) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_catch_success, null);
        setContentView(view);

        try {
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            txt_tip.setText("恭喜您抓到了" + toy_cfg.getString("name"));
            final ImageView img_toy = (ImageView) findViewById(R.id.img_toy);
            // Hidden until the bitmap arrives, so no empty frame is shown.
            img_toy.setVisibility(View.INVISIBLE);
            ToyApp.GetHttpBitmap(toy_cfg.getString("img"), new HttpUtils.iLoadBitmapListener() {
                @Override
                public void OnComplete(Bitmap img) {
                    img_toy.setImageBitmap(img);
                    img_toy.setVisibility(View.VISIBLE);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cb.OnContinue();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cb.OnCancel();
            }
        });
        findViewById(R.id.btn_score).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                cb.OnEnterScore();
            }
        });
    }
}
