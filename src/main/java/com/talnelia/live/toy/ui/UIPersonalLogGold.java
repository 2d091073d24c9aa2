/*
 * Shows one of two coin ledgers chosen by the status argument. "hoodle" selects the title, unit
 * text, adapter mode 1, the "hoodle" balance and the c2s_get_log_hoodle endpoint. Any other value
 * selects the gold set with adapter mode 0. The balance is read from ToyApp.g_PlayerData once at
 * construction, and the log list is fetched once, 500 ms after construction. The pull-to-refresh
 * and load-more gestures only end their own animations and fetch nothing.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterGoldLog;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIPersonalLogGold extends ConstraintLayout{
    private Context mContext;
    private AdapterGoldLog adapter;
    /**
     * True only for the "hoodle" ledger; every later branch in this class reads it.
     */
    private boolean isStatus;
    public UIPersonalLogGold(Context context, String status) {
        super(context);
        mContext = context;
        // Exact, case-sensitive match: "hoodle" gives true and anything else gives false. A null
        // status throws here, before any view is built.
        isStatus =  status.equals("hoodle") ? true : false;

        LayoutInflater.from(context).inflate(R.layout.ui_personal_log_gold, this);

        TextView title = (TextView)findViewById(R.id.title);
        title.setText(isStatus ? "硬币账单": "娃娃币账单");

        TextView txt_price_text = (TextView)findViewById(R.id.txt_price_text);
        txt_price_text.setText(isStatus ? "个" : "币");

        // Passes 1 for the "hoodle" ledger and 0 for gold, so the adapter knows which kind of log
        // it shows.
        adapter = new AdapterGoldLog(context,isStatus ? 1: 0);
        UIListView list_record = (UIListView) findViewById(R.id.list_record);
        list_record.setAdapter(adapter);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UIInstanceActivity) mContext).PopWindow();
            }
        });


        TextView personalLogBalance = (TextView)findViewById(R.id.personalLogBalance);
        TextView txt_gold_up = (TextView)findViewById(R.id.txt_gold_up);
        try {
            // A missing key in the player data is caught and logged, leaving the balance text as
            // it was in the layout.
            txt_gold_up.setText(ToyApp.g_PlayerData.getString(isStatus ? "hoodle" : "gold"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // Both listeners finish at once, so the gestures only end their animation and do not
        // reload the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }
        });
        personalLogBalance.setText(isStatus ? "硬币余额" : "余额");


        new Handler().postDelayed(new Runnable(){
            public void run() {
                requestLogGold();
            }
        }, 500);
    }

    public void requestLogGold(){
        // The endpoint follows isStatus, and the request carries no parameters.
        ToyApp.SendPlayerHttpMsg(isStatus ? "c2s_get_log_hoodle" : "c2s_get_log_gold", "GET", new HashMap<String, Object>() {{
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast("获取记录失败:" + err);
                } else {
                    try {
                        // The "logs" array is passed straight to the adapter; a reply without it
                        // throws, is logged, and leaves the list as it was.
                        JSONArray logs = ret.getJSONArray("logs");
                        adapter.setData(logs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
