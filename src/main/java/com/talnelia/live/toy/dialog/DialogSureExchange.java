/*
 * Asks the user to confirm spending points on one goods item, using the config's price and name in
 * the tip. Confirming dismisses, shows DialogWaiting and posts "c2s_exchangeGoods" with the goods
 * id, phone and address. On reply it hides the waiting dialog, then either toasts a failure
 * message or opens DialogExchangeSuccess with "succ_msg".
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogSureExchange extends DialogBase {
    public DialogSureExchange(@NonNull Context context, int goods_id, JSONObject cfg, String phone, JSONObject address) {
        super(context);
        // A null address becomes an empty JSON object, so the request always carries an address
        // field.
        if(address == null) address = new JSONObject();

        // The reassigned parameter is not effectively final, so this final copy is what the
        // anonymous map initializer captures.
        final JSONObject useAddress = address;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_exchange, null);
        setContentView(view);

        try {
            // price is read as a string and parsed, e.g. "500" shows 500 points; a non-numeric
            // price raises NumberFormatException, which this catch does not cover.
            int costScore = Integer.parseInt(cfg.getString("price"));
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            txt_tip.setText("您是否要用" + costScore + "积分\n兑换" + cfg.getString("name"));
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

                // Kept final so the callback can dismiss it; the callback dismisses it first, so
                // it closes on error and on success alike.
                final DialogWaiting waitting = new DialogWaiting(ToyApp.CurActivity);
                waitting.show();
                ToyApp.SendPlayerHttpMsg("c2s_exchangeGoods", "POST", new HashMap<String, Object>() {{
                    put("goods_id", goods_id);
                    put("phone", phone);
                    put("address", useAddress);
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        waitting.dismiss();
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                // Any ret_msg counts as failure, whatever else the reply holds.
                                // Without it, "succ_msg" must be present, or the JSONException is
                                // only printed.
                                if (ret.has("ret_msg")) {
                                    ToyApp.showToast("兑换失败," + ret.getString("ret_msg"));
                                } else {
                                    // The success dialog is attached to MainActivity.Instance, not
                                    // to the current activity.
                                    new DialogExchangeSuccess(MainActivity.Instance, ret.getString("succ_msg")).show();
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
