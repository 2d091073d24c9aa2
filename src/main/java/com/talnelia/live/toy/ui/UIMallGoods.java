/*
 * Shows one points-mall item: a web page of details loaded from the cfg "detail" URL, the player's
 * current score, and an exchange button whose state follows score against price. The constructor
 * reads type and price from cfg, loads the page and registers dp_sync_pro, so that server
 * "dp_sync_pro" messages refresh the button and score label; the back button unregisters it before
 * popping. The shipping address is kept as a string in ToyApp.g_redisData under
 * "shipping_address". setAddress reads it into address and passes it to the page's setAddress
 * script, either after the page finishes loading or after the add-address window returns. On
 * exchange, the score is checked again and the path is chosen by type: "HF" asks the page for a
 * phone number, "SW" needs an address, and any other type opens DialogSureExchange directly.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogSureExchange;
import com.talnelia.live.toy.scenes.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分商品详情窗口
 */
public class UIMallGoods extends ConstraintLayout {

    /**
     * Compared against "HF" and "SW" to pick the exchange path, and to decide whether setAddress
     * does anything.
     */
    private String type;//类型
    /**
     * Cached from cfg for setExchangeBtnState; the exchange click instead re-reads "price" from
     * cfg as a string.
     */
    private int price;//价格
    /**
     * Null until setAddress parses the stored address or the add-address window returns one; while
     * it is null an "SW" exchange is refused and page navigation opens the add-address window.
     */
    private JSONObject address;//获取默认地址
    private WebView detailWebView;//详情内容
    private Button submitButton;

    /**
     * 创建
     * @param context
     */
    public UIMallGoods(Context context, final int goods_id, final JSONObject cfg) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_mall_goods_detail, this);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("积分小铺");
        // Unregisters the sync handler before popping, otherwise the registration made at the end
        // of the constructor would keep calling into this popped view.
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
                MainActivity.Instance.PopWindow();
            }
        });

        findViewById(R.id.recordLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIMallGoodsLog(MainActivity.Instance));
            }
        });
        // A missing cfg key is only logged here, and fields assigned after the failing key keep
        // their defaults.
        try {
            type = cfg.getString("type");
            price = cfg.getInt("price");

            // 设置WebView属性，能够执行Javascript脚本
            detailWebView = (WebView) findViewById(R.id.detailWebView);
            detailWebView.loadUrl(cfg.getString("detail"));
            WebSettings webSettings = detailWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            detailWebView.setWebViewClient(new WebViewClient() {
                // Returning true cancels every navigation the page attempts, so a link tap never
                // leaves the detail page; when no address is held yet, the tap opens the
                // add-address window instead.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (address == null) {
                        //先选择一个默认的地址
                        MainActivity.Instance.PushWindow(new UIPersonalAddressAdd(MainActivity.Instance, null, null, new UIPersonalAddressAdd.OnSaveEndListener() {
                            @Override
                            public void OnComplete(JSONObject add) {
                                // The new address is also written to g_redisData, because
                                // setAddress re-reads it from there rather than using the field.
                                try {
                                    address = add;
                                    ToyApp.g_redisData.put("shipping_address", address.toString());
                                    setAddress();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // setAddress calls a script function defined by the page, so it has to wait
                    // until loading finishes.
                    setAddress();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        submitButton = (Button) findViewById(R.id.btn_exchange);
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The score is checked again at click time, not just through the button state,
                    // e.g. score 500 against price 800 shows the insufficient-points toast and
                    // opens no dialog.
                    int nowScore = Integer.parseInt(ToyApp.g_PlayerData.getString("score"));
                    int costScore = Integer.parseInt(cfg.getString("price"));
                    if (nowScore < costScore) {
                        ToyApp.showToast("您的积分不足，不能兑换");
                    } else {
                        if (type.compareTo("HF") == 0)
                        {//话费充值
                            //读取手机号码
                            detailWebView.evaluateJavascript("javascript:getPhone()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String phone) {
                                    // evaluateJavascript hands back the script result
                                    // JSON-encoded, so a string result arrives wrapped in double
                                    // quotes; removing every quote leaves the bare number for the
                                    // validity check.
                                    String phoneNumber = phone.replaceAll("\"","");
                                    if (!ToyApp.isMobiPhoneNum(phoneNumber)){
                                        ToyApp.showToast("你输入的手机号不合法");
                                    }else {
                                        DialogSureExchange dialog = new DialogSureExchange(ToyApp.CurActivity, goods_id, cfg, phoneNumber, null);
                                        dialog.show();
                                    }
                                }
                            });
                        }else if (type.compareTo("SW") == 0)
                        {//实物需要填收获地址
                            if (address == null) {
                                ToyApp.showToast("您还没有填写默认收货地址");
                            }else{
                                DialogSureExchange dialog = new DialogSureExchange(ToyApp.CurActivity, goods_id, cfg, "", address);
                                dialog.show();
                            }
                        }else {
                            DialogSureExchange dialog = new DialogSureExchange(ToyApp.CurActivity, goods_id, cfg, "", null);
                            dialog.show();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Sets the initial button state from the score already in g_PlayerData; later changes come
        // through dp_sync_pro.
        setExchangeBtnState();
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);
        updatePlayerData();
    }

    /**
     * 更新玩家数据
     */
    public void updatePlayerData() {
        try {
            TextView lab_score = (TextView) findViewById(R.id.lab_score);
            lab_score.setText("" + ToyApp.g_PlayerData.getString("score"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面加载完毕显示地址
     */
    public void setAddress() {
        // Only acts for "SW" items with a stored address; otherwise address keeps its current
        // value and the page is not touched.
        if (type.compareTo("SW") == 0
                && ToyApp.g_redisData.has("shipping_address")) {//实物
            try {
                //地址显示
                address = new JSONObject(ToyApp.g_redisData.getString("shipping_address"));
                String str_first = "";
                str_first += address.getString("name");
                str_first += " " + address.getString("phone");

                String str_address = "";
                str_address += address.getString("area_str");
                str_address += address.getString("address");
                // 以 JSON 字符串字面量传入脚本，避免引号破坏脚本
                detailWebView.loadUrl("javascript:setAddress(" + JSONObject.quote(str_first) + ", " + JSONObject.quote(str_address) + ")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The message content is ignored; any sync simply re-reads g_PlayerData for the button and the
     * score label.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject jmsg) throws JSONException {
            setExchangeBtnState();
            updatePlayerData();
        }
    };

    /**
     * 设置兑换按钮的状态
     */
    public void setExchangeBtnState() {
        try {
            int nowScore = Integer.parseInt(ToyApp.g_PlayerData.getString("score"));
            // For example, score 300 against price 500 disables the button and shows "积分不足"; once
            // a sync raises the score to 500 or more, it is enabled again.
            if (nowScore < price) {
                submitButton.setText("积分不足");
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.jifenbuzu_bg);
            } else {
                submitButton.setText("马上兑换");
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.btn_long);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
