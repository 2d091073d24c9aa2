/*
 * Shows a top-up screen in one of two modes picked by the "status" intent extra. With no extra it
 * lists gold packages from the cached ToyApp.PaysCfg; otherwise it fetches hoodle packages from
 * the server. Either list is filtered by the player's pay_flag bits in setPayArray before
 * AdapterPay shows it, and tapping an item hands amount, product id and name, with the selected
 * payment type, to TalneliaSDKManager. A dp_sync_pro handler re-runs updatePlayerData so the
 * balance, and in gold mode the list, follow server pushes, while a ViewFlipper holds pages pushed
 * and popped through the UIInstanceActivity window methods.
 */
package com.talnelia.live.toy.scenes;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.AdapterPay;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.talnelia.live.toy.ui.UIGridView;
import com.talnelia.live.toy.ui.UIPersonalLogGold;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import cz.msebera.android.httpclient.annotation.Obsolete;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值窗口
 */
public class PayActivity extends UIInstanceActivity {

    /**
     * Page stack whose first child is the base page; PushWindow stacks views on top and
     * ClearWindow trims back to that first child.
     */
    private ViewFlipper flopViewFlipper;
    private TextView vip;
    private AutoRelativeLayout rl_wechat, rl_aiplay;
    private AutoLinearLayout aiplayBgLayout, wxBgLayout;
    private ImageView aiplayIcon, wxIcon;
    /**
     * Payment channel handed to the SDK; only "WxPay" or "AliPay" are assigned, starting with
     * "WxPay" to match the initial highlight below.
     */
    private  String curType;
    /**
     * True when the "status" extra is null or empty (gold mode), false for hoodle mode.
     */
    private boolean isStatus;
    private AdapterPay adapter;
    /**
     * Filtered package list for the adapter, replaced by a new array on every setPayArray call and
     * null until the first one.
     */
    private JSONArray paysArray;
    private String flagId;
    int firstFlag = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToyApp.CurActivity = this;
        curType = "WxPay";
        setContentView(R.layout.ui_pay);
        flopViewFlipper = (ViewFlipper) findViewById(R.id.flopViewFlipper);
        String status = getIntent().getStringExtra("status");
        // TextUtils.isEmpty treats a missing extra (null) and "" alike, so both select gold mode.
        isStatus = TextUtils.isEmpty(status);
        ((TextView)findViewById(R.id.payBalanceText)).setText(isStatus?"账户余额（币）":"硬币余额(个)");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
                PayActivity.this.finish();
            }
        });
        TextView title = ((TextView) findViewById(R.id.title));
        title.setText(isStatus?"充值娃娃币":"充值硬币");

        try {
            // In gold mode the list is built from cache before the adapter exists, so paysArray is
            // handed over once the adapter is created below.
            if(isStatus){
                if(ToyApp.g_PlayerData != null) {

                    int pay_flag = ToyApp.g_PlayerData.getInt("pay_flag");
                    onPaysArray(pay_flag);
                }
            }else{
                // Hoodle mode loads asynchronously; the response fills the grid later through
                // adapter.setData.
                requestGetPayHoodle();
                TextView rightText = ((TextView) findViewById(R.id.rightText));
                rightText.setVisibility(View.VISIBLE);
                // isStatus is false inside this branch, so the bill label is the one always shown.
                rightText.setText(isStatus?"充值记录":"硬币账单");
                rightText.setOnClickListener(new OnDoubleClickListener() {

                    @Override
                    public void onClickEx(View view) {
                        PushWindow(new UIPersonalLogGold(ToyApp.CurActivity,"hoodle"));
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each tap pays with whatever curType holds at that moment, so switching channel first
        // changes the SDK flow; a missing field raises JSONException and only abandons that tap.
        adapter = new AdapterPay(getApplicationContext(), new AdapterPay.OnClickItemListener() {
            @Override
            public void OnClickItem(JSONObject obj) {
                try {
                    String pid = ToyApp.g_PlayerData.getString("id");

                    TalneliaSDKManager.getInstance().payTalneliaSdk(curType, obj.getInt("amount"), obj.getString("product_id"), obj.getString("product_name"), pid, 1, "", new TalneliaSDKManager.SDKCallBackListener() {
                        @Override
                        public void sdkCallBackListener(String statusCode) {
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        UIGridView grid_pays = (UIGridView) findViewById(R.id.grid_pays);
        adapter.setIsStatus(isStatus);
        grid_pays.setAdapter(adapter);
        if(paysArray != null){
            adapter.setData(paysArray);
        }


        rl_wechat = (AutoRelativeLayout) findViewById(R.id.rl_wechat);
        rl_aiplay = (AutoRelativeLayout) findViewById(R.id.rl_aiplay);
        aiplayBgLayout = (AutoLinearLayout) findViewById(R.id.aiplayBgLayout);
        wxBgLayout = (AutoLinearLayout) findViewById(R.id.wxBgLayout);
        aiplayIcon = (ImageView) findViewById(R.id.aiplayIcon);
        wxIcon = (ImageView) findViewById(R.id.wxIcon);
        vip = (TextView) findViewById(R.id.vip);
        wxBgLayout.setBackgroundResource(R.drawable.pay_wx_bg);
        wxIcon.setImageResource(R.drawable.pay_wx);
        aiplayIcon.setImageResource(R.drawable.pay_ali0);
        aiplayBgLayout.setBackgroundResource(R.drawable.pay_pg3);
        // Each channel click sets curType and swaps the backgrounds and icons so only one channel
        // looks selected.
        rl_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curType = "WxPay";
                wxBgLayout.setBackgroundResource(R.drawable.pay_wx_bg);
                wxIcon.setImageResource(R.drawable.pay_wx);
                aiplayIcon.setImageResource(R.drawable.pay_ali0);
                aiplayBgLayout.setBackgroundResource(R.drawable.pay_pg3);

            }
        });
        rl_aiplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curType = "AliPay";
                wxBgLayout.setBackgroundResource(R.drawable.pay_pg3);
                wxIcon.setImageResource(R.drawable.pay_wx);
                aiplayIcon.setImageResource(R.drawable.pay_ali1);
                aiplayBgLayout.setBackgroundResource(R.drawable.pay_ali_bg);
            }
        });

        vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayActivity.this, VipActivity.class));
            }
        });

        // Each dp_sync_pro message refreshes the balance, and in the gold mode rebuilds paysArray,
        // through updatePlayerData.
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro",dp_sync_pro);
        // Double-brace initialization builds an anonymous HashMap subclass holding the single op
        // entry for this open-screen log.
        ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
            put("op", "open_pay_ui");
        }});

        // Fills the balance at once rather than waiting for the first push; in gold mode it also
        // rebuilds the list from cache again.
        updatePlayerData();
    }



    /**
     * Shows "gold" or "hoodle" from ToyApp.g_PlayerData by mode and, in gold mode only, re-filters
     * the cached packages with the current pay_flag. Any exception, such as a missing key or null
     * player data, is printed and the work stops at that step.
     */
    public void updatePlayerData(){
        try {
            TextView txt_gold = (TextView)findViewById(R.id.txt_gold);
            String gh = ToyApp.g_PlayerData.getString(isStatus ? "gold" : "hoodle");
            txt_gold.setText(gh);
            Log.e("TAG,Scoket data:",ToyApp.g_PlayerData.toString());
            int pay_flag = ToyApp.g_PlayerData.getInt("pay_flag");
            if (isStatus) {
                onPaysArray(pay_flag);
                adapter.setData(paysArray);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With a null or empty cache, paysArray keeps its previous value.
     */
    private void onPaysArray(int pay_flag) {
        if (ToyApp.PaysCfg !=null && ToyApp.PaysCfg.length()>0  ){ //从缓存读取充值列表
            setPayArray(ToyApp.PaysCfg,pay_flag);
        }
    }

    /**
     * Runs for each dp_sync_pro message; the payload is ignored because updatePlayerData reads the
     * global player data.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler(){
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            updatePlayerData();
        }
    };


    /**
     * Rebuilds paysArray from scratch: each entry must be a string holding a JSON object, which is
     * appended and then removed again when its "flag" bit is set in pay_flag. A JSONException
     * skips only that entry.
     */
    private  void  setPayArray(JSONArray jsonArray,int pay_flag) {
        int length = jsonArray.length();
        paysArray = new JSONArray();
        for ( int i = 0; i < length ;i++){
            try {
                JSONObject jsonObject = new JSONObject((String) jsonArray.get(i));
                paysArray.put(jsonObject);
                if (jsonObject.has("flag")) {
                    if (!"".equals(jsonObject.getString("flag"))&&jsonObject.getString("flag") != null ) {
                        int flag = Integer.valueOf(jsonObject.getString("flag"));
                        if (flag > 0&&pay_flag >= 0) {
                            // Shift binds tighter than &, so this is (pay_flag >> (flag - 1)) & 1
                            // and flag 1 tests bit 0. Example: pay_flag 5 (binary 101) hides flags
                            // 1 and 3 and keeps flag 2; a negative pay_flag or a flag of 0 or less
                            // keeps the item.
                            switch (pay_flag >> (flag - 1) & 1)
                            {
                                case 1:
                                    // drop the item just added
                                    paysArray.remove(paysArray.length() - 1);
                                    break;

                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an empty parameter map; a non-empty err becomes a toast and leaves the list unchanged,
     * otherwise the response's "array" is filtered by the player's pay_flag and pushed to the
     * adapter.
     */
    private void requestGetPayHoodle(){
        final HashMap<String, Object> map = new HashMap<>();

        ToyApp.SendToyPlayerHttpMsg("c2s_get_pay_hoodle", "GET", map, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if(!TextUtils.isEmpty(err)) {
                    ToyApp.showToast(err);
                }else{
                    try {
                        int pay_flag = ToyApp.g_PlayerData.getInt("pay_flag");
                        PayActivity.this.setPayArray(ret.optJSONArray("array"), pay_flag);
                        adapter.setData(paysArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops pushes from calling updatePlayerData on a destroyed screen.
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }

    /**
     * Appends the page and slides it in from the right; showNext steps one past the displayed
     * child, which reaches the new page when the top page was on display.
     */
    @Override
    public void PushWindow(View view) {
        flopViewFlipper.addView(view);
        flopViewFlipper.setInAnimation(this, R.anim.slide_in_right);
        flopViewFlipper.setOutAnimation(this, R.anim.slide_out_left);
        flopViewFlipper.showNext();
    }

    @Override
    public void PushSubWindow(View view) {
    }

    @Override
    public void ClearWindow() {
        // Removes from the end down to one child, dropping every pushed page and keeping the base
        // page.
        while (flopViewFlipper.getChildCount() > 1) {
            flopViewFlipper.removeViewAt(flopViewFlipper.getChildCount() - 1);
        }
    }

    @Override
    public void PopWindow() {
        // Animations are set before the removal so the page revealed slides back in from the left.
        flopViewFlipper.setInAnimation(this, R.anim.slide_in_left);
        flopViewFlipper.setOutAnimation(this, R.anim.slide_out_right);
        flopViewFlipper.removeViewAt(flopViewFlipper.getChildCount() - 1);
    }

    @Override
    @Obsolete
    public void PopSubWindow() {
    }

    @Override
    public void OnSelectItem(int i) {
    }
}
