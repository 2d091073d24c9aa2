/*
 * Shows the user's fetch log as a list. It uses the same layout and flow as the fetch-detail
 * screen but takes no input. After a 500 ms delay, requestToyFetchLog shows a waiting dialog and
 * sends a GET "c2s_get_fetch_log" with no parameters. The callback dismisses the dialog, then
 * either toasts the error or passes the "logs" array to AdapterFecthLog. An empty or unparsable
 * reply reveals the empty-state view.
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
import com.talnelia.live.toy.adapter.AdapterFecthLog;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 提取记录
 * */
public class UISelfToyFetchLog extends ConstraintLayout {

    /**
     * Owns the rows shown in list_record. It is replaced wholesale by each successful reply
     * through setData.
     */
    private AdapterFecthLog adapter;
    private View layout_not;

    public UISelfToyFetchLog(Context context) {
        super(context);
        // Same layout as the fetch-detail screen. Only the title text and the adapter differ.
        LayoutInflater.from(context).inflate(R.layout.ui_self_toy_fetch_log, this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("提取记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Depends on MainActivity.Instance being set when back is tapped.
                MainActivity.Instance.PopWindow();
            }
        });

        ListView list_record = (ListView) findViewById(R.id.list_record);
        adapter = new AdapterFecthLog(context);
        list_record.setAdapter(adapter);

        layout_not = findViewById(R.id.layout_not);
        // Hidden until a reply proves there is nothing to show.
        layout_not.setVisibility(GONE);

        // Posting to a Handler on the constructing thread defers the first request by 500 ms
        // instead of firing it inside the constructor.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                requestToyFetchLog();
            }

        }, 500);

    }


    public void requestToyFetchLog() {
        // The waiting dialog uses ToyApp.CurActivity and is dismissed at the start of the callback
        // on every path.
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        // The anonymous HashMap has an empty initializer, so this GET carries no request fields of
        // its own.
        ToyApp.SendToyPlayerHttpMsg("c2s_get_fetch_log", "GET", new HashMap<String, Object>() {
            {
            }
        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                waiting.dismiss();
                // On error the list and the empty-state view are left as they were, and only a
                // toast is shown.
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    try {
                        JSONArray logs = ret.getJSONArray("logs");
                        adapter.setData(logs);
                        // Zero logs still clear the adapter and also reveal the empty-state view.
                        if (logs.length() == 0) {
                            layout_not.setVisibility(VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike the detail screen, a parse failure such as a missing "logs" key
                        // also shows the empty-state view, so the user does not see a blank list.
                        layout_not.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }
}
