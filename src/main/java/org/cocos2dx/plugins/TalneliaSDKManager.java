/*
 * Wraps a plugin layer reached through BasePlatUtils in a singleton that runs SDK init, account
 * login, ordering and payment, WeChat sharing and event logging. Init first asks /CheckUrl for a
 * logic server address, then posts device data to /InitSdk, which returns a guid and an account
 * list. The sdkInitState field gates login, pay and the shareToWeiXin calls: 0 means not started
 * or failed, -1 in progress and 1 ready. Login posts to /login_Quick or a per-platform route, and
 * pay posts to /GenOrderId before handing the order to a pay plugin. Every server call goes
 * through HttpPostRequest, so the mActivity set by initTalneliaSdk must exist before any other
 * call.
 */
package org.cocos2dx.plugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that drives SDK init, login, payment and sharing through BasePlatUtils. The mActivity
 * set in initTalneliaSdk is used by every later call.
 */
public class TalneliaSDKManager{
    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static TalneliaSDKManager mInstance = null;
    /**
     * Set only by an initTalneliaSdk call that passes the repeat check. HttpPostRequest, dialogs,
     * toasts and every runOnUiThread hop use it.
     */
    private Activity mActivity;
    /**
     * Each listener is replaced by the next call of its public method. The async callbacks read
     * the field at reply time, so they report to whichever listener was stored last.
     */
    private SDKCallBackListener mInitSDKCallBackListener;
    private SDKCallBackListener mLoginSDKCallBackListener;
    private SDKCallBackListener mPaySDKCallBackListener;
    private SDKCallBackListener mShareSDKCallBackListener;
    /**
     * Becomes true after a platform login reports success and false again on platform logout.
     * While it is false, showPayView sends platform payments through a login first.
     */
    private boolean platLoginSucceed = false;

    /**
     * Rebuilt by each initTalneliaSdk call and shown during init and login. Reply paths dismiss it
     * before they hand on a result.
     */
    private WaitingDialog waitingDialog;

    /**
     * Name of the last login kind reached: "phone", "talnelia" or a fallback text. When it is
     * non-null, the next successful login or platform logout first logs a userid_logout event with
     * it.
     */
    private String lastLoginType = null;
    /**
     * Session id from the /InitSdk reply. It is empty until init succeeds, is reset to empty on
     * init failure, and loginTalneliaSdk refuses to run while it is empty.
     */
    private String guid = "";
    /**
     * Game id of the current account: the first acclist entry after init, then the id returned by
     * each successful login. It is sent as userid in quick login and in pay orders.
     */
    private String lastGameID = "";

    // 游戏ID与绑定账号
    static class AccInfo{
        public String gameid;
        /**
         * The literal text "null" marks an entry with no bound account. doLogin stores it when the
         * reply has no bindacc, and both sort methods look for it.
         */
        public String bindAcc;
    }

    /**
     * Account list with the latest login moved to the front. Each /InitSdk reply clears it and
     * refills it from acclist.
     */
    private ArrayList<AccInfo> mGameIDList = new ArrayList<>();

    /**
     * The lock is taken only while the instance is still missing. The second null check inside
     * keeps two threads that arrive together from each creating one.
     */
    public static TalneliaSDKManager getInstance(){
        if(mInstance == null) {
            synchronized(TalneliaSDKManager.class) {
                if(mInstance == null)
                    mInstance = new TalneliaSDKManager();
            }
        }
        return mInstance;
    }

    /**
     * doLogin fills userId. nickname, userImg and sex come from the WeChat profile read after a
     * platform login, and they are sent on to the login listener.
     */
    private String userId, nickname, userImg, sex;

    /**
     * Results reach the game as one string: "ok" or "fail" for init, a JSON or {err=[[...]]} text
     * for login, and the callback's data for pay and share.
     */
    public interface SDKCallBackListener{
        void sdkCallBackListener(String msg);
    }

    /**
     *  推送注册相关
     */
    public void registerNotificationHandler(CompleteCallback handler)
    {
        // Passes straight through to BasePlatUtils; the three notification methods keep no state
        // here.
        BasePlatUtils.getInstance().registerNotificationHandler(handler);
    }

    public void localNotification(int itvl, String body, int badge, String action, String params) {
        BasePlatUtils.getInstance().localNotification(itvl, body, badge, action, params);
    }

    public void clearAllNotification() {
        BasePlatUtils.getInstance().clearAllNotification();
    }

    /**
     * 初始化SDK，并注册信鸽推送
     * @param activity
     * @param sdkCallBackListener
     */
    public void initTalneliaSdk(final Activity activity, SDKCallBackListener sdkCallBackListener){
        // The dialog is created before the repeat check, so a repeated call still replaces it even
        // though nothing else changes.
        waitingDialog = new WaitingDialog(activity);
        // Any non-zero state, in progress or done, refuses a second init. After a failure the
        // state returns to 0, and init may be called again.
        if (sdkInitState != 0)
        {
            Log.e("Talnelia", "initTalneliaSdk 重复初始化");
        }
        else {
            // flag 1 makes an empty HTTP reply show the retry alert. loginTalneliaSdk sets 2, after
            // which empty replies only dismiss the dialog.
            flag = 1;
            guid = "";
            sdkInitState = -1;
            mInitSDKCallBackListener = sdkCallBackListener;
            // Must be set before GetSDKUrl, because HttpPostRequest posts with it and runs its
            // callback on its UI thread.
            mActivity = activity;

            waitingDialog.setText("正在初始化中...");
            waitingDialog.show();

            // BasePlatUtils gets the activity before the first request is built from its platform
            // id and app key.
            BasePlatUtils.getInstance().onCreate(mActivity);

            // A null cbEnd makes a successful init end by calling the init listener with "ok"
            // instead of a follow-up action.
            GetSDKUrl(mActivity, null);
            // Push registration starts right after the request is sent, without waiting for the
            // reply.
            registerNotificationHandler(new CompleteCallback() {
                @Override
                public void run() {
                    Log.e("Talnelia", "信鸽SDK初始化");
                }
            });
        }
    }

    /**
     * Asks the source server at strSrcSDKUrl for the logic server address, then starts initSdk and
     * passes cbEnd through. A reply with logicurl replaces BasePlatUtils.strSDKUrl. A reply
     * without it only logs errcode, and init goes on with the address already in strSDKUrl.
     */
    private void GetSDKUrl(final Activity activity, final CompleteCallback cbEnd)
    {
        final JSONObject jsonObj = new JSONObject();
        try {
            // The platform id is turned into text and URL-encoded before it goes into the JSON
            // body.
            jsonObj.put("channelid", URLEncoder.encode(BasePlatUtils.getInstance().getPlatformId()+"","utf-8"));
            jsonObj.put("appkey", BasePlatUtils.szAppKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpPostRequest(BasePlatUtils.strSrcSDKUrl, "/CheckUrl", jsonObj.toString(), new CompleteCallback(){
            @Override
            public void run() {
                Log.e("Talnelia", "CheckUrl_ret = " + json);
                // json is the parsed reply the callback carries. A null reply returns before the
                // try, so the finally block does not run and init does not start.
                if(json == null)
                    return;
                try{
                    if(json.has("logicurl")){
                        BasePlatUtils.strSDKUrl = json.getString("logicurl");
                    }
                    else{
                        int errcode = json.getInt("errcode");
                        Log.e("chuizi", "errcode : " + errcode);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                finally {
                    // Placed in finally so that init runs after a logicurl reply, an error-code
                    // reply and a parse failure alike.
                    initSdk(mActivity, cbEnd);
                }
            }
        }, true);
    }

    /**
     * Taken from platArgv in a login reply and used only to build the WeChat profile request.
     */
    private String accessToken = "";
    /**
     * Server token from the last login reply that held one. It is sent to the game in the login
     * result and as talnelia_token in the profile result.
     */
    String token = "";
    /**
     * Paired with accessToken in the profile request. Both keep the values from the last platform
     * login.
     */
    private String openId = "";
    private int flag;
    /**
     * Token read from the push module after each successful login. It stays empty, or keeps its
     * earlier value, if that read throws.
     */
    private String xgToken  = "";

    /**
     * Posts data to host plus url on a new thread. For a non-empty reply it stores the reply on cb
     * as JSON or plain text, according to isJson, and runs cb on the UI thread. The 6000 ms timer
     * only calls setDataJson with a timeout text, and it is cancelled once Post returns. An
     * exception in the thread is printed and cb is not run.
     */
    private void HttpPostRequest(final String host, final String url, final String data, final CompleteCallback cb, final boolean isJson)
    {
        try {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    cb.setDataJson("{errinfo = \"timeout\"}");
                }
            }, 6000);
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Post blocks, which is why the request runs on a worker thread and not on
                        // the UI thread.
                        String ret = BasePlatUtils.httpLogic.Post(mActivity, host, url, data);
                        Log.e("OOXXDebug", "ret = " + ret);
                        timer.cancel();
                        // An empty reply counts as a network failure, and cb is not run on this
                        // path.
                        if (ret.length() == 0||ret.equals("")) {
                            // With flag 1 the failure opens a non-cancelable alert. Its button
                            // runs GetSDKUrl again with a null cbEnd, so a retried init ends in
                            // the init listener.
                            if (flag == 1) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        waitingDialog.dismiss();
                                        new AlertDialog.Builder(mActivity).setMessage("网络连接超时，请检查网络连接！！").setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                GetSDKUrl(mActivity,null);
                                            }
                                        }).setCancelable(false).create().show();
                                        cb.setDataJson("{errinfo = \"timeout\"}");
                                    }
                                });
                            } else
                                waitingDialog.dismiss();
                        } else {
                            if(ret.length()>=0)
                            {
                                if(isJson)
                                    cb.setDataJson(ret);
                                else
                                    cb.setDataString(ret);
                            }
                            // cb runs on the UI thread, so reply handlers may touch views and
                            // dialogs directly.
                            mActivity.runOnUiThread(cb);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CompleteCallback sdkInitCallback = null;
    /**
     * Holds 0 before init or after a failed one, -1 while init is in flight, and 1 once /InitSdk
     * has succeeded.
     */
    private int sdkInitState = 0;
    /**
     * Sends the device profile to /InitSdk on the logic server. On success it stores guid, refills
     * the account list, sets the state to 1 and ends in cbEnd or the init listener. Every reply
     * that reaches the callback, successful or not and even with null json, then bumps a persisted
     * init counter and logs a device_init event.
     */
    private void initSdk(Context ctx, final CompleteCallback cbEnd) {
        // The request is sent only while the state is -1, which initTalneliaSdk sets before fetching
        // the logic URL.
        if(sdkInitState == -1){
            //设置CP的appkey
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("channelid", URLEncoder.encode(BasePlatUtils.getInstance().getPlatformId()+"","utf-8"));
                jsonObj.put("devicetype", URLEncoder.encode(Build.MODEL, "utf-8"));
                jsonObj.put("packver", BasePlatUtils.versionName);
                jsonObj.put("packname", BasePlatUtils.pkName);
                jsonObj.put("appkey", BasePlatUtils.szAppKey);

                // An identifier that is null or already the text "null" is sent as the plain text
                // "null"; any other value is URL-encoded first. The four checks below follow the
                // same rule.
                if(BasePlatUtils.szImei != null && !BasePlatUtils.szImei.equals("null"))
                    jsonObj.put("imei", URLEncoder.encode(BasePlatUtils.szImei, "utf-8"));
                else
                    jsonObj.put("imei", "null");

                if(BasePlatUtils.szDevIDShort != null && !BasePlatUtils.szDevIDShort.equals("null"))
                    jsonObj.put("devidshort", URLEncoder.encode(BasePlatUtils.szDevIDShort,"utf-8"));
                else
                    jsonObj.put("devidshort", "null");

                if(BasePlatUtils.szAndroidID != null && !BasePlatUtils.szAndroidID.equals("null"))
                    jsonObj.put("androidid", URLEncoder.encode(BasePlatUtils.szAndroidID,"utf-8"));
                else
                    jsonObj.put("androidid", "null");

                if(BasePlatUtils.szWLANMAC != null && !BasePlatUtils.szWLANMAC.equals("null"))
                    jsonObj.put("wlanmac", URLEncoder.encode(BasePlatUtils.szWLANMAC, "utf-8"));
                else
                    jsonObj.put("wlanmac", "null");

                if(BasePlatUtils.szBTMAC != null && !BasePlatUtils.szBTMAC.equals("null"))
                    jsonObj.put("btmac", URLEncoder.encode(BasePlatUtils.szBTMAC, "utf-8"));
                else
                    jsonObj.put("btmac", "null");

            } catch (Exception e) {
                sdkInitState = 0;
                guid = "";
                e.printStackTrace();
                mInitSDKCallBackListener.sdkCallBackListener("fail");
            }

            sdkInitState = -1;
            HttpPostRequest(BasePlatUtils.strSDKUrl, "/InitSdk", jsonObj.toString(), new CompleteCallback() {
                @Override
                public void run() {
                    String ret = "ok";
                    if (json != null) {
                        try {
                            // Cleared before ret is checked, so a failed reply also leaves the
                            // list empty.
                            mGameIDList.clear();
                            // On a non-success ret a toast with errinfo is shown, the state goes
                            // back to 0 so that a later init can run, and the init listener gets
                            // "fail".
                            if (json.getInt("ret") != SUCCESS) {
                                json.getString("errinfo");
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            waitingDialog.dismiss();
                                            Toast.makeText(mActivity, "ret = " + json.getString("errinfo"), Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                sdkInitState = 0;
                                mInitSDKCallBackListener.sdkCallBackListener("fail");
                            } else {
                                // A success reply must hold guid. If it is missing, getString
                                // throws and the catch below reports "fail" with the state back at
                                // 0.
                                guid = json.getString("guid");
                                if (json.has("acclist")) {
                                    JSONArray array = json.getJSONArray("acclist");
                                    AccInfo accInfo;
                                    JSONObject user;
                                    for (int n = 0; n < array.length(); n++) {
                                        user = (JSONObject) array.get(n);
                                        accInfo = new AccInfo();
                                        accInfo.gameid = user.getString("gameid");
                                        accInfo.bindAcc = user.getString("bindacc");
                                        mGameIDList.add(accInfo);
                                        // lastGameID ends as the first entry. For acclist [A, B, C]
                                        // it ends as A.
                                        if (n == 0) {
                                            // 缓存当前gameid
                                            SetGameID(accInfo.gameid);
                                        }
                                    }
                                }
                                // Sorting runs once the list is complete. A reply without acclist
                                // leaves the list empty and lastGameID at its earlier value.
                                SortAccListEx();

                                ret = "ok";
                                // State 1 opens login, pay and the shareToWeiXin calls.
                                sdkInitState = 1;
                                waitingDialog.dismiss();
                                // cbEnd is non-null only on a re-init from ReSdkInitCallback. In
                                // that case the init listener is not called, and cbEnd retries the
                                // pay request.
                                if (cbEnd != null) cbEnd.run(); else
                                mInitSDKCallBackListener.sdkCallBackListener(ret);
                            }
                        } catch (Exception e) {
                            sdkInitState = 0;
                            guid = "";
                            e.printStackTrace();

                            mInitSDKCallBackListener.sdkCallBackListener("fail");
                        }

                    }
                    // Counts /InitSdk replies across launches in the "talnelia_sdk" preferences. A
                    // stored 3 becomes 4, is written with commit and logged as init_times 4. If
                    // the preferences step throws before the increment, 0 is logged.
                    int itimes = 0;
                    try {
                        SharedPreferences sp = mActivity.getSharedPreferences("talnelia_sdk", Context.MODE_PRIVATE);
                        itimes = sp.getInt("init_times", 0);
                        itimes = itimes + 1;
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putInt("init_times", itimes);
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    BasePlatUtils.getInstance().logEvent("{\"event_type\":\"device_init\", " +
                            "\"init_times\":" + itimes + ", " +
                            "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");

                }
            }, true);
        }
    }

    private String GetGameID() {
        return lastGameID;
    }

    /**
     * initSdk uses this for the first acclist entry, while SortAccList writes lastGameID directly.
     */
    private void SetGameID( String gameid) {
        lastGameID = gameid;
    }

    /**
     * Puts the account that just logged in at the front of mGameIDList and makes it lastGameID.
     * The scan removes an existing entry with the same gameid and stops there. Only entries before
     * that match are checked for a guest (bindAcc "null") at index 5 or later, and the last such
     * guest is kept for the move below.
     */
    private void SortAccList(String gameid, String acc) {
        int n, guset_N;
        guset_N = 0;
        AccInfo guset = null;
        for (n = 0; n < mGameIDList.size(); n++) {
            if (mGameIDList.get(n).gameid.equals(gameid)) {
                mGameIDList.remove(n);
                break;
            }
            if (mGameIDList.get(n).bindAcc.equals("null") ) {
                // Only index 5 or beyond counts; guests already among the first five stay where
                // they are.
                if (n >= 5) {
                    guset = mGameIDList.get(n);
                    guset_N = n;
                }
            }
        }
        //将新游戏加到前列
        AccInfo info  = new AccInfo();
        info.gameid = gameid;
        info.bindAcc = acc;
        // The new entry goes to index 0 whether or not an old one was removed, so an id seen for
        // the first time grows the list by one.
        mGameIDList.add(0, info);

        lastGameID = gameid;
        //将游客账号放置到前五个
        if (guset_N > 4) {
            mGameIDList.remove(guset_N);
            mGameIDList.add(4, guset);
        }
    }
     //将游客账号放置到前五个
    private void SortAccListEx() {
        // Applies the same guest rule as SortAccList without inserting anything. For seven entries
        // with guests at 5 and 6, index 6 is kept as the last match, removed and put back at 4,
        // which gives the order 0,1,2,3,6,4,5.
        int n, guset_N;
        guset_N = 0;
        AccInfo guset = null;
        for (n = 0; n < mGameIDList.size(); n++) {
            if (mGameIDList.get(n).bindAcc.equals("null") ) {
                if (n >= 5) {
                    guset = mGameIDList.get(n);
                    guset_N = n;
                }
            }
        }
        // A list of five or fewer entries has no candidate, so nothing moves.
        if (guset_N > 4) {
            mGameIDList.remove(guset_N);
            mGameIDList.add(4, guset);
        }

    }


    /**
     * ret value that marks success in /InitSdk, login, order and platform-login replies.
     * /GenOrderId replies can also carry 2008.
     */
    private static final int SUCCESS = 1;

    /**
     * Builds the server login request from argvObject and posts it, and cbLogin gets either the
     * login result or an {err=[[...]]} text. loginType 1 is quick login and carries lastGameID as
     * userid when one is known. loginType 2 posts to a route named after the platform plugin and
     * sends platacc and excode. guid and lastGameID are URL-encoded before they go into the body.
     */
    private void doLogin(JSONObject argvObject, final CompleteCallback cbLogin)
    {
        String url = "";
        final JSONObject jsonObj = new JSONObject();
        try {
            final int loginType = argvObject.getInt("loginType");
            String _guid = URLEncoder.encode(guid,"utf-8");
            String _lastGameID = URLEncoder.encode(lastGameID,"utf-8");
            argvObject.getString("loginType");
            jsonObj.put("guid", _guid);
            // Any other login type leaves url empty and sends only guid.
            if (loginType == 1) {
                url = "/login_Quick";
                if (_lastGameID.length()!=0||!_lastGameID.equals("")) {
                    jsonObj.put("userid", _lastGameID);
                }
            } else if (loginType == 2) {
                url = String.format("/login_%s", BasePlatUtils.platInstance.getPluginId());
                jsonObj.put("platacc", URLEncoder.encode(argvObject.getString("platAcc")));
                jsonObj.put("excode", URLEncoder.encode(argvObject.getString("excode")));
            }


            CompleteCallback cbEnd = new CompleteCallback() {
                @Override
                public void run() {
                    // The dialog is dismissed before any branch, so every outcome hides it, a
                    // thrown exception included.
                    waitingDialog.dismiss();
                    try {
                        // A reply whose ret is neither missing nor SUCCESS passes its errinfo to
                        // cbLogin as an error.
                        if (json == null) {
                            cbLogin.invoke("{err=[[" + "未知错误_1001" + "]]}");
                        } else if (!json.has("ret")) {
                            cbLogin.invoke("{err=[[" + "未知错误_1002" + "]]}");
                        } else if (json.getInt("ret") == SUCCESS) {
                            Log.e("Talnelia", "sss = " + json.toString());
                            // gameid and balanceid are required. A success reply that lacks either
                            // ends in the catch with "err exception".
                            String id = json.getString("gameid");
                            String acc = "null";
                            // bindacc defaults to the text "null" and new to "0". The events below
                            // write new unquoted, as a number.
                            if(json.has("bindacc")) acc = json.getString("bindacc");
                            String isnew = "0";
                            if(json.has("new")) isnew = json.getString("new");
                            // payurl and forcePay go into BasePlatUtils statics that showPayView
                            // reads. A reply without them keeps the earlier values.
                            if(json.has("payurl"))
                                BasePlatUtils.strPayUrl = json.getString("payurl");
                            if(json.has("forcePay"))
                                BasePlatUtils.strForcePay = json.getString("forcePay");
                            // Moves this account to the front of the list and makes it lastGameID
                            // for later quick logins and orders.
                            SortAccList(id, acc);

                            try {
                                // A failure here is printed and leaves xgToken as it was, so the
                                // login still completes.
                                xgToken = (String) BasePlatUtils.getInstance().getModule("XGPush").callMethod("getToken");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if(json.has("platArgv"))
                            {
                                // The raw platArgv text is also stored with the plugin layer under
                                // the key "platArgv".
                                BasePlatUtils.getInstance().setExtendData("platArgv", json.getString("platArgv"));

                                // platArgv is itself a JSON string. Its access_token and openid
                                // feed the WeChat user-info request in loginTalneliaSdk. If either
                                // key is missing, the catch below reports "err exception".
                                String platArgv = json.getString("platArgv");
                                JSONObject WxUserInfo = new JSONObject(platArgv);
                               accessToken = WxUserInfo.getString("access_token");
                                openId = WxUserInfo.getString("openid");
                            }
                            if(json.has("token"))
                                token = json.getString("token");

                            // Take gameid 42, platform id 7, loginType 1, balanceid 0, and an
                            // empty token and push token. The text then reads {userId = '42',
                            // platformId = '7', token = '', xgtoken = '', userType = 1, balanceId
                            // = 0}.
                            String ret = String.format("{userId = '%s', platformId = '%s', token = '%s', " +
                                            "xgtoken = '%s', " +
                                            "userType = %d, balanceId = %d}",
                                    id, BasePlatUtils.getInstance().getPlatformId()+"", token,xgToken,
                                    loginType,json.getInt("balanceid"));



                            // This first login event carries the numeric type, such as "1".
                            BasePlatUtils.getInstance().logEvent("{\"event_type\":\"userid_login\", " +
                                    "\"user_type\":\"" + loginType + "\", " +
                                    "\"user_id\":\"" + id + "\", " +
                                    "\"new_user_id\":" + isnew + ", " +
                                    "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");

                            Log.e("Talnelia", "ret:" + ret);
                            userId = id;
                            // A previous login in this process is closed with a logout event
                            // before the new one is recorded.
                            if(lastLoginType != null)
                            {
                                BasePlatUtils.getInstance().logEvent("{\"event_type\":\"userid_logout\", " +
                                        "\"user_type\":\"" + lastLoginType + "\", " +
                                        "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");
                            }
                            // Maps the numeric type to the name kept for later events: 1 gives
                            // "phone" and 2 gives "talnelia".
                            switch (loginType) {
                                case 1:
                                    lastLoginType = "phone";
                                    break;
                                case 2:
                                    lastLoginType = "talnelia";
                                    break;
                                default:
                                    lastLoginType = "未知类型";
                                    break;
                            }
                            BasePlatUtils.getInstance().logEvent("{\"event_type\":\"userid_login\", " +
                                    "\"user_type\":\"" + lastLoginType + "\", " +
                                    "\"user_id\":\"" + id + "\", " +
                                    "\"new_user_id\":" + isnew + ", " +
                                    "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");
                            Log.e("OOXXDebug", ret);
                            // setDataJson gets the double-quoted form, so the example above
                            // carries userId = "42". invoke gets the single-quoted text.
                            cbLogin.setDataJson(ret.replace("'", "\""));//返回值，json
                            cbLogin.invoke(ret);
                        } else {
                            // A failure ret passes the server's errinfo. A reply that lacks
                            // errinfo throws and reports "err exception" instead.
                            cbLogin.invoke("{err=[[" + json.getString("errinfo") + "]]}");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        cbLogin.invoke("{err=[[err exception]]}");
                    }
                }
            };

            Log.e("Talnelia", "login_ jsonObj.toString() = " + jsonObj.toString());
            // Sent to the logic address learned at init, and the reply reaches cbEnd on the UI
            // thread.
            HttpPostRequest(BasePlatUtils.strSDKUrl, url, jsonObj.toString(), cbEnd, true);
        } catch (Exception e) {
            // An exception while building the request is only printed, and cbLogin is not called
            // in that case.
            e.printStackTrace();
        }
    }

    /**
     * Stores key and value as extended data with IPlatUtils, starts a login of loginType and
     * reports to the listener when done. Unless init has reached state 1, it does nothing but log.
     * When no guid is held, it shows a toast and stops.
     */
    public void loginTalneliaSdk(final int loginType, final String key, final String value, SDKCallBackListener sdkCallBackListener){
        if(sdkInitState != 1)
        {
            Log.e("Talnelia",  "loginTalneliaSdk sdkInitState != 1   " +
                    " loginTalneliaSdk = " );
            return;
        }
        // Set before the guid check, so from the first login attempt on, empty HTTP replies no
        // longer open the init retry alert.
        flag = 2;
        if(guid.equals("")||guid.isEmpty())
        {
            Toast.makeText(mActivity,"网络连接失败，请稍后重试",Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the login starts, because the callback and the async task below read the
        // field and not the argument.
        mLoginSDKCallBackListener = sdkCallBackListener;
        waitingDialog.setText("正在登录中...");
        // Made cancelable here, so the user can close it while the login waits.
        waitingDialog.setCancelable(true);
        waitingDialog.show();

        IPlatUtils.getInstance().setExtendData(key, value);

        login(loginType, new CompleteCallback() {
            @Override
            public void run() {
                waitingDialog.dismiss();

                // A failed login (no parsed reply) passes its error text to the listener.
                // Platform login (type 2) fetches the WeChat profile with the token and openid
                // saved in doLogin, and the listener is called from WXUserInfoAsyncTask. Other
                // types pass the login reply straight to the listener.
                if (json == null) {
                    mLoginSDKCallBackListener.sdkCallBackListener(data);
                } else if (loginType == 2) {
                    // The query holds accessToken and openId as stored. For token T and openid O
                    // the address ends in ?access_token=T&openid=O.
                    userUrl = new StringBuffer();
                    userUrl.append(WX_USER_INFO_URL).append("?access_token=").append(accessToken).append("&").append("openid=").append(openId);
                    new WXUserInfoAsyncTask().execute(userUrl.toString());
                }
                else  {
                    mLoginSDKCallBackListener.sdkCallBackListener("登录成功，msg=" + json.toString());
                }
            }
        }, new CompleteCallback() {
            @Override
            public void run() {
            }
        });
    }



    /**
     * Runs the WeChat profile GET off the UI thread and hands the merged result to the login
     * listener in onPostExecute, which runs on the UI thread. As an inner class it reads and
     * writes the singleton's fields directly.
     */
    @SuppressLint("StaticFieldLeak")
    class WXUserInfoAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty result (non-200 or I/O error) makes the JSONObject constructor throw, and
            // the listener gets an error. Absent fields become empty strings through optString.
            try{
                JSONObject userObj = new JSONObject(result);
                nickname = userObj.optString("nickname");
                sex = userObj.optString("sex");
                userImg = userObj.optString("headimgurl");
                // The profile fields join login data held by the singleton. userId, token and
                // xgToken come from doLogin.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("userId",userId);
                    obj.put("talnelia_token",token);
                    obj.put("nickname",nickname);
                    obj.put("sex",sex);
                    obj.put("xgToken",xgToken);
                    obj.put("userImg",userImg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mLoginSDKCallBackListener.sdkCallBackListener(obj.toString());

            }catch (Exception e){
                e.printStackTrace();
                mLoginSDKCallBackListener.sdkCallBackListener("{err=[[err exception]]}");
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Lines are joined without separators. A non-200 status or an I/O error returns
            // whatever was read, which is an empty string when nothing was.
            StringBuffer buffer = new StringBuffer();
            // 1.创建URL对象
            URL url;
            try {
                url = new URL(params[0]);
                // 2. 获取连接对象，并没有建立连接
                HttpURLConnection mHttpURLConnection = (HttpURLConnection) url.openConnection();
                // 3. 设置一些属性
                mHttpURLConnection.setRequestMethod("GET"); // 设置请求方式
                mHttpURLConnection.setConnectTimeout(10000); // 连接超时
                mHttpURLConnection.setReadTimeout(10000); // 读取时间
                mHttpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // 4. 发送请求，建立连接
                mHttpURLConnection.connect();

                // 5. 判断是否响应成功
                int responseCode = mHttpURLConnection.getResponseCode();
                // Only the body of a 200 reply is read; other codes fall through with an empty
                // buffer.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = mHttpURLConnection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    String str;
                    while ((str = bufferedReader.readLine()) != null) {
                        buffer.append(str);
                    }
                    // The stream and connection are closed only on the 200 path.
                    is.close();
                    bufferedReader.close();
                    mHttpURLConnection.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return buffer.toString();
        }
    }
    /**
     * Rebuilt for each platform login's profile request.
     */
    private StringBuffer userUrl;
    /**
     * Base address of the profile endpoint. The access token and openid are appended to it as
     * query parameters.
     */
    private String WX_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";


    /**
     * Picks the login route. Type 1 logs a guest prepare event and goes straight to doLogin. Type
     * 2 logs a platacc prepare event, runs the platform plugin's loginUseSdk on the UI thread, and
     * calls doLogin only after the plugin reports ret 1. Any other type does nothing, cbLogout is
     * used only as an argument to checkValidate, and an exception while starting sends
     * {errinfo=[[err exception]]} to cbLogin.
     */
    private void login(final int loginType, final CompleteCallback cbLogin, final CompleteCallback cbLogout) {
        try {

            if (loginType == 1) {
                BasePlatUtils.getInstance().logEvent("{\"event_type\":\"userid_prepare\", " +
                        "\"login_type\":\"guest\", " +
                        "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("loginType", 1);
                doLogin(jsonObject,cbLogin);
            } else if (loginType == 2) {
                BasePlatUtils.getInstance().logEvent("{\"event_type\":\"userid_prepare\", " +
                        "\"login_type\":\"platacc\", " +
                        "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");
                // checkValidate decides whether the platform plugin can take loginUseSdk with
                // these callbacks. If it cannot, only a log line is written and no callback runs.
                if (BasePlatUtils.checkValidate(IPlatBase.class, BasePlatUtils.platInstance.getClass(), "loginUseSdk", cbLogin, cbLogout)) {
                    final CompleteCallback _cbLogin = new CompleteCallback() {
                        @Override
                        public void run() {
                            // A plugin answer with no parsed json is dropped, and cbLogin is not
                            // called.
                            if(json == null || json.equals(""))
                            {
                                return;
                            }
                            try {
                                // ret 1 means the platform login succeeded, and its userId and
                                // retCode become platacc and excode for the server login. ret 0
                                // shows msg and passes it to cbLogin as an error. Other values are
                                // ignored.
                                if(json.getInt("ret")==1)
                                {
                                    platLoginSucceed = true;
                                    Log.e("Talnelia", "json = " + json.toString());
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("loginType", 2);
                                    jsonObject.put("platAcc", json.getString("userId"));
                                    jsonObject.put("excode", json.getString("retCode"));
                                    doLogin(jsonObject,cbLogin);
                                }
                                else if(json.getInt("ret")==0)
                                {
                                    waitingDialog.dismiss();
                                    Toast.makeText(mActivity, json.getString("msg"), Toast.LENGTH_SHORT).show();
                                    cbLogin.invoke("{err=[[" + json.getString("msg") + "]]}");
                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    };

                    final CompleteCallback _cbLogout = new CompleteCallback() {
                        @Override
                        public void run() {
                            // Platform logout clears the flag, so the next platform payment logs
                            // in first. It also closes the logged login with an event.
                            platLoginSucceed = false;
                            BasePlatUtils.getInstance().logEvent("{\"event_type\":\"userid_logout\", " +
                                    "\"user_type\":\"" + lastLoginType + "\", " +
                                    "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");
                            // Reset to null so the next login does not log a second logout.
                            lastLoginType = null;
                        }
                    };

                    // The plugin's login runs on the UI thread, and its callback leads back into
                    // doLogin.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BasePlatUtils.platInstance.loginUseSdk(_cbLogin, _cbLogout);
                        }
                    });
                } else {
                    Log.e("chuizi", "platInstance loginUseSdk is null");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            cbLogin.invoke("{errinfo=[[err exception]]}");
        }
    }

    /**
     *talnelia 支付
     * @param pluginId: 哪种支付
     * @param amount: 价格
     * @param productId
     * @param productName
     * @param roleId
     * @param serverId
     * @param jsonExt
     * @param sdkCallBackListener
     */
    public void payTalneliaSdk(final String pluginId, final int amount, final String productId, final String productName, final String roleId, final int serverId, final String jsonExt, SDKCallBackListener sdkCallBackListener) {
        // Until init has finished, the call only logs. The listener is neither stored nor called.
        if(sdkInitState != 1)
        {
            Log.e("Talnelia", "payTalneliaSdk sdkInitState != 1    sdkInitState = " + sdkInitState);
            return;
        }
        mPaySDKCallBackListener = sdkCallBackListener;
        showPayView(pluginId, amount, productId, productName, roleId, serverId, jsonExt, new CompleteCallback() {
            @Override
            public void run() {
                // The callback's data, whether an order result or an {err=[[...]]} text, goes to
                // the listener as a string.
                mPaySDKCallBackListener.sdkCallBackListener(data);
            }
        });
    }

    /**
     * Finds the plugin that handles the payment, asks the pay server for an order, and hands the
     * reply to that plugin's showPayView on the UI thread. cbEnd receives each failure as an
     * {err=[[...]]} text. It returns true on every path, so the return value says nothing about
     * success.
     */
    private boolean showPayView(String pluginId, final int amount, final String productId, final  String productName, final String roleId, final int serverId, final String jsonExt, final CompleteCallback cbEnd) {
        IPayBase target = null;
        String _pluginId = pluginId;
        Log.e("chuizi", "_pluginId == " + _pluginId + " strForcePay== " + BasePlatUtils.strForcePay);
        // A forcePay value of "WebPay" from the login reply overrides the requested plugin; any
        // other value leaves pluginId in use.
        if(BasePlatUtils.strForcePay.equals("WebPay"))
            _pluginId = BasePlatUtils.strForcePay;
        // "PlatPay", or the platform plugin's own id, selects the platform plugin, which needs a
        // platform login first.
        if (_pluginId.equals("PlatPay") || BasePlatUtils.platInstance.getPluginId().equals(_pluginId)) {
            if (platLoginSucceed == false) {
                // Without a platform login, loginAndShowPayView logs in and then calls back here
                // with "PlatPay".
                loginAndShowPayView(amount, productId, productName, roleId, serverId, jsonExt, cbEnd);
                return true;
            }
            target = BasePlatUtils.platInstance;
        } else {
            JSONObject json = new JSONObject();
            // Otherwise the first IPayBase module whose id matches and that passes checkValidate
            // for showPayView is used.
            for (IPluginBase plugin : BasePlatUtils.modules) {
                if (plugin instanceof IPayBase) {
                    if (_pluginId.equals(plugin.getPluginId())) {
                        if (BasePlatUtils.checkValidate(IPayBase.class, plugin.getClass(), "showPayView", json, cbEnd)) {
                            target = (IPayBase) plugin;
                            break;
                        }
                    }
                }
            }
        }
        if (target == null) {
            Log.e("chuizi", "沒有可用的支付插件");
            cbEnd.invoke("{err=[[" + "沒有可用的支付插件" + "]]}");
            return true;
        }
        try {
            final String payChannel = target.getPluginId();
            JSONObject ojson = new JSONObject();
            // guid and the current lastGameID tie the order to this session and account. count is
            // fixed at 1, and price is amount as given.
            ojson.put("guid", guid);
            ojson.put("userid", GetGameID());
            ojson.put("channelId", BasePlatUtils.getInstance().getPlatformId());
            ojson.put("payChannel", payChannel);
            ojson.put("productId", productId);
            ojson.put("productName", productName);
            ojson.put("price", amount);
            ojson.put("count", 1);
            ojson.put("roleId", roleId);
            ojson.put("serverId", serverId);

            // doLogin sets this address from payurl. When it is null or empty, cbEnd gets the
            // error and no order is requested.
            if (BasePlatUtils.strPayUrl == null || BasePlatUtils.strPayUrl.length() == 0) {
                Log.e("chuizi", "strPayUrl is null");
                cbEnd.invoke("{err=[[strPayUrl is null]]}");
                return true;
            }
            HttpPostRequest(BasePlatUtils.strPayUrl, "/GenOrderId", ojson.toString(), new CompleteCallback() {
                @Override
                public void run() {
                    try {
                        if (json == null) {
                            cbEnd.invoke("{err=[[" + "无法连接服务器" + "]]}");
                        } else if (!json.has("ret")) {
                            cbEnd.invoke("{err=[[" + "参数异常!!!" + "]]}");
                        } else {
                            // 2008 triggers a full re-init through ReSdkInitCallback. Once
                            // /InitSdk succeeds, the same payment is retried with the original
                            // arguments, so the retry starts again from the forcePay check.
                            if (json.getInt("ret") == 2008) {
                                ReSdkInitCallback(new CompleteCallback() {
                                    @Override
                                    public void run() {
                                        showPayView(pluginId, amount, productId, productName, roleId, serverId, jsonExt, cbEnd);
                                    }
                                });
                            } else if (json.getInt("ret") != SUCCESS) {
                                // The failure text of this reply is read from the errInfo key. If
                                // that key is absent, getString throws and cbEnd gets the
                                // caught-exception text.
                                cbEnd.invoke("{err=[[" + json.getString("errInfo") + "]]}");
                            } else {
                                // way follows the requested pluginId, not a forced one: "AliPay"
                                // gives "alipay", "WxPay" gives "wechat" and any other id an empty
                                // string. way is added to the order reply that is passed on.
                                if (pluginId.equals("AliPay")) {
                                    json.put("way", "alipay");
                                } else if (pluginId.equals("WxPay")) {
                                    json.put("way", "wechat");
                                } else {
                                    json.put("way", "");
                                }

                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The plugin is reached by its id through
                                            // BasePlatUtils with the order reply, including way,
                                            // and with cbEnd, which then reports the result.
                                            BasePlatUtils.getInstance().callMethod(payChannel, "showPayView", json, cbEnd);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        cbEnd.invoke("{err=[[" + "捕获异常" + "]]}");
                    }
                }
            }, true);

        } catch (Exception e) {
            e.printStackTrace();
            cbEnd.invoke("{err=[[" + "捕获异常" + "]]}");
        }

        return true;
    }

    /**
     * Resets the state to -1 and fetches the logic URL again, handing cbEnd on to initSdk.
     */
    private void ReSdkInitCallback(final CompleteCallback cbEnd) {
        // Without -1, initSdk would skip its request while the state is 1, and cbEnd would never
        // run.
        sdkInitState = -1;

        GetSDKUrl(mActivity, cbEnd);
    }

    /**
     * Runs a platform login for a payment and, after success, calls showPayView again with
     * "PlatPay" so the platform plugin takes the order. A failure reports errinfo, or msg (empty
     * when missing), to cbEnd. A null reply or a thrown exception ends with no report.
     */
    private void loginAndShowPayView(final int amount, final String productId, final String productName, final String roleId, final int serverId, final String jsonExt, final CompleteCallback cbEnd) {
        final CompleteCallback _cbLogin = new CompleteCallback() {
            @Override
            public void run() {
                if (json != null) {
                    try {
                        if (json.getInt("ret") == SUCCESS) {
                            platLoginSucceed = true;

                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showPayView("PlatPay", amount, productId, productName, roleId, serverId, jsonExt, cbEnd);
                                }
                            });
                        } else {
                            if (json.has("errinfo")) {
                                String ret = String.format("{err=[[%s]]}", json.getString("errinfo"));
                                cbEnd.invoke(ret);
                            } else
                                cbEnd.invoke("{err=[[" + json.optString("msg") + "]]}");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        final CompleteCallback _cbLogout = new CompleteCallback() {
            @Override
            public void run() {
                platLoginSucceed = false;
            }
        };
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // loginUseSdkEX is used when checkValidate accepts it for these callbacks;
                // otherwise the plain loginUseSdk is called.
                if (BasePlatUtils.checkValidate(IPayBase.class, BasePlatUtils.platInstance.getClass(), "loginUseSdkEX", _cbLogin, _cbLogout))
                    BasePlatUtils.platInstance.loginUseSdkEX(_cbLogin, _cbLogout);
                else
                    BasePlatUtils.platInstance.loginUseSdk(_cbLogin, _cbLogout);
            }
        });
    }

    /**
     * Joins the ids of IPayBase modules with commas and lists the platform plugin as "PlatPay".
     * For modules [platform, AliPay, WxPay] the result is "PlatPay,AliPay,WxPay"; with none it is
     * an empty string.
     */
    public String getPayPlugins() {
        String result = "";
        for (IPluginBase plugin : BasePlatUtils.modules) {
            if (plugin instanceof IPayBase) {
                String pluginId = plugin.getPluginId();
                if (plugin == BasePlatUtils.platInstance)
                    pluginId = "PlatPay";
                if (result.length() != 0)
                    result += ",";
                result += pluginId;
            }
        }
        Log.e("chuizi", result);
        return result;
    }

    /**
     * Posts the share to the UI thread without checking sdkInitState. The return value is
     * checkValidate's answer for sharedMessage, not the outcome of the share.
     */
    public boolean sharedMessage(final int type, final String str, final String filename, final CompleteCallback cbEnd) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BasePlatUtils.platInstance.sharedMessage(type,  str,  filename,  cbEnd);
            }
        });
        return BasePlatUtils.checkValidate(IPlatBase.class, BasePlatUtils.platInstance.getClass(), "sharedMessage", type, str, filename, cbEnd);
    }

    /**
     * 分享到微信（分享Bitmap图片）
     * @param friendGroup
     * @param view
     * @param url  分享的url
     * @param title
     * @param desc
     * @param sdkCallBackListener
     */
    public void shareToWeiXin(final int friendGroup, final View view, final String url, final String title, final String desc, final SDKCallBackListener sdkCallBackListener) {
        // Until init has finished, the call only logs, and the listener is not called.
        if(sdkInitState != 1)
        {
            Log.e("Talnelia", "shareToWeiXin sdkInitState != 1    sdkInitState = " + sdkInitState);
        } else {
            // Stored in a field that the callbacks below read when the share ends; a null listener
            // is skipped.
            mShareSDKCallBackListener = sdkCallBackListener;

            // A non-null view is captured into a bitmap from its drawing cache and shared as an
            // image. With no view, only url, title and desc are shared.
            if (view != null){
                shareToWeiXin(friendGroup, saveBitmap(view), url, title, desc, new CompleteCallback() {
                    @Override
                    public void run() {
                        Log.e("Talnelia", "微信分享");
                        if(mShareSDKCallBackListener != null)
                            mShareSDKCallBackListener.sdkCallBackListener(data);
                    }
                });
            }else{
                shareToWeiXin(friendGroup, url, title, desc, new CompleteCallback() {
                    @Override
                    public void run() {
                        Log.e("Talnelia", "微信分享");
                        if(mShareSDKCallBackListener != null)
                            mShareSDKCallBackListener.sdkCallBackListener(data);
                    }
                });
            }
        }
    }

    /**
     * 微信分享
     * @param friendGroup
     * @param url
     * @param title
     * @param desc
     * @param sdkCallBackListener
     */
    public void shareToWeiXin(final int friendGroup, final String url, final String title, final String desc, final SDKCallBackListener sdkCallBackListener) {
        // Behaves like the view overload called with a null view.
        if(sdkInitState != 1)
        {
            Log.e("Talnelia", "shareToWeiXin sdkInitState != 1    sdkInitState = " + sdkInitState);
        } else {
            mShareSDKCallBackListener = sdkCallBackListener;
            shareToWeiXin(friendGroup, url, title, desc, new CompleteCallback() {
                @Override
                public void run() {
                    Log.e("Talnelia", "微信分享");
                    if(mShareSDKCallBackListener != null)
                        mShareSDKCallBackListener.sdkCallBackListener(data);
                }
            });
        }
    }

    /**
     * 微信分享
     * @param friendGroup
     * @param bitmap
     * @param url
     * @param title
     * @param desc
     * @param cbEnd
     * @return
     */
    private boolean shareToWeiXin(final int friendGroup, final Bitmap bitmap, final String url, final String title, final String desc, final CompleteCallback cbEnd) {
        // Runs on the UI thread. It uses the platform plugin's shareToWeiXin when checkValidate
        // accepts these arguments, and the module named "WXShare" otherwise. The return value is
        // always true; an error is printed and cbEnd is not called.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.v("Talnelia", "platInstance.getClass() " + BasePlatUtils.platInstance.getClass().toString());
                    if (BasePlatUtils.checkValidate(IPlatBase.class, BasePlatUtils.platInstance.getClass(), "shareToWeiXin", friendGroup, bitmap,url, title, desc, cbEnd)) {
                        BasePlatUtils.platInstance.callMethod("shareToWeiXin", friendGroup, bitmap,url, title, desc, cbEnd);
                    } else {
                        BasePlatUtils.getInstance().getModule("WXShare").callMethod("shareToWeiXin", friendGroup,bitmap,url, title, desc, cbEnd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    /**
     * 微信分享
     * @param friendGroup
     * @param url
     * @param title
     * @param desc
     * @param cbEnd
     * @return
     */
    private boolean shareToWeiXin(final int friendGroup, final String url, final String title, final String desc, final CompleteCallback cbEnd) {

        // Picks the plugin as the bitmap overload does, but passes no image argument.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.v("Talnelia", "platInstance.getClass() " + BasePlatUtils.platInstance.getClass().toString());
                    if (BasePlatUtils.checkValidate(IPlatBase.class, BasePlatUtils.platInstance.getClass(), "shareToWeiXin", friendGroup,url, title, desc, cbEnd)) {
                        BasePlatUtils.platInstance.callMethod("shareToWeiXin", friendGroup,url, title, desc, cbEnd);
                    } else {
                        BasePlatUtils.getInstance().getModule("WXShare").callMethod("shareToWeiXin", friendGroup,url, title, desc, cbEnd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    /**
     * Turns on the drawing cache, builds it from the view's current drawing and returns that
     * cache. The cache stays enabled after the call.
     */
    private Bitmap saveBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
    /**
     * 埋点
     * @param event_type
     * @param userId
     */
    public void logEvent(String event_type,String userId)
    {
        // userId is inserted without quotes, so it must already be a valid JSON value. For userId
        // 42 the text reads "userId":42.
        BasePlatUtils.getInstance().logEvent("{\"event_type\":\"" + event_type + "\", " +
                "\"userId\":" + userId + ", " +
                "\"device_id\":\"" + BasePlatUtils.getInstance().getDeviceId() + "\"}");
    }
    /**
     * 埋点
     * @param event_type
     * @param amount
     * @param orderId
     * @param payType
     */
    public void logEvent(String event_type,String amount,String orderId,String payType)
    {
        // amount is inserted unquoted too, so "6" gives "amount":6. orderId and payType are put in
        // quotes but are not escaped.
        BasePlatUtils.getInstance().logEvent("{\"event_type\":\"" + event_type + "\", " +
                "\"amount\":" + amount + ", " +
                "\"orderId\":\"" + orderId + "\", " +
                "\"payType\":\"" + payType + "\"}");
    }
}
