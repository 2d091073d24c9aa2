/*
 * Forwards game analytics events to the ReYunTrack SDK. onCreate starts the tracker from the app's
 * manifest meta-data. After that, onLogEvent is the entry point: it reads "event_type" from the
 * JSON and routes it to the private register, login or payment helpers, and each helper logs and
 * makes one ReYunTrack call. Listed event types with no handler are ignored, and unknown types are
 * only logged. ClassLoader lets the plugin system create instances.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.reyun.sdk.ReYunTrack;

import org.json.JSONObject;

public class ReyunCPA extends IPluginBase {

    public static String Tag = "ReyunCPA";
    
    private CompleteCallback endCallFunc = null;
    private IPlatUtils utils = null;

    @Override
    public void onCreate(Activity act) {
    	Log.e("ReyunCPA:", "onCreate");
    	utils = IPlatUtils.getInstance();
		try
		{
		ApplicationInfo appInfo;
		
			// GET_META_DATA is needed for appInfo.metaData to be filled. Any failure in this
			// block, including a missing key, is caught and printed, and the tracker stays
			// uninitialized.
			appInfo = act.getPackageManager().getApplicationInfo(act.getPackageName(), PackageManager.GET_META_DATA);
		
			String app_Key=appInfo.metaData.getString("RYCPA_APPID");
			Log.e("ReyunCPA:", "RYCPA_APPID>>>"+app_Key );
			// The platform ID is stored as an integer and turned into a string, so 12 becomes
			// "12", for use as the channel ID.
			String chanelId=String.valueOf(appInfo.metaData.getInt("D2_PlatformID"));
			ReYunTrack.initWithKeyAndChannelId(act.getApplicationContext(), 
					app_Key,
					chanelId);
			Log.e("ReyunCPA:", "initWithKeyAndChannelId>>> init over" );
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }
    
    // 注册事件
    
    private void onRegister(String accountId)
    {
    	Log.e("ReyunCPA:", "onRegister>>>"+accountId);
    	ReYunTrack.setRegisterWithAccountID(accountId);
    }
    private void onLogin(String accountId)
    { 
    	Log.e("ReyunCPA:", "onLogin>>>"+accountId);
    	Log.e("ReyunCPA:", "onLogin   DeviceId>>>"+ReYunTrack.getDeviceId());
    	ReYunTrack.setLoginSuccessBusiness(accountId);
    }
    
    private void onPay(String accountId,String orderNO,float amount,String currencyType,String payType)
    {
    	
    	Log.e("ReyunCPA:", "onPay  orderId>>>"+ orderNO );
    	ReYunTrack.setPaymentStart( orderNO, payType, currencyType, amount);
    }
    
    private void onPayEvent(JSONObject data)
    {
    	// Currency is always "CNY". An event whose fields cannot be read is not reported.
    	String orderNO="";
    	float amount=1;
    	String currencyType="CNY";
    	String payType="";
		try {
			orderNO=data.getString("orderId");
			// amount arrives as a string; "6.00" parses to 6.0f. A missing key or a number that
			// cannot be parsed returns before anything is reported.
			amount=Float.parseFloat(data.getString("amount"));
			payType=data.getString("payType");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
    	
    	onOrderPaySucc(orderNO, amount,currencyType, payType);
    }
    
    //游戏付费成功
     private void onOrderPaySucc( String orderId,float amount,String currencyType,String payType)
    {
    	Log.e("ReyunCPA:", "onOrderPaySucc  orderId>>>"+ orderId  +"<<payType>>"+payType+"<<currencyType>>"+currencyType+"<<amount>>"+amount);
    	ReYunTrack.setPayment( orderId, payType, currencyType, amount);
    }
     
    
    public void onLogEvent(JSONObject jsonData) {
    	try{
    		String event_type = jsonData.getString("event_type");
    		// Account logins and role logins both go to onLogin, using user_id or role_id. Only
    		// role creation counts as a registration.
    		if (event_type.equals("device_init") || event_type.equals("userid_prepare")) {
    			
    		}
    		else if (event_type.equals("userid_login")) {
    			onLogin(jsonData.getString("user_id"));
    		}
    		else if (event_type.equals("recharge_result")) {
    			// Only recharge_result is reported as a payment. The charge_prepare and
    			// charge_result types below are ignored.
    			onPayEvent(jsonData);
    		}
    		else if (event_type.equals("userid_logout") || event_type.equals("charge_prepare") 
    				|| event_type.equals("charge_result")) {
    			
    		}
    		else if (event_type.equals("role_create")) {
    			onRegister(jsonData.getString("role_id"));
    		}
    		else if (event_type.equals("role_login")) {
    			onLogin(jsonData.getString("role_id"));
    		}
    		else if (event_type.equals("role_logout") || event_type.equals("role_levelup")) {
    			
    		}
    		else {
    			Log.e("MyLog", "unknown onLogEvent type = " + event_type);
    		}
    	}
    	catch(Exception ex) {
    		ex.printStackTrace();
    	}
    }
    
    public static class ClassLoader implements IClassLoader{
		public IPluginBase newInstance() {
			return new ReyunCPA();
		}
    }
}
