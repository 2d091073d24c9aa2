/*
 * Acts as the process-wide plugin host: initApplication reads the manifest meta-data, loads the
 * platform module and the listed plugins into modules through their nested ClassLoader classes,
 * then calls each one's initAppliction. Activity lifecycle callbacks fan out over modules, and
 * callMethod routes a named call to the first module whose plugin id matches. Device identifiers,
 * the operator type and the phone number are collected once in initApplication and kept in static
 * fields that the getters return. initApplication must run first, since modules, uiThreadId and
 * the cached ids stay empty until it does.
 */
package org.cocos2dx.plugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.cocos2dx.plugins.utils.HTTPLogic;
import org.json.JSONObject;

public class BasePlatUtils extends IPlatUtils {
	private static final String TAG = "BasePlatUtils";
	
	/**
	 * Created lazily by getInstance; IPlatUtils.getInstance reaches it by reflection.
	 */
	private static BasePlatUtils sInstance = null;

	/**
	 * Meta-data value naming the platform module; it is appended to the plugin package prefix to
	 * load platInstance.
	 */
	private String platformStr = null;
	protected static String sdkServer = null; // sdk访问服务器
	protected static String payServer = null; // 支付服务器
	/**
	 * Meta-data integer D2_PlatformID as text; getPlatformId falls back to it when the platform
	 * module gives null or fails.
	 */
	public static String platformId = null;
	public static HTTPLogic httpLogic = new HTTPLogic();
	
	public static String strPayUrl = "";//支付URL
    public static String strSDKUrl = "";//登陆URL
    public static String strSrcSDKUrl = "";//原始登陆URL    
    public static String strForcePay = "";//强制拉起支付界面
	
	/**
	 * Makes modules receive onCreate only once per process, even when several activities are
	 * created; mActivity is still replaced on every call.
	 */
	private boolean onCreateCalled = false;
	/**
	 * Id of the thread that ran initApplication, which runOnUiThread and isUIThread treat as the
	 * UI thread; it is 0 until then.
	 */
	private long uiThreadId = 0;

	/**
	 * Free-form store behind setExtendData and getExtendData; an unknown key yields null.
	 */
	private HashMap<String, String> extDataMap = new HashMap<String, String>();
	
	/**
	 * Registration order: the platform module first, then the "talnelia_plugins" entries in listed
	 * order. Start-side events go in this order, and stop-side events go in reverse.
	 */
	protected static ArrayList<IPluginBase> modules = new ArrayList<IPluginBase>();
	/**
	 * The same modules keyed by full class name, so a plugin that is listed twice, or that equals
	 * the platform module, is created only once.
	 */
	private HashMap<String, IPluginBase> loadedModules = new HashMap<String, IPluginBase>();
	public static IPlatBase platInstance = null;
	
	public static String szImei  = "";
    public static String szDevIDShort= "";
    public static String szAndroidID = "";
    public static String szWLANMAC = "";
    public static String szBTMAC = "";
    /**
     * Stays -1 until an operator is recognised; otherwise it is 0, 1 or 2 as listed on getSimType.
     */
    protected static int   simType = -1;
    protected static String phoneNum = null;
    
    public static String pkName = null;
    public static String versionName = null;
    public static String szAppKey = "";
    /**
     * Upper-case hex MD5 of the joined device ids, or the text "null" if hashing failed; null
     * before initApplication.
     */
    private static String szUniqueDeviceIdID = null; 
	
	protected static boolean debugType = false;
	
	protected static Application app = null;
	protected static Activity mActivity = null;
	
	@Override
	public IPluginBase getModule(String name) {
		// Callers pass the short name, while getModuleWithFullPackage stores the full class name,
		// so "Foo" looks up "org.cocos2dx.plugins.Foo"; a module never loaded gives null.
		return loadedModules.get("org.cocos2dx.plugins."+name); 
	}
	
	@Override
	public void setExtendData(String key,String value) {
		extDataMap.put(key, value);
	}
	
	@Override
	public String getExtendData(String key) {
		return extDataMap.get(key);
	}
	
	/**
	 * Double-checked creation under the class lock, so concurrent first callers get one shared
	 * instance.
	 */
	public static BasePlatUtils getInstance() {
		if (sInstance == null) {
			synchronized (BasePlatUtils.class) {
				if (sInstance == null) {
					sInstance = new BasePlatUtils();
				}
			}
		}
		return sInstance;
	}

	@Override
	public boolean returnToLogin() {
		return false;
	}

	@Override
	public void logEvent(String jsonStr) {
		try {
			// The JSON is parsed once and one prepared call is reused for every module; modules
			// without onLogEvent are skipped, and a parse error stops delivery to all of them.
			JSONObject event = new JSONObject(jsonStr);
			IPluginBase.CallMethod cm = IPluginBase.prepareCallMethod("onLogEvent", event);
			for (IPluginBase obj : modules) {
				cm.callWithIgnoreNoSuchMethodException(obj);
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void CheckLogin(JSONObject platData, CompleteCallback cbLogin) {
	}
	
	@Override
	public void onConfigurationChanged(Configuration cfg) {
		for (IPluginBase obj : modules) {
			obj.onConfigurationChanged(cfg);
		}
	}
	
	@Override
	public void onCreate(Activity act) {
		mActivity = act;
		if (!onCreateCalled) {
			onCreateCalled = true;
			for (IPluginBase obj : modules) {
				obj.onCreate(act);
			}
		}
	}

	@Override
	public void onStart(Activity act) {
		for (IPluginBase obj : modules) {
			obj.onStart(act);
		}
	}

	@Override
	public void onRestart(Activity act) {
		for (IPluginBase obj : modules) {
			obj.onRestart(act);
		}
	}

	@Override
	public void onResume(Activity act) {
		for (IPluginBase obj : modules) {
			obj.onResume(act);
		}
	}

	@Override
	public void onStop(Activity act) {
		// Reversing a shallow clone leaves the shared modules order intact for the next start-side
		// event.
		ArrayList<IPluginBase> tmp = (ArrayList<IPluginBase>)modules.clone();
		Collections.reverse(tmp);
		for (IPluginBase obj : tmp) {
			obj.onStop(act);
		}
	}

	@Override
	public void onPause(Activity act) {
		ArrayList<IPluginBase> tmp = (ArrayList<IPluginBase>)modules.clone();
        Collections.reverse(tmp);
		for (IPluginBase obj : tmp) {
			obj.onPause(act);
		}
	}

	@Override
	public void onDestroy(Activity act) {
       ArrayList<IPluginBase> tmp = (ArrayList<IPluginBase>)modules.clone();
       Collections.reverse(tmp);
       for (IPluginBase obj : tmp) {
    	    obj.onDestroy(act);
        }
	}

		
	@Override
	public void onNewIntent(Activity act, Intent newIntent) {
		for (IPluginBase obj : modules) {
			obj.onNewIntent(act,newIntent);
		}
	}

	@Override
	public void onActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
		for (IPluginBase obj : modules) {
			obj.onActivityResult(act,requestCode, resultCode, data);
		}
	}
	
	@Override
	public void receiveNotification(String userInfo) {
		// Forwarded by plugin id; if no module has that id, callMethod logs and returns null.
		callMethod("XGPush","receiveNotification",userInfo);
	}

	public void registerNotificationHandler(CompleteCallback handler) {
		callMethod("XGPush", "registerNotificationHandler", handler);
	}

	public void localNotification(int itvl, String body, int
			badge, String action, String params) {
		callMethod("XGPush", "localNotification", itvl, body, params);
	}

	public void clearAllNotification() {
		callMethod("XGPush", "clearAllNotification");
	}
	
	
	@Override
	public Object callMethod(String pluginId, String name, Object... args) {
	    try {
	        IPluginBase plugin;
            // Searches in registration order; the first module whose getPluginId equals pluginId
            // handles the call, and its return value is passed back unchanged.
            for (Iterator iterator =  modules.iterator()
                     ; iterator.hasNext();) {
                plugin = (IPluginBase) iterator.next();
                Log.e(TAG,"check plugin "+pluginId+"and "+plugin.getPluginId());
                if (pluginId.equals(plugin.getPluginId())) {
                    return plugin.callMethod(name, args);
                }
            }
            // Thrown only to reach the shared catch, which prints the trace; a missing plugin or
            // any exception from the plugin call ends in null.
            throw new Exception(String.format("plugin \"%s\" not found", pluginId));
        } catch (Exception e) {
            e.printStackTrace();
        }
	    return null;
	}
	
	@Override
	public String getPlatformId() {
		// Starts from the manifest id, so a null result, an exception (including a null
		// platInstance) or any other Throwable from the platform module still yields it.
		String pl = platformId;
		try {
			 pl = platInstance.getPlatformId();
			 if(pl == null)
			 {
			     pl = platformId;
			 }
	    } catch (Exception err) {
	        err.printStackTrace();
	    } catch (Throwable e) {
	    }
		return pl;
	}
	
	@Override
	public IPluginBase getPlatInstance() {
		return platInstance;
	}
	
	@Override
	public Activity getContext() {
		return mActivity;
	}
	
	@Override
	public View getContentView() {
		// Needs onCreate to have stored an Activity; android.R.id.content is the frame that holds
		// the activity's content view.
		return getContext().findViewById(android.R.id.content);
	}
	
	@Override
	public void runOnGLThread(Runnable run) {
	}

	@Override
	public void runOnUiThread(Runnable run) {
		// Runs inline on the thread that ran initApplication, so the runnable has finished before
		// this returns; from any other thread it is posted through the current Activity and runs
		// later.
		if (Thread.currentThread().getId() == uiThreadId) {
			run.run();
		}else {
			getContext().runOnUiThread(run);
		}
	}

	@Override
	public void ReSdkInitCallback(CompleteCallback cbEnd) {
	}
	
	@Override
	public void initApplication(Object application) throws Exception {
		// A non-empty modules list means initialization already ran, so a repeat call does
		// nothing; if loading failed before any module was added, a later call tries again.
		if (modules.size() != 0)
			return;
		// initApplication is called from Application.onCreate, which runs on the main thread, so
		// this id is the UI thread.
		uiThreadId = Thread.currentThread().getId();
		app = (Application) application;
		String plugins = null;
		try {
	        // All configuration comes from the manifest meta-data of the application; any failure
	        // here is rethrown so the caller sees it.
	        ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
	        plugins = appInfo.metaData.getString("talnelia_plugins");
	        platformStr = appInfo.metaData.getString("talnelia_platformStr");
	        
	        szAppKey = appInfo.metaData.getString("AppKey");
	        sdkServer = appInfo.metaData.getString("sdkserver");
	        debugType = appInfo.metaData.getInt("isdebug") == 1;
	        pkName = app.getPackageName();	        
	        versionName = app.getPackageManager().getPackageInfo(pkName, 0).versionName;
	        // Bundle.getInt returns 0 for an absent key, so a missing id becomes "0".
	        platformId = String.valueOf(appInfo.metaData.getInt("D2_PlatformID"));
        	// Both login URLs start as the sdk server; strSrcSDKUrl keeps this value even if
        	// strSDKUrl is reassigned.
        	strSDKUrl = sdkServer; 
        	strSrcSDKUrl = sdkServer;
        	
		} catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
		
        // Runs before any module is loaded, so the ids and simType are already set when each
        // module's initAppliction runs.
        prepareDeviceInfo(app);
        simType = getSimType(app);
        Log.e("PlatUtils","load application config completed and simType is "+simType);
        Log.e("PlatUtils","platformStr = "+((platformStr != null) ? platformStr : "null"));
        Log.e("PlatUtils","plugins = "+((plugins != null) ? plugins : "null"));
        Log.e("PlatUtils","sdkserver = "+((sdkServer != null) ? sdkServer : "null"));
        Log.e("PlatUtils","platformId = "+((platformId != null) ? platformId : "null"));
		// Loaded first, so the platform module is at index 0 of modules; a null platformStr gives
		// a class name ending in "null", which fails to load, and the error is rethrown.
		platInstance = (IPlatBase) getModuleWithFullPackage(app,"org.cocos2dx.plugins."+platformStr);
		if (plugins != null && !plugins.equals("")) {
			// Comma-separated short names: "A,B" loads org.cocos2dx.plugins.A and then
			// org.cocos2dx.plugins.B; spaces are not trimmed.
			String[] strs = plugins.split(",");
			for (String str : strs) {
				getModuleWithFullPackage(app,"org.cocos2dx.plugins."+str);
			}
		}
		
		// Runs only after every module is registered, in registration order.
		for (IPluginBase obj : modules) {
			obj.initAppliction(app);
		}
	}
	
	  public String getVersionCode() {
		  // Reads versionName of the current activity's package and returns an empty string if the
		  // lookup fails.
		  String versionName = "";  
			try {  
			    PackageInfo info = getContext().getPackageManager().getPackageInfo(  
			    		getContext().getPackageName(), 0);  
			    versionName = info.versionName;  
			} catch (Exception e) {  
			    e.printStackTrace();  
			}  
			return versionName;  
	    }  
	  
	  /**
         * 获取运营商类型
         * @return 0=移动，1=联通，2=电信
         */
        public int getSimType(Context ctx) {
        	// Returns the value cached by initApplication; ctx is not used.
        	return simType;
        }
        
        /**
         * 获取手机号码
         * @return 手机号码|null
         */
        public String getPhoneNum(Context ctx) {
        	return phoneNum;
        }

	   /**
         * 获取设备唯一ID
         * @return 设备信息拼接后MD5得到的大写十六进制串
         */
        @Override
        public String getDeviceId() {
        	// Computed once in initApplication; null before it runs.
        	return szUniqueDeviceIdID;
        }

        /**
         * 获取本机mac地址
         * @return 从本地缓存或系统中获取到的wlan mac
         */
        public String getLocalMacAddress() {
                return szWLANMAC;
        }

        @Override
        @SuppressLint("MissingPermission")
        public String getOldDeviceAccount() {
                // Tries three sources in turn, each only when the one before gave null or empty:
                // the telephony device id, then the Wi-Fi MAC with its colons removed, then the
                // hashed unique id.
                String uid = null;
                try {
                    TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    uid = tm.getDeviceId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == uid || uid.equals("")) {
                        try {
                            WifiManager wifi     = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
                            WifiInfo    info     = wifi.getConnectionInfo();
                            uid = info.getMacAddress().replaceAll(":","");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    
                }
                
                if (null == uid || uid.equals("")) {
                    uid = szUniqueDeviceIdID;
                }
                
                return uid;
        }

        public String getManufacturer(){
                return Build.MANUFACTURER;
        }
        
        public String getExternalStorageDirectory() {
            return Environment.getExternalStorageDirectory().toString();
        }
        
        public void installApk(final String fileOnExtendStorage) {
            // Hands the file to the system package installer through an ACTION_VIEW intent with a
            // file URI; nothing happens when the path does not exist.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    File file = new File(fileOnExtendStorage);
                    if (file.exists()) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        getContext().startActivity(intent);
                    }
                }
            });
        }

	/**
	 * Reports whether target has a public method with these argument types that differs from
	 * base's. Types come from the runtime classes of args: boxed Integer, Float and Boolean map to
	 * primitives, and any CompleteCallback subclass maps to CompleteCallback, so (5, cb) looks up
	 * (int, CompleteCallback).
	 */
	public static boolean checkValidate(Class<? extends IPluginBase> base,Class<? extends IPluginBase> target,String method,Object ... args) {
	boolean ret = false;
	try {
	    Method  baseMethod = null;
	    Method  targetMethod = null;
	    Class<?>[] type = new Class<?>[args.length];
	    Log.e(TAG, "checkValidate with args count = "+args.length);
	    for (int i = 0 ; i < args.length ; i++) {
	    	Log.e(TAG, "checkValidate with args "+i+" value = "+args[i]);
	    	Log.e(TAG, "checkValidate with args "+i+" type = "+args[i].getClass());
	     // A null argument makes getClass throw, and the outer catch then returns false.
	     type[i] = args[i].getClass();
	     if (type[i].equals(Integer.class)) {
	    	type[i] = Integer.TYPE;
	     }else if (type[i].equals(Float.class)) {
	    	 type[i] = Float.TYPE;
	     }else if (type[i].equals(Boolean.class)) {
	    	 type[i] = Boolean.TYPE;
	     }else if (CompleteCallback.class.isAssignableFrom(type[i])) {
	    	 type[i] = CompleteCallback.class;
	     }
	     Log.e(TAG,"type["+i+"] = "+type[i].toString());
	    }
		try {
			baseMethod = base.getMethod(method,type);
		} catch (NoSuchMethodException e) {
		}
		try {
			targetMethod = target.getMethod(method,type);
		} catch (NoSuchMethodException e) {
		}

		// When neither class has the method, the result stays false. If only base lacks it, the
		// result is true; when both resolve, it is true only if target overrides it, because
		// getMethod returns an equal Method for an inherited one.
		if ((baseMethod != null || targetMethod != null)) {
			if (baseMethod == null &&  targetMethod != null) {
				return true;
			}
		    Log.e(TAG,"check method ["+method+"] = "+
		baseMethod.toString()+" | "+targetMethod.toString());
	    return !(baseMethod.equals(targetMethod));
		}
	}catch (Exception e) {
	 e.printStackTrace();
	}
	return ret;
}
	
	
	/**
	 * Loads each full class name once: the nested name$ClassLoader class is created through its
	 * no-arg constructor and asked for the module, by IClassLoader.newInstance() or
	 * IClassLoaderEx.newInstance(app).
	 */
	protected IPluginBase getModuleWithFullPackage(Application app,String name) throws Exception {
		if (!loadedModules.containsKey(name)) {
			IPluginBase obj = null;
			try {
				Log.e("PlatUtils","load plugin class with "+name);
				Class<?> classLoader = Class.forName(name+"$ClassLoader");
		        Object loader = classLoader.newInstance();
		        if (loader instanceof IPluginBase.IClassLoader) {
		        	obj = ((IPluginBase.IClassLoader)loader).newInstance();
		        }else if (loader instanceof IPluginBase.IClassLoaderEx) {
		        	obj = ((IPluginBase.IClassLoaderEx)loader).newInstance(app);
		        }
		        // Appending here sets the registration order that every fan-out loop follows.
		        modules.add(obj);
		        
			} catch (Exception e) {
	            Log.e("PayUtils", e.toString());
	            // Rethrown so initApplication stops; modules loaded before this one stay
	            // registered.
	            throw e;
	        }
			loadedModules.put(name, obj);
		}
		return loadedModules.get(name);
	}
	
	protected boolean isUIThread() {
		return (Thread.currentThread().getId() == uiThreadId);
	}
	
    @SuppressLint("MissingPermission")
	private void prepareDeviceInfo(Context ctx){
    	
    	// 读取本地缓存的设备信息
    	try {
    		// Ids cached in the "talnelia_sdk" preferences are reused. The system is queried again
    		// only when no short id was stored, so the unique id stays stable across launches once
    		// saved.
    		SharedPreferences sp = ctx.getSharedPreferences("talnelia_sdk",Context.MODE_PRIVATE);
    		szAndroidID = sp.getString("szAndroidID", "");
    		szImei = sp.getString("szImei", "");
    		szBTMAC = sp.getString("szBTMAC", "");
    		szWLANMAC = sp.getString("szWLANMAC", "");
    		szDevIDShort = sp.getString("szDevIDShort", "");
    		Log.e(TAG,"loaded szDevIDShort "+szDevIDShort);
    	}catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	
    	// get new id from system
    	if ((szDevIDShort == null) || szDevIDShort.equals("")) {

    		try
        	{
                // Joins "35" with the last decimal digit of each Build field's length, giving 15
                // characters; a BRAND of length 17 adds the digit 7.
                szDevIDShort = "35" + //we make this look like a valid IMEI
                        Build.BOARD.length()%10   + Build.BRAND.length()%10  + Build.CPU_ABI.length()%10  + Build.DEVICE.length()%10
                        + Build.DISPLAY.length()%10 + Build.HOST.length()%10 + Build.ID.length()%10     + Build.MANUFACTURER.length()%10
                        + Build.MODEL.length()%10   + Build.PRODUCT.length()%10  + Build.TAGS.length()%10 + Build.TYPE.length()%10
                        + Build.USER.length()%10 ; //13 digits
        	}
        	catch (Exception e)
        	{
        		e.printStackTrace();
        	}
    		
    		
    		 // 获取IMEI
        	try
        	{
                TelephonyManager TelephonyMgr = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
                if(TelephonyMgr!=null){
                	// On failure the text "null" is stored instead, and it becomes part of the
                	// hash input below.
                	szImei = TelephonyMgr.getDeviceId();
                	if(szImei == null){
                	    szImei = "null";
                	}
                }

        	}
        	catch (Exception e)
        	{
        		szImei = "null";
        		//IEMI未获取成功
                e.printStackTrace();
        	}
        	
		    // 获取系统自动生成的ANDROID id号，唯一
        	try
        	{
                szAndroidID = Settings.Secure.getString(ctx.getContentResolver(),Settings.Secure.ANDROID_ID);
                if (szAndroidID == null)
                {
                	szAndroidID = "null";
                }

        	}
        	catch (Exception e)
        	{
        		//ANDROIAD ID号获取失败	
        		szAndroidID = "null";
                e.printStackTrace();	
        	}
        	
        	//获取Wifi MAC地址
        	try
        	{
                WifiManager wm =(WifiManager)ctx.getSystemService(Context.WIFI_SERVICE);
                if(wm != null){
                    szWLANMAC = wm.getConnectionInfo().getMacAddress();
                    if (szWLANMAC == null)
                    {
                            szWLANMAC = "null";
                    }
                }

        	}
        	catch (Exception e)
        	{
        		//WIFI MAC地址获取失败
        		szWLANMAC = "null";
                 e.printStackTrace();
        	}
        	//获取蓝牙mac地址
        	try
        	{
                BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if(m_BluetoothAdapter != null){
                    szBTMAC = m_BluetoothAdapter.getAddress();
                    if (szBTMAC == null)
                    {
                     szBTMAC = "null";	
                    }
                }
        	}
        	catch (Exception e)
        	{
            //蓝牙mac获取失败
        	 szBTMAC = "null";	
            e.printStackTrace();
        	}

        	//写入d2eam_sdk共享目录
        	try{
        		// commit writes synchronously, so the values are saved before initApplication goes
        		// on.
        		SharedPreferences sp = ctx.getSharedPreferences("talnelia_sdk",Context.MODE_PRIVATE);
        		SharedPreferences.Editor editor = sp.edit();
        		editor.putString("szAndroidID", szAndroidID);
        		editor.putString("szImei", szImei);
        		editor.putString("szBTMAC", szBTMAC);
        		editor.putString("szWLANMAC", szWLANMAC);
        		editor.putString("szDevIDShort", szDevIDShort);
        		editor.commit();

        	}catch(Exception e){
        		e.printStackTrace();
        	}

    	} //end get new id

    	
    	// 系统自动生成的ANDROID id号拼合蓝牙mac等等信息加密处理,得到全球唯一的UniqueID
    	try
    	{
                // The order of the join matters: the same ids in another order give a different
                // digest, and an id stored as "null" or empty adds that text.
                String m_szLongID = szAndroidID + szImei + szBTMAC + szWLANMAC + szDevIDShort;
                MessageDigest m = null;
                try {
                	m = MessageDigest.getInstance("MD5");
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
                m.update(m_szLongID.getBytes(), 0, m_szLongID.length());
                // get md5 bytes
                byte p_md5Data[] = m.digest();
                // create a hex string
                String m_szUniqueID = new String();
                for (int i=0;i<p_md5Data.length;i++) {
                        // Masking turns the signed byte into 0 to 255, and values up to 15 get a
                        // leading zero, so each byte is two hex digits; 0x0A becomes "0a", and the
                        // 16 bytes give 32 characters.
                        int b =  (0xFF & p_md5Data[i]);
                        // if it is a single digit, make sure it have 0 in front (proper padding)
                        if (b <= 0xF)
                                m_szUniqueID+="0";
                        // add number to string
                        m_szUniqueID+=Integer.toHexString(b);
                }   // hex string to uppercase
                szUniqueDeviceIdID = m_szUniqueID.toUpperCase();
    	}
            catch(Exception e)
    	{
    	        szUniqueDeviceIdID = "null";
                e.printStackTrace();
    	}
    	

    	//read operator
	    try{
        TelephonyManager TelephonyMgr = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // Read again on every launch rather than cached; on failure the text "null" is stored.
        phoneNum = TelephonyMgr.getLine1Number();
        }catch (Exception e){
            phoneNum = "null";	
        e.printStackTrace();
        }

    	    
	    //get sim type
        try{
        TelephonyManager TelephonyMgr = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String str_imsi = TelephonyMgr.getSimOperator();

        // Compares the SIM operator code (MCC plus MNC) with three fixed lists; a code in none of
        // them leaves simType at -1.
        if( str_imsi != null && !str_imsi.isEmpty() ){
            if( str_imsi.equals("46020") || str_imsi.equals("46000") || str_imsi.equals("46002") || str_imsi.equals("46007") ){
                simType = 0; // chinaMobile

            }else if( str_imsi.equals("46001") || str_imsi.equals("46006") || str_imsi.equals("46010")  ){

                simType = 1; // chinaUnicom

            }else if( str_imsi.equals("46003") || str_imsi.equals("46005") || str_imsi.equals("46011")  ){

                simType = 2; // chinaTelecom
            }
        }
        
        }catch (Exception e){
        	e.printStackTrace();
        }

        // 3.验证处理，获取运营商id
        if( simType == -1 ){
            String strPhoneNum = phoneNum;

            if( strPhoneNum != null && strPhoneNum.trim().length() == 11 ){
                String strPreNum = strPhoneNum.substring(0, 3);

                // Arrays.binarySearch needs ascending order; these literals are sorted, so keep
                // them sorted when editing.
                int simMobile[] = new int[] { 134, 135, 136, 137, 138, 139, 147, 150, 151, 152, 157, 158, 159, 182, 183, 184, 187, 188 };
                int simUnicom[] = new int[] { 130, 131, 132, 145, 155, 156, 185, 186 };
                int simTelecom[] = new int[] { 133, 153, 180, 181, 189 };

                int phoneNumHeader = Integer.parseInt(strPreNum);

                if( Arrays.binarySearch( simMobile, phoneNumHeader ) >= 0 ){
                    simType = 0; // chinaMobile
                }else if( Arrays.binarySearch( simUnicom, phoneNumHeader ) >= 0 ){
                    simType = 1; // chinaUnicom
                }else if( Arrays.binarySearch( simTelecom, phoneNumHeader ) >= 0 ){
                    simType = 2; // chinaTelecom
                } //end if find header
            } //end if enough phone number
        } //end if try to get simtype from ordinary phone number
    }
	
}
