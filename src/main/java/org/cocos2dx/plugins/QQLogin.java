/*
 * Runs a QQ login through the tauth SDK and hands the result back to the game as a JSON string.
 * Fill in QQ_AppID and call onCreate first, because onCreate builds the mTencent client that
 * loginUseSdk and the listener use. loginUseSdk stores the login callback and starts the SDK login
 * with the shared listener. Activity results come back through onActivityResult to that same
 * listener. BaseUIListener rejects null or empty responses with a toast, and its anonymous
 * subclass parses the token fields, stores them on the client and posts the callback to the UI
 * thread.
 */
package org.cocos2dx.plugins;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLogin {

    public static String Tag = "Tencent_QQLogin";

    public com.tencent.tauth.Tencent mTencent;

    public String QQ_AppID = "";
    /**
     * Set by loginUseSdk and read by the listener, so a login response is only reported if
     * loginUseSdk ran first.
     */
    private CompleteCallback cbLogin = null;

    public void onCreate() {
        mTencent = com.tencent.tauth.Tencent.createInstance(QQ_AppID, IPlatUtils.getInstance().getContext());

    }


    public void loginUseSdk(CompleteCallback callbackLogin, CompleteCallback callbackLogout) {

        cbLogin = callbackLogin;

        mTencent.login(IPlatUtils.getInstance().getContext(), "get_user_info", listener);
    }

    //自定义的Listener
    IUiListener listener = new BaseUIListener() {
        @Override
        protected void doComplete(JSONObject values) {
            try {
                String token = values.getString("access_token");
                String expires = values.getString("expires_in");
                String openId = values.getString("openid");
                // All three fields must be non-empty, or no callback runs. A missing key throws
                // JSONException instead, which is only printed.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                        && !TextUtils.isEmpty(openId)) {
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(openId);

                    // retCode joins openid and token with a colon; openid "A1" and token "T9" give
                    // "A1:T9". Single quotes are then swapped for double quotes to form JSON.
                    String jsonStrEx = "{'ret':'1', 'userId':'QQ', 'retCode':'%s:%s'}";
                    jsonStrEx = String.format(jsonStrEx, openId, token);
                    cbLogin.setDataJson(jsonStrEx.replace("'", "\""));
                    IPlatUtils.getInstance().runOnUiThread(cbLogin);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    private void showToast(final String value) {
        // 在主线程中显示效果
        IPlatUtils.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(IPlatUtils.getInstance().getContext(), value, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        showToast("onActivityResult");
        // Passes the activity result to the SDK with the same listener that loginUseSdk used, so
        // the listener's callbacks fire from here.
        com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    private class BaseUIListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                showToast("返回为空, 登录失败");
                return;
            }
            JSONObject jsonResponse = (JSONObject) response;
            // An empty JSON object counts as a failed login, like null; only a non-empty object
            // reaches doComplete.
            if (null != jsonResponse && jsonResponse.length() == 0) {
                showToast("返回为空 ，登录失败");
                return;
            }
            showToast("登录成功");
            doComplete(jsonResponse);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {
            showToast("onError: " + e.errorDetail);
        }

        @Override
        public void onCancel() {
            showToast("onCancel: ");
        }
    }

}
