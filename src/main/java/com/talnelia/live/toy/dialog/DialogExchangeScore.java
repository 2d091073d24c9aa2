package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "exchange a caught toy for score" confirmation. Yes posts the
 * toy's playId to c2s_toy_exchange_score; a reply without ret_msg is a success and calls
 * OnComplete.
 */
public class DialogExchangeScore extends DialogBase {
    public interface OnExchangeScoreListener {
        void OnComplete();
    }

    public DialogExchangeScore(@NonNull Context context, final String playId, JSONObject cfg, final OnExchangeScoreListener cb) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_score, null);
        setContentView(view);

        try {
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            txt_tip.setText("您是否要用" + cfg.getString("name") + "\n兑换" + cfg.getString("exchange_score") + "积分");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // Built on ToyApp.CurActivity because this dialog has already been dismissed.
                final DialogWaiting waitting = new DialogWaiting(ToyApp.CurActivity);
                waitting.show();
                ToyApp.SendPlayerHttpMsg("c2s_toy_exchange_score", "POST", new HashMap<String, Object>() {{
                    put("playId", playId);
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        waitting.dismiss();
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                if (ret.has("ret_msg")) {
                                    ToyApp.showToast("兑换失败," + ret.getString("ret_msg"));
                                } else {
                                    ToyApp.showToast("兑换成功!");
                                    cb.OnComplete();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

        setCancelable(true);
    }
}
