/*
 * Ready-to-start dialog showing a toy's name and image, with a ten-second countdown on the start
 * button. The countdown, the start button and the cancel button each end the dialog by cancelling
 * the timer, calling one listener method and dismissing. When the countdown runs out it starts on
 * its own, unless the MainActivity given as context reports isInBack, in which case it cancels.
 * The context must be a MainActivity, because onFinish casts it.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogSureStart extends DialogBase {

    public interface iStartListener {
        void OnSuccess();
        void OnCancel();
    }
    private iStartListener callback;
    private Context mContext;
    private  Button btn_start;
    /**
     * Counts down 10 s in 1 s steps and rewrites the start button label on each tick.
     */
    private CountDownTimer timerReady = new CountDownTimer(10*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 9800 ms left gives 9800 / 1000 = 9 in long division, so the label reads
            // 现在(9s后开始).
            btn_start.setText(String.format("现在(%ds后开始)", (int) Math.floor(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            if (((MainActivity)mContext).isInBack) {
                timerReady.cancel();
                callback.OnCancel();
                dismiss();
            } else {
                sureToStart();
            }
        }
    };

    public DialogSureStart(@NonNull Context context, int rid, JSONObject toy_cfg, iStartListener cb) {
        super(context);
        mContext = context;
        callback = cb;
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_already, null);
        setContentView(view);
        Button btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_start = (Button) findViewById(R.id.btn_start);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerReady.cancel();
                callback.OnCancel();
                dismiss();
            }
        });
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureToStart();
            }
        });
        try {
            TextView txt_toy_name = (TextView) findViewById(R.id.txt_toy_name);
            txt_toy_name.setText(toy_cfg.getString("name"));
            final ImageView img_toy = (ImageView) findViewById(R.id.img_toy);
            // The image stays hidden until the bitmap arrives and is shown in the load callback.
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

        // Started last, after btn_start and callback are set, since the tick and finish code use
        // both.
        timerReady.start();
    }

    /**
     * Public so callers can start at once; cancelling the timer first stops onFinish from calling
     * OnSuccess a second time.
     */
    public void sureToStart() {
        timerReady.cancel();
        callback.OnSuccess();
        dismiss();
    }
}
