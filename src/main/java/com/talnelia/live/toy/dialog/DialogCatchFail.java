package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "not caught" result dialog. Each button closes it and reports
 * one choice: play again, leave the machine, or go to the score shop.
 */
public class DialogCatchFail extends DialogBase {
    public interface iCatchListener {
        void OnCancel();
        void OnContinue();
        void OnEnterScore();
    }

    public DialogCatchFail(@NonNull Context context, JSONObject toy_cfg, final iCatchListener cb) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_catch_fail, null);
        setContentView(view);

        try {
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            txt_tip.setText("很遗憾，没有抓到" + toy_cfg.getString("name") + "\n再接再厉吧！");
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
