/*
 * Takes an order reply as JSON, builds an Alipay order string from its argvPay fields, signs it
 * with the supplied RSA private key and hands it to PayTask on a worker thread. The result is
 * posted back to the UI thread and reported through the callback as "ok" or "failed". If ret is
 * not 1, the code either re-initialises the SDK and retries with the same JSON, or shows errInfo.
 * onCreate must run first, because utils is set there. The three credential fields are shared
 * state: showPayView overwrites them on every successful call, and getOrderInfo and sign read
 * them.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class AliPay extends IPayBase {
    private IPlatUtils utils;
    private static final String TAG = "pay_AliPay";

    /**
     * These keep their initial values until showPayView copies them from argvPay, so calling
     * getOrderInfo or sign before that uses those initial values.
     */
    public String strAppid = "";    //appid
    public String strAppAccount = "";           //卖家支付宝账号
    public String strAppPrivatekey = "";//商户私钥

    @Override
    public void onCreate(Activity act) {
        // utils stays null until this point, and both showToast and the reInitsdk branch
        // dereference it.
        utils = IPlatUtils.getInstance();
    }

    //构造支付订单参数字符串
    public String getOrderInfo(String subject, String body, int price,String orderId,String chargeUrl) {
        // Each value is quoted and joined with &, and price is inserted as the integer it arrives
        // as. For example, price 600 becomes total_fee="600".
        String orderInfo = "partner=\"" + strAppid  + "\"";
        orderInfo += "&seller_id=\"" + strAppAccount + "\"";
        orderInfo += "&out_trade_no=\"" + orderId + "\"";
        orderInfo += "&subject=\"" + subject + "\"";
        orderInfo += "&body=\"" + body + "\"";
        orderInfo += "&total_fee=\"" + price + "\"";
        orderInfo += "&notify_url=\"" + chargeUrl + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"utf-8\"";
        orderInfo += "&it_b_pay=\"1m\"";
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }

    //私钥产生签名
    public String sign(String content) {
        // The key used is whatever the last successful showPayView stored.
        return SignUtils.sign(content, strAppPrivatekey);
    }

    public static String getSignType() {
        return "sign_type=\"RSA\"";
    }

    private void showToast(final String value) {
        // A Toast must be created on the UI thread, so posting it lets showToast be called from
        // any thread.
        utils.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(utils.getContext(), value, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showPayView(final JSONObject json, final CompleteCallback cbEnd) {
        Log.e("Talnelia","调用支付宝支付");
        try {
            // A missing key throws JSONException, and the catch at the end then reports "error"
            // instead of "failed".
            final int iRet = json.getInt("ret");
            if (iRet != 1)
            {
                // This branch does not invoke cbEnd itself; the retried showPayView call reports
                // the outcome once the SDK is re-initialised.
                if("reInitsdk".equals(json.getString("errInfo"))){
                    utils.ReSdkInitCallback(new CompleteCallback(){
                        @Override
                        public void run(){
                            showPayView(json,cbEnd);
                        }
                    });
                }
                else
                {
                    showToast(json.getString("errInfo"));
                }
            }
            else
            {
                final String cpOrderId = json.getString("orderId");

                JSONObject argvPay = json.getJSONObject("argvPay");
                strAppid = argvPay.getString("alipay_appid");
                strAppAccount = argvPay.getString("alipay_account");
                strAppPrivatekey = argvPay.getString("alipay_privatekey");
                final String notifyurl = argvPay.getString("notifyurl");
                final int price = argvPay.getInt("price");
                final String waresname = argvPay.getString("waresname");
                // The value is discarded, but the read still throws if waresid is absent, which
                // aborts before any payment starts.
                argvPay.getInt("waresid");

                //构造支付订单参数列表
                final String orderInfo = getOrderInfo(waresname, waresname, price, cpOrderId, notifyurl);

                // 对订单做RSA 签名
                String sign = sign(orderInfo);
                try {
                    // 仅需对sign 做URL编码
                    sign = URLEncoder.encode(sign, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    // If encoding fails, the raw signature is used and payment still proceeds.
                    ex.printStackTrace();
                }

                // 完整的符合支付宝参数规范的订单信息
                final String aliPayInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        final IPlatUtils _utils = IPlatUtils.getInstance();
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(_utils.getContext());

                        // 调用支付接口，获取支付结果
                        alipay.getVersion();
                        // pay blocks until the payment UI finishes, which is why this Runnable
                        // runs on its own thread rather than the caller's.
                        final String result = alipay.pay(aliPayInfo,true);

                        // Hopping back to the UI thread lets onPayResult show its Toast and run
                        // cbEnd there.
                        _utils.getContext().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onPayResult(result, cbEnd);
                            }
                        });
                    }
                };

                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // JSON or other unexpected errors are reported as "error", separate from "failed".
            cbEnd.invoke("error");
        }
    }

    //用于异步回调结果显示
    private static void onPayResult(String result,CompleteCallback cbEnd) {
        PayResult payResult = new PayResult(result);
        // The returned value is ignored; only the status is checked.
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        Log.e(TAG,"resultStatus = " + resultStatus);

        IPlatUtils _utils = IPlatUtils.getInstance();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            cbEnd.invoke("ok");
            Toast.makeText(_utils.getContext(), "支付成功", Toast.LENGTH_SHORT).show();
        } else {
            // “8000”代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
                // A pending result is reported as "ok" as well, so the caller cannot tell it apart
                // from status 9000.
                cbEnd.invoke("ok");
                Toast.makeText(_utils.getContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
                // 其他值判断为支付失败
                cbEnd.invoke("failed");
                Toast.makeText(_utils.getContext(), "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showPayView(int amount, String productId,
                            String productName, String roleId, int dbid, String jsonExt, CompleteCallback cbEnd) {
        // This legacy overload always fails without contacting Alipay.
        showToast("支付失败...old pay alipay");
        cbEnd.invoke("failed");
    }

    /**
     * Each call returns a new, uninitialised AliPay, and onCreate must still be called on it.
     */
    public static class ClassLoader implements IPluginBase.IClassLoader {
        @Override
        public IPluginBase newInstance() {
            return new AliPay();
        }
    }
}
