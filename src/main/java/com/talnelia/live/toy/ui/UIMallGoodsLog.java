/*
 * Shows the player's exchange history in a list. The constructor attaches an AdapterGoodsLog,
 * hides the empty-record view and, 500 ms later, calls requestGoodsLog. That call shows a waiting
 * dialog, sends "c2s_get_exchange_logs" as a GET, hands the "logs" array to the adapter, and shows
 * the empty-record view only when the array has no entries.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterGoodsLog;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分商品兑换记录
 */
public class UIMallGoodsLog extends ConstraintLayout {
    private AdapterGoodsLog adapter;//兑换记录adapter
    private View layout_not;//显示无记录

    /**
     * 创建
     *
     * @param context
     */
    public UIMallGoodsLog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_mall_log_exchange, this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("兑换记录");

        ListView list_record = (ListView) findViewById(R.id.list_record);
        adapter = new AdapterGoodsLog(context);
        list_record.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        layout_not = findViewById(R.id.layout_not);
        // Hidden at first so the empty-record view appears only after a reply with zero logs, not
        // while loading or after an error.
        layout_not.setVisibility(GONE);

        //向服务器去请求兑换记录
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestGoodsLog();
            }
        }, 500);
    }

    /**
     * 向服务器去请求兑换记录
     */
    public void requestGoodsLog() {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        // The request carries no parameters.
        ToyApp.SendToyPlayerHttpMsg("c2s_get_exchange_logs", "GET", new HashMap<String, Object>() {

        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null)
                    ToyApp.showToast("获取记录失败:" + err);
                else {
                    try {
                        JSONArray logs = ret.getJSONArray("logs");
                        adapter.setData(logs);
                        // Only the zero case touches visibility, so the empty-record view is never
                        // hidden again once shown.
                        if (logs.length() == 0) {
                            layout_not.setVisibility(VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed after every outcome, including a server error or a reply without
                // "logs".
                waiting.dismiss();
            }
        });
    }
}
