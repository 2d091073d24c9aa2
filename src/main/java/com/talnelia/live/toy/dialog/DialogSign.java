/*
 * Drives the daily sign-in. Construction sets the static isAlreadyShow flag and fills a grid
 * through AdapterSign from the toy server's "get_sign_cfg" data. It also shows the signed-day
 * count from the global player data. Loading the list stores the entry at index sign_cnt as
 * todaySign. Tapping sign dismisses, posts "c2s_sign", and on ret_code 0 opens DialogSignShare
 * with whatever todaySign holds when that reply arrives. That value is null if the list request
 * has not finished or failed.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterSign;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DialogSign extends DialogBase {
    private AdapterSign adapter;
    private JSONObject todaySign;
    public DialogSign(@NonNull Context context) {
        super(context);
        // Set in the constructor, so the flag means an instance was created, not that one is
        // visible; nothing here resets it.
        isAlreadyShow = true;
        View view = LayoutInflater.from(context).inflate(R.layout.ui_logsendgold,null);
        setContentView(view);

        findViewById(R.id.txt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                //进行签到
                ToyApp.SendPlayerHttpMsg("c2s_sign", "POST", new HashMap<String, Object>() {{
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                // Any server message is toasted, whether or not the sign-in
                                // succeeded.
                                if (ret.has("ret_msg")) {
                                    ToyApp.showToast(ret.getString("ret_msg"));
                                }
                                // Only an explicit ret_code of 0 opens the share dialog; a missing
                                // code counts as failure.
                                if(ret.has("ret_code") &&ret.getInt("ret_code") == 0)
                                {
                                    new DialogSignShare(context,todaySign).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });

        GridView list_signs = (GridView) findViewById(R.id.grid_signs);
        adapter = new AdapterSign(context);
        list_signs.setAdapter(adapter);

        requestSignList();

        try
        {
            TextView txt_day = (TextView)findViewById(R.id.txt_day);
            // sign_cnt is read as a string here but as an int in requestSignList; if it is
            // missing, the text keeps its layout default.
            txt_day.setText("已签到" + ToyApp.g_PlayerData.getString("sign_cnt") + "天");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the sign reward list, hands the whole array to the adapter, then picks the current
     * day's entry from it.
     */
    public void requestSignList()
    {
        ToyApp.SendToyHttpMsg("get_sign_cfg", "GET", null, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    try {
                        JSONArray datas = ret.getJSONArray("data");
                        adapter.setData(datas);

                        int sign_cnt = ToyApp.g_PlayerData.getInt("sign_cnt");
                        //获取当前的签到信息
                        todaySign = new JSONObject(datas.getString(sign_cnt));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Static, so it is shared by every instance for the life of the process; callers can check it
     * before showing the dialog again.
     */
    public static boolean isAlreadyShow = false;
}
