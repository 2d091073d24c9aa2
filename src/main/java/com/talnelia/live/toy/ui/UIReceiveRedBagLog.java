/*
 * A withdrawal log page for either red-bag mode. The boolean passed in picks both the list adapter
 * and the server endpoint: AdapterReceiveRedbag with c2s_get_log_redbag, or AdapterGoldLog with
 * c2s_get_log_game_redbag. After a 500 ms delay it shows a waiting dialog and sends the request.
 * The returned "logs" array goes to whichever adapter was chosen, and an empty-state view appears
 * when it has no entries.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterGoldLog;
import com.talnelia.live.toy.adapter.AdapterReceiveRedbag;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.utils.ScreenUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UIReceiveRedBagLog extends ConstraintLayout {

    private View layout_not;
    private BaseAdapter adapter;
    private Context mContext;
    private boolean mIsStatus;

    public UIReceiveRedBagLog(final Context context, boolean isStatus) {
        super(context);
        mContext = context;
        mIsStatus = isStatus;
        LayoutInflater.from(context).inflate(R.layout.ui_receive_redbag_log, this);
        if(context instanceof FlopActivity) onNavigationpadding();
        ((TextView) findViewById(R.id.title)).setText("领取记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UIInstanceActivity) context).PopWindow();
            }
        });

        ListView list_record = findViewById(R.id.list_record);
        // The response handler depends on this choice, because it casts the adapter by its runtime
        // type before calling setData.
        adapter = mIsStatus ? new AdapterReceiveRedbag(context) : new AdapterGoldLog(context, 2);
        list_record.setAdapter(adapter);

        layout_not = findViewById(R.id.layout_not);
        // The empty-state view starts hidden and is shown only after a response with zero logs.
        layout_not.setVisibility(GONE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestReceiveRedbagLog();
            }
        }, 500);
    }

    public void requestReceiveRedbagLog(){

        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        // The dialog is dismissed first thing in the callback, on the error and success paths
        // alike.
        waiting.show();

        ToyApp.SendPlayerHttpMsg(mIsStatus ? "c2s_get_log_redbag" : "c2s_get_log_game_redbag", "GET",
                new HashMap<String, Object>(){{
                    // Both endpoints receive type "dec".
                    put("type", "dec");
                }}, new HttpUtils.iSrvHttpListener(){
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        waiting.dismiss();
                        if( err != null ) {
                            ToyApp.showToast("获取记录失败:"+err);
                        }
                        else {
                            try {
                                JSONArray logs = ret.getJSONArray("logs");
                                if(adapter instanceof AdapterReceiveRedbag) {
                                    ((AdapterReceiveRedbag) adapter).setData(logs);
                                }
                                else{
                                    ((AdapterGoldLog) adapter).setData(logs);
                                }

                                // The placeholder is only ever switched on here, so a later
                                // non-empty response does not hide it again.
                                if(logs.length() == 0) layout_not.setVisibility(VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
        });
    }

    private void onNavigationpadding() {
        RelativeLayout commentListNavigation = findViewById(R.id.commentListNavigation);
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) commentListNavigation.getLayoutParams();
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
    }
}
