/*
 * Shows the fetch details for the order ids the caller passes in, as a list. The constructor
 * inflates the layout, sets the title, makes back pop the window and attaches an
 * AdapterFecthDetail to the list. It hides the empty-state view, then schedules
 * requestToyFetchDetail 500 ms later. That request shows a waiting dialog and POSTs the order ids.
 * The reply is either toasted as an error or given to the adapter as the "details" array.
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
import com.talnelia.live.toy.adapter.AdapterFecthDetail;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * 娃娃提取详情
 * */
public class UISelfToyFetchDetail extends ConstraintLayout {

    /**
     * Order ids from the caller. The field is never reassigned, so every request sends this same
     * array as "orderids".
     */
    private JSONArray orderids;
    private AdapterFecthDetail adapter;
    private View layout_not;

    public UISelfToyFetchDetail(Context context, final JSONArray data) {
        super(context);
        orderids = data;
        // Inflates the fetch-log layout, so the title, back, list_record and layout_not ids looked
        // up below must exist in it.
        LayoutInflater.from(context).inflate(R.layout.ui_self_toy_fetch_log, this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("提取详情");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back calls the static MainActivity.Instance, so that instance must be set before
                // the button is tapped.
                MainActivity.Instance.PopWindow();
            }
        });


        ListView list_record = (ListView) findViewById(R.id.list_record);
        adapter = new AdapterFecthDetail(context);
        list_record.setAdapter(adapter);

        layout_not = findViewById(R.id.layout_not);
        // Starts hidden and is shown only after a reply with zero details, so it does not appear
        // before any data arrives.
        layout_not.setVisibility(GONE);

        // new Handler() binds to the constructing thread's Looper, so the request runs on that
        // thread once 500 ms have passed after construction.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                requestToyFetchDetail();
            }

        }, 500);
    }

    public void requestToyFetchDetail() {
        // The dialog is built on ToyApp.CurActivity rather than on this view's context. It is
        // dismissed first thing in the callback, on both the error and success paths.
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        ToyApp.SendToyPlayerHttpMsg("c2s_get_fetch_detail", "POST", new HashMap<String, Object>() {
            {
                put("orderids", orderids);
            }
        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                waiting.dismiss();
                // A non-null err means failure, and ret is read only when err is null.
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    try {
                        JSONArray details = ret.getJSONArray("details");
                        adapter.setData(details);
                        // The adapter gets the array even when it is empty: details [] gives an
                        // empty list plus the visible empty-state view.
                        if (details.length() == 0) {
                            layout_not.setVisibility(VISIBLE);
                        }
                    } catch (Exception e) {
                        // Reached when "details" is missing or not an array. Only the stack trace
                        // is printed, the adapter is not updated and the empty-state view stays
                        // hidden.
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
