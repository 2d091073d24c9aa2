/*
 * Runs the WeiXin OAuth login through the opensdk and turns the response into a JSON result for
 * the game. Set WeiXin_AppID before onCreate, because onCreate creates and registers the IWXAPI
 * with that ID. loginUseSdk stores the callback and sends an auth request. The response arrives
 * later through onResp, so loginUseSdk must run before it to set cbLogin. Every branch of onResp
 * fills the callback's data and posts it to the UI thread.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;

public class WXLogin {

    public static String Tag = "Tencent_WXLogin";

    private IWXAPI api = null;
    private Activity mActivity;

    public String WeiXin_AppID = "";
    public String WeiXin_Secret = "";

    private CompleteCallback cbLogin = null;

    public void onCreate(Activity act) {
        mActivity = act;
        // The same client is returned by GetWXAPI for callers outside this class.
        api = WXAPIFactory.createWXAPI(IPlatUtils.getInstance().getContext(), WeiXin_AppID, true);
        api.registerApp(WeiXin_AppID);
    }

    public IWXAPI GetWXAPI() {
        return api;
    }


    public void loginUseSdk(CompleteCallback callbackLogin, CompleteCallback callbackLogout) {

        cbLogin = callbackLogin;

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "me_wx_login";
        api.sendReq(req);
        Log.e(Tag, "reqLogin");

    }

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

    public void onResp(BaseResp resp) throws JSONException {

        Log.e(Tag, "resp.errCode: " + resp.errCode + " ,resp.errStr: " + resp.errStr);
        // 0 成功   -2 用户取消   -4 授权失败
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                String jsonStrEx = "{'ret':'0',  'msg':'%s'}";
                jsonStrEx = String.format(jsonStrEx, "微信 登陆被拒绝");
                cbLogin.setDataJson(jsonStrEx.replace("'", "\""));
                IPlatUtils.getInstance().runOnUiThread(cbLogin);
            }
            break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                String jsonStrEx = "{'ret':'0',  'msg':'%s'}";
                jsonStrEx = String.format(jsonStrEx, "微信 登陆取消");
                cbLogin.setDataJson(jsonStrEx.replace("'", "\""));
                IPlatUtils.getInstance().runOnUiThread(cbLogin);
            }
            break;
            case BaseResp.ErrCode.ERR_OK: {
                // Records under the "Tencent_WeiXin" key that the last login used WeiXin, before
                // the callback is posted.
                IPlatUtils.getInstance().setExtendData("Tencent_WeiXin", "weixin");    // 记录WeiXin登陆
                // Only a successful auth is cast to SendAuth.Resp. Its code "abc" gives
                // {"ret":"1", "userId":"weixin", "retCode":"abc"} after the quote swap.
                String code = ((SendAuth.Resp) resp).code;
                String jsonStrEx = "{'ret':'1', 'userId':'weixin', 'retCode':'%s'}";
                jsonStrEx = String.format(jsonStrEx, code);
                cbLogin.setDataJson(jsonStrEx.replace("'", "\""));
                IPlatUtils.getInstance().runOnUiThread(cbLogin);
            }
            break;
            default: {
                String jsonStrEx = "{'ret':'0',  'msg':'%s'}";
                jsonStrEx = String.format(jsonStrEx, "位置错误");
                cbLogin.setDataJson(jsonStrEx.replace("'", "\""));
                IPlatUtils.getInstance().runOnUiThread(cbLogin);
            }
            break;
        }
    }

}
