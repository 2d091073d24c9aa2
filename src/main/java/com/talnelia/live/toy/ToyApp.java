/*
 * Application class that keeps the app's global session state in static fields and drives login,
 * signed HTTP calls, live-room text messages and screen navigation. Login is a chain:
 * SendLoginHttpMsg posts to SDK_URL, stores the returned server URL, token and secret, and opens
 * the game-gate socket. When the socket opens it sends the token; the server's s2c_login reply
 * then triggers a signed c2s_login player request, whose answer fills g_PlayerData, LIVE_PID and
 * LIVE_SIG before the stored callback's OnComplete runs. Incoming live-room text is parsed as JSON
 * and sent by its op field to registered handlers on CurActivity's UI thread. The navigation
 * helpers start activities from CurActivity, so it has to be set first.
 */
package com.talnelia.live.toy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.network.NetClient;
import com.talnelia.live.network.PROTO;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.GameActivity;
import com.talnelia.live.toy.scenes.LoginActivity;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.OneSnatchActivity;
import com.talnelia.live.toy.scenes.PaidActivity;
import com.talnelia.live.toy.scenes.PayActivity;
import com.talnelia.live.toy.scenes.WebViewActivity;
import com.talnelia.live.utils.MD5;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.livesdk.ILVCustomCmd;
import com.tencent.livesdk.ILVLiveConfig;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVText;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.plugins.BasePlatUtils;
import org.cocos2dx.plugins.TalneliaApplication;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToyApp extends TalneliaApplication {

	public static final String GET = "GET";
	public static final String POST = "POST";

	public static ToyApp Instance;
	/**
	 * Activity used as the context for toasts, UI-thread posting and every activity launch here;
	 * many helpers use it without a null check, so it must point to a live activity before they
	 * are called.
	 */
	public static Activity CurActivity;

	/**
	 * Token returned by the SDK login response; ConnectGameGate sends it in C2S_Login as soon as
	 * the socket opens.
	 */
	public static String Login_Token;

	public static boolean IsTop =true;

	public static JSONArray PaysCfg;
	public static JSONArray PaidsCfg=new JSONArray();

	public static JSONObject VIP_LOGIN;

	// 微信APP_ID
	public static String WX_APPID = "YOUR_WX_APPID";
	public static IWXAPI wxApi;

	// live pubic data
	public static int LIVE_SDK_APPID = 0;
	public static int LIVE_ACCOUNT_TYPE = 0;
	
	public static String LIVE_PID = "";
	public static String LIVE_SIG = "";

	public static String SDK_URL = "";
	public static int build=0;
	public static String VersionCode="";

	public static String PLATFORM_ID = "";
	public static String HTTP_SRV_URL = "";

	// server http params
	public static JSONObject HTTP_SRV_PARAMS;
	/**
	 * Secret from the SDK login response, used to sign SendToyHttpMsg and SendLogHttpMsg requests;
	 * it is assigned only after ConnectGameGate has been called.
	 */
	public static String AccessSecret;

	/**
	 * Socket address from the SDK login response, kept so the same gate can be reached again.
	 */
	public static String GameGateAddress;

	/**
	 * Parsed from the ext_data string of the c2s_login reply, which arrives as text and is parsed
	 * again into an object.
	 */
	public static JSONObject g_redisData;
	
	/**
	 * Player record from the c2s_login reply; the dp_sync_pro handler later merges updated
	 * properties into this same object.
	 */
	public static JSONObject g_PlayerData;

	public static String SelfInviteCode = "000000";

	public static String SelfInputCode = "0";

	public static int SelfGetToyCnt = 0;

	/**公共数据**/
	public static boolean hideFancy = false;

	public static boolean hideMall = false;

	public static boolean hideLuckWall = false;

	public static String AD_IMG_URL = "";

	public static String AD_PARAMS = "";

	public static String NOTICE_IMG_URL = "";

	public static String NOTICE_PARAMS = "";

	/**
	 * Created when the class loads, so the static Initialization can register socket handlers on
	 * it before any connection exists.
	 */
	public static NetClient g_WsGame = new NetClient();

	/**
	 * Returns an empty string if the package lookup throws.
	 */
	public String getVersionName() {
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			return packInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Returns 0 if the package lookup throws.
	 */
	public int getVersionCode() {
		int versionCode = 0;
		try {
			PackageManager packageManager = getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
			return  packInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Registers the socket message handlers on the static g_WsGame; this runs before Instance
		// is set, so those handlers do not rely on Instance.
		Initialization();
		ToyApp.Instance = this;
		// onCreate里初始化就可以了
		AutoLayoutConifg.getInstance().useDeviceSize();

		// The handler map has to exist before the live manager is set up, because incoming text
		// messages go straight into procJsonMsg, which reads this map.
		_msgJsonHandler = new HashMap<String, ArrayList<LiveMsgJsonHandler>>();
		ILiveSDK.getInstance().initSdk(getApplicationContext(), LIVE_SDK_APPID, LIVE_ACCOUNT_TYPE);
		ILVLiveConfig liveConfig = new ILVLiveConfig();
		liveConfig.setLiveMsgListener(new ILVLiveConfig.ILVLiveMsgListener() {
			@Override
			public void onNewTextMsg(ILVText text, String SenderId, TIMUserProfile userProfile) {
				// Only plain text messages are routed; custom commands and other message types are
				// received and ignored.
				procJsonMsg(text.getText());
			}

			@Override
			public void onNewCustomMsg(ILVCustomCmd cmd, String id, TIMUserProfile userProfile) {
			}

			@Override
			public void onNewOtherMsg(TIMMessage message) {

			}
		});
		ILVLiveManager.getInstance().init(liveConfig);

		wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), WX_APPID, true);
		wxApi.registerApp(WX_APPID);

		// VersionCode receives the versionName string, and build receives the numeric versionCode.
		VersionCode=getVersionName();
		build=getVersionCode();

	}

	/**
	 * Maps an op string to the handlers for that op, kept in registration order; filled by
	 * regJsonMsgHandler and read by procJsonMsg.
	 */
	private HashMap<String, ArrayList<LiveMsgJsonHandler>> _msgJsonHandler;

	/**
	 * Parses the text as JSON and looks up handlers by its op field. Text that is not JSON, or
	 * that has no op, throws JSONException, which is logged and dropped. An op with no handlers is
	 * ignored. For example, {"op":"gift","n":"2"} runs every handler registered under "gift" with
	 * the whole object.
	 */
	public void procJsonMsg(String json) {
		try {
			final JSONObject jmsg = new JSONObject(json);
			final ArrayList<LiveMsgJsonHandler> handlerList = _msgJsonHandler.get(jmsg.getString("op"));

			if (handlerList != null) {
				// Handlers always run on the current activity's UI thread, so they can touch
				// views, but they run later than this call returns.
				ToyApp.CurActivity.runOnUiThread(new Runnable() {
					public void run() {
						// One try wraps the whole loop, so a handler that throws stops the
						// handlers after it for that message.
						try {
							for (LiveMsgJsonHandler hander : handlerList)
							{
								hander.OnMessage(jmsg);
							}
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Creates the list for an op on first use. Registering the same callback twice adds it twice,
	 * and it then runs twice per message.
	 */
	public void regJsonMsgHandler(String op, LiveMsgJsonHandler callback) {
		ArrayList<LiveMsgJsonHandler> handlerList = _msgJsonHandler.get(op);
		if (handlerList == null) {
			handlerList = new ArrayList<LiveMsgJsonHandler>();
			_msgJsonHandler.put(op, handlerList);
		}
		handlerList.add(callback);
	}

	/**
	 * Removes the callback from every op's list. ArrayList.remove drops only the first match, so a
	 * callback added twice under one op needs two calls.
	 */
	public void unRegJsonMsgHandler(LiveMsgJsonHandler callback) {
		for (String key : _msgJsonHandler.keySet()) {
			_msgJsonHandler.get(key).remove(callback);
		}
	}

	/**
	 * Registers the game-gate socket handlers for the login reply, property sync, VIP login data
	 * and server text boxes, then reads the platform id that the HTTP senders attach to requests.
	 */
	public static void Initialization() {

		g_WsGame.regJsonMsgHandler("s2c_login", new Dispatcher.MsgJsonHandler() {
			@Override
			public void OnMessage(JSONObject ret) throws JSONException {
				// The http_params object supplies pid, dbid and the per-session key that
				// SendPlayerHttpMsg and SendToyPlayerHttpMsg need, so it has to be stored before
				// the c2s_login request below is signed.
				ToyApp.HTTP_SRV_PARAMS = ret.getJSONObject("http_params");
				final String params = ret.getString("params");

				// Forwards the server's opaque params string unchanged to the player HTTP endpoint
				// to finish the login.
				SendPlayerHttpMsg("c2s_login", "POST", new HashMap<String, Object>(){
					{
						put("params", params);
					}
				}, new HttpUtils.iSrvHttpListener() {
					@Override
					public void OnSuccess(String err, JSONObject ret) {
						if (err != null) {
							if (ToyApp.g_iLoginCallback != null)
								ToyApp.g_iLoginCallback.OnFail(err);
						}
						else {
							try {
								// If any of these fields is missing, the JSONException path
								// reports OnFail, and fields set before the failing one stay set.
								ToyApp.g_PlayerData = ret.getJSONObject("data");
								ToyApp.g_redisData = new JSONObject( ret.getString("ext_data"));

								ToyApp.LIVE_PID = ToyApp.g_PlayerData.getString("id");
								ToyApp.LIVE_SIG = ret.getString("live_sig");
								// With a login callback present this is an explicit login, which
								// is reported as complete; without one, a property sync is pushed
								// instead.
								if (ToyApp.g_iLoginCallback != null)
									ToyApp.g_iLoginCallback.OnComplete();
								else
									ToyApp.g_WsGame.pushJsonMsg("dp_sync_pro", null);

							} catch (JSONException e) {
								e.printStackTrace();
								if (ToyApp.g_iLoginCallback != null)
									ToyApp.g_iLoginCallback.OnFail(e.getMessage());
							}
						}
					}
				});
			}
		});

	
		// Copies each key of the pros object into g_PlayerData and overwrites existing values.
		// Nothing happens before login has set g_PlayerData, or when the message is null.
		g_WsGame.regJsonMsgHandler("dp_sync_pro", new Dispatcher.MsgJsonHandler() {
			@Override
			public void OnMessage(JSONObject ret) throws JSONException {
				if (ToyApp.g_PlayerData != null)
				{
					if (ret != null)
					{
						JSONObject pros=ret.getJSONObject("pros");
						for (Iterator<String> it=pros.keys(); it.hasNext();)
						{
							String key=it.next();
							ToyApp.g_PlayerData.put(key, pros.get(key));
						}
					}
				}
			}
		});

		// Keeps the whole message as received, for other screens to read.
		g_WsGame.regJsonMsgHandler("vip_login", new Dispatcher.MsgJsonHandler() {
			@Override
			public void OnMessage(JSONObject ret) throws JSONException {
				VIP_LOGIN = ret;
			}
		});

		// Shows the server's txt field as a long toast on the current activity.
		g_WsGame.regJsonMsgHandler("msgbox", new Dispatcher.MsgJsonHandler() {
			@Override
			public void OnMessage(JSONObject ret) throws JSONException {
				showToast(ret.getString("txt"));
			}
		});

		PLATFORM_ID = BasePlatUtils.getInstance().getPlatformId();

	}

	/**
	 * Non-null during an explicit login started by SendLoginHttpMsg. Its presence decides whether
	 * socket errors are reported through OnFail or answered with a reconnect.
	 */
	private static iLoginCallback g_iLoginCallback;

	/**
	 * Unsigned request to SDK_URL/op; any method string other than POST is sent as GET.
	 */
	public static void SendSdkHttpMsg(String op, String method, HashMap<String, Object> params,
						   HttpUtils.iSrvHttpListener cb) {
		String url = String.format("%s/%s", SDK_URL, op);
		if (POST.equals(method))
			HttpUtils.Post(url, params, cb);
		else
			HttpUtils.Get(url, params, cb);
	}

	/**
	 * Adds pid and plat_id, then signs the request. The keys are sorted in natural String order
	 * and joined as k=v&, and "key=" plus AccessSecret is appended before MD5. Example: {a:1} with
	 * pid 7 and plat_id x gives "a=1&pid=7&plat_id=x&key=" plus the secret. A null params map is
	 * replaced by an empty one.
	 */
	public static void SendToyHttpMsg(String op, String method, HashMap<String, Object> params,
										  HttpUtils.iSrvHttpListener cb) {
		try {
			// Without this, a caller passing null would fail on the put below.
			if (params ==null)
				params=new HashMap<String, Object>();
			params.put("pid", HTTP_SRV_PARAMS.getLong("pid"));
			params.put("plat_id", PLATFORM_ID);

			String noSignStr = "";
			Object[] keys = params.keySet().toArray();
			Arrays.sort(keys);
			for (Object key : keys) {
				// Every value is turned into text with toString, so a null value throws and ends
				// in the catch.
				noSignStr += String.format("%s=%s&", key.toString(), params.get(key).toString());
			}

			String sign = MD5.getMD5(noSignStr + "key=" + AccessSecret);
			// The sign is added after the string is built, so it never becomes part of its own
			// input.
			params.put("sign", sign);

			// The path is HTTP_SRV_URL/toy/op.
			String url = String.format("%s/toy/%s", HTTP_SRV_URL, op);
			if (POST.equals(method))
				HttpUtils.Post(url, params, cb);
			else
				HttpUtils.Get(url, params, cb);

		} catch (Exception e) {
			e.printStackTrace();
			if (cb != null)
				cb.OnSuccess(e.getMessage(),null);
		}
	}

	/**
	 * Same signing as SendToyHttpMsg, but signed with the per-session key from HTTP_SRV_PARAMS and
	 * posted to HTTP_SRV_URL/toy/player/op.
	 */
	public static void SendToyPlayerHttpMsg(String op, String method, HashMap<String, Object> params,
									  HttpUtils.iSrvHttpListener cb) {
		try {
			params.put("pid", HTTP_SRV_PARAMS.getLong("pid"));
			params.put("plat_id", PLATFORM_ID);

			String noSignStr = "";
			Object[] keys = params.keySet().toArray();
			Arrays.sort(keys);
			for (Object key : keys) {
				noSignStr += String.format("%s=%s&", key.toString(), params.get(key).toString());
			}
			String sign = MD5.getMD5(noSignStr + "key=" + HTTP_SRV_PARAMS.getString("key"));
			params.put("sign", sign);

			String url = String.format("%s/toy/player/%s", HTTP_SRV_URL, op);
			if (POST.equals(method))
				HttpUtils.Post(url, params, cb);
			else
				HttpUtils.Get(url, params, cb);

		} catch (JSONException e) {
			e.printStackTrace();
			if (cb != null)
				cb.OnSuccess(e.getMessage(),null);
		}
	}

	/**
	 * Drops the pending login callback; after this, socket errors and closes trigger Reconnect
	 * instead of OnFail.
	 */
	public static void ClearLoginCallBack() {
		g_iLoginCallback = null;
	}

	/**
	 * Starts the login chain. The callback is stored globally, not captured, so a later call
	 * replaces it and ClearLoginCallBack silences it.
	 */
	public static void SendLoginHttpMsg(String login_type, HashMap<String, Object> params,
										iLoginCallback cb) {
		g_iLoginCallback = cb;
		params.put("plat_id", PLATFORM_ID);
		// The device model string is sent as the deviceid field.
		params.put("deviceid",Build.MODEL);		//设备型号
		String url = String.format("%s/%s", SDK_URL, login_type);
		HttpUtils.Post(url, params, new HttpUtils.iSrvHttpListener() {
			@Override
			public void OnSuccess(String err, JSONObject ret) {
				if (err != null) {
					if (ToyApp.g_iLoginCallback != null)
						ToyApp.g_iLoginCallback.OnFail(err);
				} else {
					try {
						// A non-zero ret_code fails with the server's ret_msg; the socket is
						// opened only when ret_code is zero.
						int ret_code = ret.getInt("ret_code");
						if (ret_code != 0) {
							// 失败
							if (ToyApp.g_iLoginCallback != null)
								ToyApp.g_iLoginCallback.OnFail(ret.getString("ret_msg"));
						} else {

							HTTP_SRV_URL = ret.getString("http_srv_url");
							Login_Token = ret.getString("token");
							GameGateAddress = ret.getString("ggaddress");
							// The token must already be stored here, because the socket's OnOpen
							// sends Login_Token.
							ConnectGameGate(GameGateAddress);

							AccessSecret = ret.getString("access_secret");

						}
					} catch (JSONException e) {
						e.printStackTrace();
						if (ToyApp.g_iLoginCallback != null)
							ToyApp.g_iLoginCallback.OnFail(e.getMessage());
					}
				}
			}
		});
	}

	/**
	 * Connects the shared client. On open it sends the token; on error or close it reports a
	 * failure during an explicit login, or otherwise reconnects.
	 */
	public static void ConnectGameGate(String address) {
		g_WsGame.connect(address, new NetClient.NetClientListener() {

			@Override
			public void OnOpen() {
				PROTO.C2S_Login msg = new PROTO.C2S_Login();
				msg.token = Login_Token;
				g_WsGame.SendMsg(msg);
			}

			@Override
			public void OnError() {
				if (ToyApp.g_iLoginCallback != null)
					ToyApp.g_iLoginCallback.OnFail("连接服务器网关失败");
				else
					g_WsGame.Reconnect();
			}

			@Override
			public void OnClose() {
				if (ToyApp.g_iLoginCallback != null)
					ToyApp.g_iLoginCallback.OnFail("连接服务器网关失败");
				else
					g_WsGame.Reconnect();
			}
		});
	}

	/**
	 * Signs with pid and dbid, without plat_id, using the session key, and sends to
	 * HTTP_SRV_URL/player/dbid/op. Example: dbid 3 and op c2s_login go to the path
	 * /player/3/c2s_login. The params map is changed in place.
	 */
	public static void SendPlayerHttpMsg(String op, String method, HashMap<String, Object> params,
										 HttpUtils.iSrvHttpListener cb) {
		try {
			int dbid = HTTP_SRV_PARAMS.getInt("dbid");
			params.put("pid", HTTP_SRV_PARAMS.getLong("pid"));
			params.put("dbid", dbid);

			String noSignStr = "";
			Object[] keys = params.keySet().toArray();
			Arrays.sort(keys);
			for (Object key : keys) {
				noSignStr += String.format("%s=%s&", key.toString(), params.get(key).toString());
			}
			String sign = MD5.getMD5(noSignStr + "key=" + HTTP_SRV_PARAMS.getString("key"));
			params.put("sign", sign);

			String url = String.format("%s/player/%s/%s", HTTP_SRV_URL, dbid, op);
			if (method.equals(POST))
				HttpUtils.Post(url, params, cb);
			else
				HttpUtils.Get(url, params, cb);

		} catch (JSONException e) {
			e.printStackTrace();
			if (cb != null)
				cb.OnSuccess(e.getMessage(), null);
		}
	}

	/**
	 * Accepts exactly 11 digits that begin with 13, 15 or 18 followed by any digit: "13812345678"
	 * matches, while "17012345678" and "1381234567" do not.
	 */
	public static boolean isMobiPhoneNum(String telNum) {
		String regex = "^((13[0-9])|(15[0-9])|(18[0-9]))\\d{8}$";
		Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(telNum);
		return m.matches();
	}

	/**
	 * Posts to the UI thread so it can be called from network callbacks; when CurActivity is null
	 * the message is dropped.
	 */
	public static void showToast(final String msg){
		if (ToyApp.CurActivity != null){
			ToyApp.CurActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(ToyApp.CurActivity, msg, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * 获取网络图片
	 *
	 * @param url
	 */
	public static void GetHttpBitmap(String url, final HttpUtils.iLoadBitmapListener cb) {
		// Hands the loaded bitmap back on the UI thread of whichever activity is current when
		// loading completes.
		HttpUtils.GetHttpBitmap(url, new HttpUtils.iLoadBitmapListener() {
			@Override
			public void OnComplete(final Bitmap img) {
				ToyApp.CurActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						cb.OnComplete(img);
					}
				});
			}
		});
	}

	/**
	 * Opens GameActivity with the cfg, way and indiana_id extras from the current activity.
	 */
	public static void start3DGameActivity(String cfg,String way,int indiana_id){
		Intent intent=new Intent();
		intent.putExtra("cfg",cfg);
		intent.putExtra("way",way);
		intent.putExtra("indiana_id",indiana_id);
		intent.setClass(ToyApp.CurActivity, GameActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}

	public static void startDDZGameActivity(String sign,String way,int DDZ_id){
	}

	/**
	 * Copies an asset to path in 1024-byte chunks and returns true only when the whole copy
	 * finished without an IOException.
	 */
	public static boolean copyApkFromAssets(Context context, String fileName, String path) {
		boolean copyIsFinish = false;
		try {
			InputStream is = context.getAssets().open(fileName);
			File file = new File(path);
			// createNewFile returns false for an existing file, but FileOutputStream truncates it
			// anyway, so an old copy is overwritten.
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			byte[] temp = new byte[1024];
			int i = 0;
			while ((i = is.read(temp)) > 0) {
				fos.write(temp, 0, i);
			}
			fos.close();
			is.close();
			copyIsFinish = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return copyIsFinish;
	}

	// 从assets复制apk到外部存储后调起安装
	private static void installApp(String filePath,String sign,int DDZ_id) {
		// Copies the asset to the root of external storage under the same relative name, then
		// opens it with the package installer along with the ddz_id and sign extras.
		boolean isCopyAndroidMabi = copyApkFromAssets(ToyApp.CurActivity.getApplicationContext(), filePath,
				Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filePath);
		if (isCopyAndroidMabi) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filePath),
					"application/vnd.android.package-archive");
//			传递ddz_id
			intent.putExtra("ddz_id",DDZ_id);
//			传递sign玩家标志符
			intent.putExtra("sign",sign);
			Log.v("sign++++signinstall",sign);
			Log.v("sign++++signinstall",""+DDZ_id);
			ToyApp.CurActivity.startActivity(intent);
		}
	}
	/**
	 * Builds {"op":op, ...params} and sends it as group text, which receivers route through
	 * procJsonMsg by op. Values become strings: op "gift" with {n:2} is sent as
	 * {"op":"gift","n":"2"}.
	 */
	public static void sendTXLiveRoomMsg(String op, HashMap<String, Object> params, final ILiveCallBack callBack) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("op", op);
			for (String key : params.keySet())
			{
				obj.put(key, params.get(key).toString());
			}
			ILVText iliveText = new ILVText<>(ILVText.ILVTextType.eGroupMsg, "JSON", obj.toString());
			// With no callback given, send errors are still shown as a toast.
			if (callBack == null)
			{
				ILVLiveManager.getInstance().sendText(iliveText, new ILiveCallBack() {
					@Override
					public void onSuccess(Object data) {
					}

					@Override
					public void onError(String module, int errCode, String errMsg) {
						showToast("sendText " + errMsg);
					}
				});
			}
			else
			{
				ILVLiveManager.getInstance().sendText(iliveText, callBack);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the current activity with cls and does nothing when CurActivity is null.
	 */
	public static void enterScene(Class<?> cls){
		if (ToyApp.CurActivity!=null) {
			Intent intent = new Intent();
			intent.setClass(ToyApp.CurActivity, cls);
			ToyApp.CurActivity.startActivity(intent);
			ToyApp.CurActivity.finish();
		}
	}

	/**
	 * Same as enterScene with the transition animation turned off, but without the null check.
	 */
	public static void enterSceneNoAni(Class<?> cls){
		Intent intent=new Intent();
		intent.setClass(ToyApp.CurActivity, cls);
		ToyApp.CurActivity.startActivity(intent);
		ToyApp.CurActivity.finish();
		ToyApp.CurActivity.overridePendingTransition(0,0);
	}

	public static void hideVirtualButton(Window window){
	}

	public static void ShowPayView(){
    	ShowPayView(null);
	}

	/**
	 * The status extra is added only when it is non-null and non-empty.
	 */
	public static void ShowPayView(String status){
		Intent intent=new Intent();
		if (!TextUtils.isEmpty(status)){
			intent.putExtra("status",status);
		}
		intent.setClass(ToyApp.CurActivity, PayActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}

	public static void ShowHelpPay(){
    	Intent intent=new Intent();
		intent.setClass(ToyApp.CurActivity, PaidActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}

	// 根据Url加载WebView
	public static void ShowWebView(String url) {
		Intent intent=new Intent();
		intent.putExtra("url",url);
		intent.setClass(ToyApp.CurActivity, WebViewActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}

	// 根据Url加载WebView   可以选择关闭还是打开日志
	public static void ShowWebView_ex(String url,boolean showlog) {
		Intent intent=new Intent();
		intent.putExtra("url",url);
		intent.putExtra("showlog",showlog);
		intent.setClass(ToyApp.CurActivity, WebViewActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}

	//确认夺宝
	public static void ShowIndiana(int indiana) {
		Intent intent=new Intent();
		intent.putExtra("indiana_id",indiana);
		intent.setClass(ToyApp.CurActivity, OneSnatchActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}

	//翻牌
	public static void ShowFlop(String gear,String cost){
    	Intent intent=new Intent();
    	intent.putExtra("gear",gear);
    	intent.putExtra("cost",cost);
    	intent.setClass(ToyApp.CurActivity,FlopActivity.class);
		ToyApp.CurActivity.startActivity(intent);
	}
	
	/**
	 * Clears the stored token in the setting preferences, opens the login screen, finishes the
	 * current activity and closes the game socket.
	 */
	public static void  ExitToLogin(){
		try {
			SharedPreferences userSettings = ToyApp.CurActivity.getSharedPreferences("setting", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = userSettings.edit();
			editor.putString("token", "");
			editor.commit();
		}catch (Exception e){
			e.printStackTrace();
		}


		Intent intent = new Intent();
		intent.setClass(ToyApp.CurActivity, LoginActivity.class);
		ToyApp.CurActivity.startActivity(intent);
		// MainActivity is closed through its own finish(boolean) overload instead of the plain
		// finish.
		if ( ToyApp.CurActivity instanceof MainActivity)
			((MainActivity)CurActivity).finish(false);
		else
			ToyApp.CurActivity.finish();
		ToyApp.g_WsGame.selfClose();
	}

	/**
	 * Matches only ASCII digits across the whole string; an empty string returns true, and "-1" or
	 * "1.5" return false.
	 */
	public static boolean isNumeric(String str)
	{
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches())
		{
			return false;
		}
		return true;
	}

	/**
	 * Always two decimals with no grouping: 5 gives "5.00" and 1234.5 gives "1234.50". The decimal
	 * separator follows the default locale.
	 */
	public static String DecimalFormatTwo(double f){
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(f);
	}

	/**
	 * Any exception shows the failure toast; otherwise the success toast is shown.
	 */
	public static void setClipboard(String info){
		try {
			ClipboardManager myClipboard = (ClipboardManager) CurActivity.getSystemService(CLIPBOARD_SERVICE);
			if (myClipboard != null) {
				ClipData myClip = ClipData.newPlainText("text", info);
				if (myClip != null) {
					myClipboard.setPrimaryClip(myClip);
				}
			}
			showToast("复制成功");
		}catch (Exception e){
			showToast("复制失败，请确认是否开启权限");
		}
	}

	/**
	 * Fire-and-forget log upload: pid is added, the request is signed with AccessSecret like
	 * SendToyHttpMsg, and it is sent as GET with no listener. Failures are only logged.
	 */
	public static void SendLogHttpMsg( HashMap<String, Object> params) {

		try {
			params.put("pid", HTTP_SRV_PARAMS.getLong("pid"));
			String noSignStr = "";
			Object[] keys = params.keySet().toArray();
			Arrays.sort(keys);
			for (Object key : keys) {
					noSignStr += String.format("%s=%s&", key.toString(), params.get(key).toString());
			}

			String sign = MD5.getMD5(noSignStr + "key=" + AccessSecret);
			params.put("sign", sign);
			String url = String.format("%s/log/c2s_upload_log", HTTP_SRV_URL);
			HttpUtils.Get(url, params, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//action 应用的包名  name 活动的全路径  token 传给其他应用的参数
	public static void startOtherApp(String action, String name, String token) {
		// Launches the named activity of another package as a launcher entry and passes token as
		// an extra.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		ComponentName cn = new ComponentName(action, name);
		intent.setComponent(cn);
		intent.putExtra("token", token);
		CurActivity.startActivity(intent);
	}

	//判断某个应用是否已安装
	public static boolean isPackageExists(String packageName) {
		// Scans all installed packages linearly and compares names without regard to case.
		PackageManager packageManager = CurActivity.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {
			PackageInfo pi = pinfo.get(i);
			if (pi.packageName.equalsIgnoreCase(packageName)) {
				return true;
			}
		}
		return false;
	}

	//启动果果斗牛
	public static void startGGApp(String token) {
		String action = "com.cocos2d.ggdouniu";
		String name = "org.cocos2dx.lua.AppActivity";
		// Shows a toast instead of launching when the package is not installed.
		if (!isPackageExists(action)) {
			showToast("尚未安装此游戏");
		} else {
			startOtherApp(action, name, token);
		}
	}

	/**
	 * OnComplete runs after the c2s_login reply has filled the player data; OnFail receives a
	 * server, parse or connection message.
	 */
	public interface iLoginCallback {
		void OnComplete();
		void OnFail(String err);
	}

	/**
	 * Handler for live-room JSON messages; it is always called on the UI thread, and any exception
	 * it throws ends dispatch of that message.
	 */
	public interface LiveMsgJsonHandler {
		void OnMessage(JSONObject msg) throws JSONException;
	}
}
