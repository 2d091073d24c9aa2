/*
 * Bundles the WeiXin login, QQ login and WeiXin share helpers behind one platform plugin. onCreate
 * copies the app IDs from manifest meta-data into the helpers before calling their onCreate
 * methods, because those methods use the IDs to build their SDK clients. The shared isLogin flag
 * records whether the last request was a login or a share, and onResp uses it to send a WeiXin
 * response to the matching helper. Activity results go only to the QQ helper.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONException;

public class Tencent extends IPlatBase {

	public static String Tag = "Plugins_Tencent";

	private IPlatUtils utils = null;

	public WXLogin wxLogin = new WXLogin();
    public QQLogin qqLogin = new QQLogin();
	public WXShare wxShare = new WXShare();

	public boolean isLogin = true;

	@Override
	public void onCreate(Activity act) {
		utils = IPlatUtils.getInstance();

		try {
			ApplicationInfo appInfo = act.getPackageManager().getApplicationInfo(act.getPackageName(),PackageManager.GET_META_DATA);
			wxLogin.WeiXin_AppID = appInfo.metaData.getString("WX_APPID");
			wxLogin.WeiXin_Secret = appInfo.metaData.getString("WX_Secret");
			// QQ_APPID is stored as an integer in meta-data, so it is read with getInt and
			// converted; 1234 becomes "1234".
			qqLogin.QQ_AppID = String.valueOf(appInfo.metaData.getInt("QQ_APPID"));
			Log.e(Tag, "wxLogin.WeiXin_AppID = " + wxLogin.WeiXin_AppID + " ——"+qqLogin.QQ_AppID);
			wxLogin.onCreate(act);
			qqLogin.onCreate();
			wxShare.onCreate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public IWXAPI GetWXAPI() {
		return wxLogin.GetWXAPI();
	}
	
	/**
	 * Depends on the latest loginUseSdk or shareToWeiXin call having set isLogin, because the
	 * response itself is not inspected to tell a login from a share.
	 */
	public void onResp(BaseResp resp) throws JSONException
	{
		if (isLogin) {
			wxLogin.onResp(resp);
		} else {
			wxShare.onResp(resp);
		}
	}
	
	@Override
	public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data)
	{
	    Log.v(Tag, "onActivityResult " + requestCode + " " + resultCode);
        qqLogin.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void loginUseSdk(CompleteCallback callbackLogin, CompleteCallback callbackLogout) {
		try {
			isLogin = true;
			// The "Tencent_Login" extend data picks the provider, either "WeiXin" or "QQ". Any
			// other value is only logged, and no callback runs.
			String Tencent_Login = utils.getExtendData("Tencent_Login");
			if(Tencent_Login.equals("WeiXin")){
				wxLogin.loginUseSdk(callbackLogin,callbackLogout);
			}else if(Tencent_Login.equals("QQ")){
				qqLogin.loginUseSdk(callbackLogin,callbackLogout);
			}else{
				Log.e(Tag, "utils.getExtendData(Tencent_Login) fail " + Tencent_Login);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception while starting the login is reported to callbackLogin as a ret "0"
			// failure JSON.
			callbackLogin.invokeJson("{\"ret\":\"0\",  \"msg\":\"登陆失败\"}");
		}

	}

	@Override
	public void showPayView(int money, String paySeq, String des, String userId,
							int zoneId, String jsonExt, CompleteCallback cbEnd) {
		
	}

	public void shareToWeiXin(int type, Bitmap bitmap, String linkUrl,
			String title, String content, CompleteCallback cbEnd) {
		// Set before sharing so that onResp routes the share's response to wxShare.
		isLogin = false;
		wxShare.shareToWeiXin(type, bitmap, linkUrl, title, content, cbEnd);
	}

	public void shareToWeiXin(int type, String linkUrl,
			String title, String content, CompleteCallback cbEnd) {
		isLogin = false;
		wxShare.shareToWeiXin(type, linkUrl, title, content, cbEnd);
	}
	
	public static class ClassLoader implements IClassLoader {
		public IPluginBase newInstance() {
			return new Tencent();
		}
	}
}
