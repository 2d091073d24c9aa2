/*
 * Declares the host contract used by plugins and the application: configuration lookup, module
 * access, thread dispatch and activity lifecycle fan-out. getInstance finds the implementation by
 * reflection instead of a direct reference, loading BasePlatUtils by name and calling its static
 * getInstance.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

import org.json.JSONObject;

public abstract class IPlatUtils  {
	protected static IPlatUtils sInstance = null;
	

	/**
	 * Repeats the reflective lookup on every call; if the class or method is missing or the
	 * invocation throws, the error is logged at verbose level and null is returned.
	 */
	public static IPlatUtils getInstance() {
		try {
			Class<?> clz = Class.forName("org.cocos2dx.plugins.BasePlatUtils");
			if (clz != null) {
			Method getter =	clz.getMethod("getInstance");
			if (getter != null) {
				return (IPlatUtils) getter.invoke(null);
			}else {
				return null;
			}
			}else {
				return null;
			}
		}catch (Exception e) {
			Log.v("IPlatUtils", e.toString());
		}
		return null;
	}

	public abstract void setExtendData(String key,String value);
	public abstract String getExtendData(String key);
	public abstract String getDeviceId();
	public abstract boolean returnToLogin() ;
	public abstract void CheckLogin(JSONObject platDat,CompleteCallback cbLogin);
	public abstract void logEvent(String str);
	public abstract IPluginBase getModule(String str);
	public abstract String getPlatformId();
	public abstract IPluginBase getPlatInstance();
	public abstract Activity getContext();
	public abstract View getContentView();
	public abstract void runOnUiThread(Runnable run);
	public abstract void runOnGLThread(Runnable run);
	public abstract void ReSdkInitCallback(CompleteCallback cbEnd);
	public abstract void initApplication(Object application) throws Exception;
	
	public abstract void onCreate(Activity act) ;
	public abstract void onStart(Activity act) ;
	public abstract void onRestart(Activity act) ;
	public abstract void onResume(Activity act) ;
	public abstract void onPause(Activity act) ;
	public abstract void onStop(Activity act) ;
	public abstract void onDestroy(Activity act) ;
	public abstract void onNewIntent(Activity act, Intent newIntent);
	public abstract void onActivityResult(Activity act, int requestCode, int resultCode, Intent data);
	public  abstract void onConfigurationChanged(Configuration cfg);
	public abstract void receiveNotification(String userInfo);
	public abstract String getOldDeviceAccount();
	public abstract Object callMethod(String pluginId, String name, Object... args);
}
