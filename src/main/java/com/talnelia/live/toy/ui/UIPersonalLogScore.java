/*
 * Shows the player's current score and a list of score log entries. The constructor inflates the
 * layout, fills the score from ToyApp.g_PlayerData and attaches an AdapterScoreLog to the list. It
 * then schedules requestLogScore, whose "logs" array from the server becomes the adapter's data.
 * Pull-to-refresh and load-more only end their animations, so the list is filled once per page.
 * The back button asks MainActivity.Instance to pop this page.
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
import com.talnelia.live.toy.adapter.AdapterScoreLog;
import com.talnelia.live.toy.scenes.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIPersonalLogScore extends ConstraintLayout {

    private AdapterScoreLog adapter;

    public UIPersonalLogScore(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout to this view, which every
        // findViewById below depends on.
        LayoutInflater.from(context).inflate(R.layout.ui_personal_log_score, this);
        ((TextView) findViewById(R.id.title)).setText("积分记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        TextView txt_score_up = findViewById(R.id.txt_score_up);

        // If the cached player data has no "score" key, the exception is printed and the text
        // keeps its layout default.
        try {
            txt_score_up.setText(ToyApp.g_PlayerData.getString("score"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter = new AdapterScoreLog(context);
        UIListView list_record = findViewById(R.id.list_record);
        list_record.setAdapter(adapter);

        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // Neither gesture triggers a request; the handlers only close the indicator so the spinner
        // does not stay visible.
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

        // The no-argument Handler binds to the constructing thread's looper, so the request starts
        // 500 ms later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestLogScore();
            }
        }, 500);
    }

    /**
     * Sends c2s_get_log_score with an empty parameter map. A non-null err is shown as a toast
     * after the fixed prefix. On success the "logs" array is handed to the adapter, and a missing
     * key is caught so the list stays as it was.
     */
    public void requestLogScore(){
        ToyApp.SendPlayerHttpMsg("c2s_get_log_score", "GET", new HashMap<String, Object>(){{
        }}, new HttpUtils.iSrvHttpListener(){
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if( err != null ) {
                    ToyApp.showToast("获取记录失败:"+err);
                }
                else {
                    try {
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
