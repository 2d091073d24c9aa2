/*
 * Starts WeiXin app payments from server order data and reports the result through a stored
 * callback. showPayView(JSONObject) checks the server reply, keeps one IWXAPI client in static
 * fields for the last appId used, then builds a PayReq on the UI thread and sends it. The payment
 * result comes back through onResp, which invokes the callback stored by the latest showPayView
 * call that read appId. onCreate must run first so that utils is set.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WxPay extends IPayBase {

    private CompleteCallback cbEnd;
    private static final String TAG = "pay_WxPay";

    /**
     * Static, so all instances share the client and its appId. The client is rebuilt only when an
     * order names a different appId.
     */
    public static IWXAPI api = null;
    private static String strAppId = "";

    private IPlatUtils utils = null;

    @Override
    public void onCreate(Activity act) {
        utils = IPlatUtils.getInstance();
    }

    private void showToast(final String value) {
        // 在主线程中显示效果
        utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(utils.getContext(), value, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    /**
     * Needs cbEnd from an earlier showPayView that got past reading appId. ERR_OK gives "ok" and a
     * toast, and any other code gives "fail".
     */
    public void onResp(int errCode) {
        cbEnd.invoke(errCode == BaseResp.ErrCode.ERR_OK ? "ok" : "fail");
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            showToast("充值成功");
        }
    }

    public static class ClassLoader implements IClassLoader {
        public IPluginBase newInstance() {
            return new WxPay();
        }
    }

    @Override
    public void showPayView(int money, String paySeq, String des, String userId, int zoneId,
                            String jsonExt, CompleteCallback cbEnd) {
        showToast("支付失败...old pay wxpay");
        cbEnd.invoke("failed");

    }

    public void showPayView(final JSONObject jsonData, final CompleteCallback _cbEnd) {
        Log.e("xyz", "调用微信支付");
        try {
            // A ret other than 1 returns without invoking the callback. "reInitsdk" replays this
            // call with the same arguments after re-initialization; any other errInfo is shown as
            // a toast.
            if (jsonData.getInt("ret") != 1) {
                if ("reInitsdk".equals(jsonData.getString("errInfo"))) {
                    //重新初始化
                    utils.ReSdkInitCallback(new CompleteCallback() {
                        @Override
                        public void run() {
                            showPayView(jsonData,_cbEnd);
                        }
                    });

                } else {
                    showToast(jsonData.getString("errInfo"));
                }
                return;
            }
            // Reading orderId makes an order without it throw and take the error path.
            jsonData.getString("orderId");

            JSONObject argvPay = jsonData.getJSONObject("argvPay");
            JSONObject reqJson = argvPay.getJSONObject("requestJson");

            String appId = reqJson.getString("appId");
            // Stored only after the reads so far succeed, so a reply missing requestJson or appId
            // never replaces the previous callback.
            cbEnd = _cbEnd;

            // Two orders with the same appId reuse one registered client; a third order with a new
            // appId creates and registers a new one.
            if (!appId.equals(strAppId)) {
                api = WXAPIFactory.createWXAPI(utils.getContext(), appId);
                api.registerApp(appId);
                strAppId = appId;
                Log.e("xyz", "appId = " + appId);
            }

            final String partnerId = reqJson.getString("partnerid");
            final String prepayid = reqJson.getString("prepayid");
            final String noncestr = reqJson.getString("noncestr");
            final String timestamp = reqJson.getString("timestamp");
            final String sign = reqJson.getString("sign");

            // The values above are final so the Runnable can use them; the request is built and
            // sent on the UI thread.
            utils.getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    PayReq req = new PayReq();
                    req.appId = strAppId;
                    req.partnerId = partnerId;
                    req.prepayId = prepayid;
                    req.nonceStr = noncestr;
                    req.timeStamp = timestamp;
                    // packageValue is fixed at "Sign=WXPay", and the other fields are copied as
                    // they are from requestJson.
                    req.packageValue = "Sign=WXPay";
                    req.sign = sign;

                    Log.e("xyz", "check args " + req.checkArgs());
                    Log.e("xyz", "send return :" + api.sendReq(req));

                }
            });
        } catch (Exception ex) {
            // Errors while reading the JSON report "error" to the passed-in callback, not to the
            // stored cbEnd.
            ex.printStackTrace();
            _cbEnd.invoke("error");
            showToast("订单生成失败");
        }

    }
}
