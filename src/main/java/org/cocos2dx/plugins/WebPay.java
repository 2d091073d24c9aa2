/*
 * Payment plugin that opens a web payment screen for a server-prepared order. onCreate must run
 * first to store the utils and the activity used for the launch. The JSON overload of showPayView
 * checks the server result, retries after SDK re-initialization when the server asks for it, and
 * otherwise starts loginActivity with the order details as extras. The int-based showPayView
 * always reports "failed".
 */
package org.cocos2dx.plugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class WebPay extends IPlatBase {

    protected static final String TAG = "plat_WebPay";
    private Activity activity;

    private IPlatUtils utils = null;

    @Override
    public void onCreate(Activity act) {
        utils = IPlatUtils.getInstance();
        activity = act;
    }

    @Override
    public void showExitView(CompleteCallback exitcallBack) {

    }

    @Override
    public void onResume(Activity act) {

    }

    @Override
    public void onPause(Activity act) {
    }

    @Override
    public void showPayView(int money, String paySeq, String des, String userId,
                            int zoneId, String jsonExt, CompleteCallback cbEnd) {
        showToast("支付失败...old pay WebPay");
        cbEnd.invoke("failed");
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


    public void showPayView(final JSONObject json,final CompleteCallback cbEnd) {
        try {
            // A ret other than 1 ends here without invoking cbEnd. With errInfo "reInitsdk", the
            // same JSON and callback are replayed once re-initialization calls back; any other
            // errInfo is shown as a toast.
            if (json.getInt("ret") != 1) {
                if ("reInitsdk".equals(json.getString("errInfo"))) {
                    //重新初始化
                    utils.ReSdkInitCallback(new CompleteCallback() {
                        @Override
                        public void run() {
                            showPayView(json,cbEnd);
                        }
                    });

                } else {
                    showToast(json.getString("errInfo"));
                }
                return;
            }
            String orderId = json.getString("orderId");

            JSONObject argvPay = json.getJSONObject("argvPay");
            String weburl = argvPay.getString("weburl");
            // price is read as an int and widened, so 600 is sent as "600.0" in the money extra.
            double price = argvPay.getInt("price");
            String waresname = argvPay.getString("waresname");

            String paytype = json.getString("way");

            Intent intent = new Intent(activity, loginActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderid", orderId);
            bundle.putString("money", price + "");
            bundle.putString("paytype", paytype);
            bundle.putString("warename", waresname);
            bundle.putString("url", weburl);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // "ok" means the payment activity was started, not that the payment finished.
            cbEnd.invoke("ok");
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any missing key or launch failure reports "error".
            cbEnd.invoke("error");
        }
    }

    public static class ClassLoader implements IClassLoader {
        public IPluginBase newInstance() {
            return new WebPay();
        }
    }
}
