/*
 * Shows the screen for asking others to send coins: a grid of paid options from ToyApp.PaidsCfg,
 * the player's gold, and a button that requests a share link and passes it to the SDK share call.
 * The gold text is filled once in onCreate and again on every dp_sync_pro push until the screen
 * closes. Opening the screen also sends an open_paid_ui log message.
 */
package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterPaid;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.ui.UIGridView;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找人代付娃娃币界面
 */
public class PaidActivity extends AppCompatActivity {

    /**
     * Filled once from ToyApp.PaidsCfg in onCreate.
     */
    private AdapterPaid adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_help_pay);

        findViewById(R.id.btnPaid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built on ToyApp.CurActivity and dismissed at the top of the callback, so every
                // response path closes it.
                final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
                waiting.show();
                // Sends no parameters; the response carries either err, a ret_msg to toast, or
                // share_url to share.
                ToyApp.SendPlayerHttpMsg("c2s_help_paid", "GET", new HashMap<String, Object>() {{
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        waiting.dismiss();
                        if (err != null) {
                            ToyApp.showToast(err);
                        }else {
                            try {
                                if (ret.has("ret_msg")){
                                    ToyApp.showToast(ret.getString("ret_msg"));
                                }else {
                                    // Shares share_url with the app name as title and a fixed
                                    // message; the callback only logs, so nothing on screen
                                    // changes after sharing.
                                    TalneliaSDKManager.getInstance().shareToWeiXin(0, ret.getString("share_url"), getResources().getString(R.string.app_name), "送我娃娃币，就像陪我上街抓娃娃", new TalneliaSDKManager.SDKCallBackListener() {
                                        @Override
                                        public void sdkCallBackListener(String msg) {
                                            Log.e("Talnelia", "完成分享");
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.title)).setText("找谁送点娃娃币");
        // The adapter, like the waiting dialog, uses ToyApp.CurActivity rather than this activity
        // as its context.
        adapter = new AdapterPaid(ToyApp.CurActivity);
        UIGridView grid_pays = (UIGridView) findViewById(R.id.grid_pays);
        grid_pays.setAdapter(adapter);
        adapter.setData(ToyApp.PaidsCfg);

        // Each "dp_sync_pro" push re-reads the gold value. The handler is removed in
        // onBackPressed, which the back button also calls, and in onDestroy.
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);

        // Fills the gold text immediately instead of waiting for the first push.
        updatePlayerData();

        ToyApp.SendLogHttpMsg(new HashMap<String, Object>(){{
            put("op", "open_paid_ui");
        }});
    }

    /**
     * Ignores the push payload and re-reads gold from ToyApp.g_PlayerData.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject jdata) throws JSONException {
            updatePlayerData();
        }
    };

    /**
     * Any failure, such as a missing gold key, is only printed and leaves the previous text.
     */
    public void updatePlayerData(){
        try {
            TextView txt_gold = (TextView) findViewById(R.id.txt_gold);
            txt_gold.setText(ToyApp.g_PlayerData.getString("gold"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }

    @Override
    public void onBackPressed() {
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
        finish();
    }
}
