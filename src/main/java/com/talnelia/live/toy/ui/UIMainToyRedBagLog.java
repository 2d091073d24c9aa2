/*
 * Shows the log that c2s_get_log_redbag returns for type inc as a list screen, with a back button
 * that pops the window from the hosting activity. The constructor inflates the layout, attaches
 * AdapterToyRedbag and schedules requestToyRedbagLog for half a second later. The reply's logs
 * array goes to the adapter, and an empty array shows the no-data view.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterToyRedbag;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.utils.ScreenUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIMainToyRedBagLog extends ConstraintLayout {
    private Context mContext;
    private AdapterToyRedbag adapter;
    private View layout_not;

    public UIMainToyRedBagLog(final Context context) {
        super(context);
        mContext=context;
        LayoutInflater.from(context).inflate(R.layout.ui_toy_redbag_log, this);
        // The navigation bar is moved below the status bar only inside FlopActivity.
        if (context instanceof FlopActivity) {
            onNavigationpadding();
        }
        ((TextView) findViewById(R.id.title)).setText("炼成记录");
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button only works when the hosting context is a UIInstanceActivity.
                UIInstanceActivity activity = (UIInstanceActivity) context;
                activity.PopWindow();
            }
        });
        ListView list_record = findViewById(R.id.list_record);
        adapter = new AdapterToyRedbag(context);
        list_record.setAdapter(adapter);
        layout_not = findViewById(R.id.layout_not);
        layout_not.setVisibility(GONE);
        // Posts the first request 500 ms later on the thread that built this view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestToyRedbagLog();
            }
        }, 500);
    }

    public void requestToyRedbagLog() {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        ToyApp.SendPlayerHttpMsg("c2s_get_log_redbag", "GET", new HashMap<String, Object>() {{
            put("type", "inc");
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(final String err, JSONObject ret) {
                // An error only shows a toast; the waiting dialog closes at the end in every case.
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    try {
                        JSONArray logs = ret.getJSONArray("logs");
                        adapter.setData(logs);
                        // The no-data view shows only for an empty array; if logs is missing, the
                        // catch is taken and the view stays hidden.
                        if (logs.length() == 0) {
                            layout_not.setVisibility(VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                waiting.dismiss();
            }
        });
    }

    private void onNavigationpadding() {
        RelativeLayout commentListNavigation = findViewById(R.id.commentListNavigation);
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) commentListNavigation.getLayoutParams();
        // Sets the top margin on the existing layout params to the status bar height.
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
    }
}
