/*
 * Confirms turning a set of toys into a cash red packet. The constructor reads up to three
 * required toys from obj and looks each up in usetoys to build a name*count list for the tip. It
 * also keeps the quest's id and redbag amount. Confirming posts "c2s_toy_exchange_rebbag" and,
 * unless the server returns ret_msg, opens DialogGotoRedbag with the amount.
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

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogSureQuestRedbag extends DialogBase {
    public DialogSureQuestRedbag(@NonNull Context context, JSONObject obj, JSONObject usetoys) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sure_quest_redbag, null);
        setContentView(view);

        // If parsing fails before id and redbag are read, both stay 0, and those zeros are what
        // the confirm button sends and shows.
        int nid = 0,nredbag=0;
        try {
            String str = "";
            // Slots run from 1 to 3, and an empty need_toy_id skips its slot. A toy id missing
            // from usetoys is left out of the text. Example: id "7", count 2 and usetoys name
            // "Bear" add "Bear*2" plus a newline. A missing key throws and aborts the tip.
            for (int i = 1; i <= 3; i++) {
                String toy_id = obj.getString("need_toy_id_" + i);
                if (toy_id.compareTo("") != 0) {
                    int toy_num = obj.getInt("need_toy_num_" + i);
                    if(usetoys.has(toy_id)) {
                        // The usetoys value is fetched as a string and reparsed, so both a nested
                        // object and JSON text work.
                        JSONObject cfg_toy = new JSONObject(usetoys.getString(toy_id));
                        str += String.format("%s*%d", cfg_toy.getString("name"), toy_num) + "\n";
                    }
                }
            }
            nid = obj.getInt("id");
            nredbag = obj.getInt("redbag");
            TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
            txt_tip.setText("您确认要将\n" + str + "炼成微信红包" + obj.getString("redbag") + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }


        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Final copies for the anonymous classes, since the originals are assigned inside the try.
        final int id = nid,redbag=nredbag;
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ToyApp.SendPlayerHttpMsg("c2s_toy_exchange_rebbag", "POST", new HashMap<String, Object>() {{
                    // The field is named "redbag" but holds the quest id; the amount is used only
                    // for the follow-up dialog.
                    put("redbag", id);
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                if (ret.has("ret_msg")) {
                                    ToyApp.showToast(ret.getString("ret_msg"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Reached on any reply without ret_msg, including when reading ret_msg
                            // throws.
                            new DialogGotoRedbag(ToyApp.CurActivity, String.valueOf(redbag)).show();
                        }
                    }
                });
            }
        });

        setCancelable(true);
    }
}
