/*
 * Launch screen that loads a server configuration, initialises the login SDK and logs the player
 * in. onCreate starts SDK init and requestServerInfo together. Whichever finishes second, the SDK
 * "ok" callback (isInit) or the configuration load (isLoadCmp), calls loginQuickTalnelia. That
 * method auto-logs in only when a token is saved in the "setting" preferences. A button tap goes
 * through onClickWeiXinLogin, which fetches the configuration first if SDK_URL is still empty.
 * loginByTalnelia then saves the SDK's reply as the token, sends it to the server login and moves
 * to the ad or main scene on success.
 */
package com.talnelia.live.toy.scenes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogUpdate;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.ui.OnDoubleClickListener;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONObject;

public class LoginActivity extends AutoLayoutActivity {
    /**
     * Configuration URL taken from white_version; the hidden tap counter reloads the configuration
     * from it.
     */
    private String WhiteVersion = null;
    public static LoginActivity Instance;
    private boolean isInit = false;
    private boolean isLoadCmp = false;
    private boolean isInLogin;

    private int click_time;
    private Button mBtnWhecatLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is brought to the front, it finishes before setting CurActivity or
        // Instance and before starting SDK init, so no second init runs.
        if (((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)){
            finish();
            return;
        }
        isInLogin = false;

        setContentView(R.layout.ui_login);

        // Dialogs created later, such as the update and waiting dialogs, use CurActivity as their
        // context.
        ToyApp.CurActivity = this;

        mBtnWhecatLogin = (Button) findViewById(R.id.btn_wechat);
        mBtnWhecatLogin.setOnClickListener(new OnDoubleClickListener(){
            @Override
            public void onClickEx(View v) {
                onClickWeiXinLogin(v);
            }
        });

        Instance = this;
        TalneliaSDKManager.getInstance().initTalneliaSdk(this, new TalneliaSDKManager.SDKCallBackListener() {
            @Override
            public void sdkCallBackListener(String msg) {
                // Any reply other than "ok" disables the button, and isInit is set only on "ok".
                if(msg.equals("ok")){
                    mBtnWhecatLogin.setClickable(true);
                    if(isLoadCmp)
                        loginQuickTalnelia();
                    isInit = true;
                }
                else {
                    mBtnWhecatLogin.setClickable(false);
                }
            }
        });

        // A null URL selects the default platform file; a null callback selects the auto-login
        // branch.
        requestServerInfo(null, null);
        click_time = 0;
        findViewById(R.id.txt_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_time++;
                // click_time exceeds 30 on the 31st tap, and only when white_version was
                // non-empty. The count then resets and the configuration reloads with a null
                // callback, so auto-login can follow.
                if (click_time > 30 && WhiteVersion != null && WhiteVersion.compareTo("") != 0) {
                    click_time = 0;
                    requestServerInfo(WhiteVersion, null);
                    ToyApp.showToast("进入白名单模式");
                }
            }
        });
    }
    public void requestServerInfo(String ver_name, final HttpUtils.iAsynTaskListener cb) {
        // ver_name is used as the full URL when given; otherwise the default file name is built
        // from PLATFORM_ID.
        HttpUtils.Get((ver_name == null) ? ("http://config.example/srvlist/version_"+ToyApp.PLATFORM_ID+".txt") : ver_name, null, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast("获取服务器信息失败，请检查网络情况");
                }
                else {
                    try {
                        Log.v("TOYAPP", ret.toString());
                        ToyApp.SDK_URL = ret.getString("login_url");
                        // These flags depend only on whether the key exists; its value is ignored.
                        ToyApp.hideFancy = ret.has("hide_fancy");
                        ToyApp.hideMall = ret.has("hide_mall");
                        ToyApp.hideLuckWall = ret.has("hide_luckwall") ;
                        if (ret.has("ad_img_url")) {
                            ToyApp.AD_IMG_URL = ret.getString("ad_img_url");
                            // Preloads the ad image with no listener.
                            HttpUtils.GetHttpBitmap(ToyApp.AD_IMG_URL, null);
                            if (ret.has("ad_params")) {
                                ToyApp.AD_PARAMS = ret.getString("ad_params");
                            }
                        }
                        if (ret.has("build")) {
                            int build = ret.getInt("build");
                            // A newer server build shows the update dialog and stops here.
                            // white_version, the notice and both continuations are skipped, so no
                            // login starts.
                            if (build > ToyApp.build) {
                                DialogUpdate dialogUpdate = new DialogUpdate(ToyApp.CurActivity, ret.getString("url"), ret.getString("build_tips"));
                                dialogUpdate.show();
                                return;
                            }
                        }
                        if (ret.has("white_version")) {
                            WhiteVersion = ret.getString("white_version");
                        }
                        // When the local VersionCode equals review_version, the configuration
                        // reloads from review_url with the same cb and the rest of this response
                        // is ignored. white_version is already stored by then.
                        if (ret.has("review_version")) {
                            String review_version = ret.getString("review_version");
                            if (ToyApp.VersionCode.compareTo(review_version) == 0) {
                                String review_url = ret.getString("review_url");
                                if (review_url.compareTo("") == 0) {
                                    ToyApp.showToast("ReviewURL ERROR");
                                    return;
                                }
                                requestServerInfo(review_url, cb);
                                return;
                            }
                        }
                        if (ret.has("notice_img")) {
                            ToyApp.NOTICE_IMG_URL = ret.getString("notice_img");
                            // notice_params is read whenever notice_img exists; if it is absent,
                            // the JSONException lands in the catch below and the continuations are
                            // skipped.
                            ToyApp.NOTICE_PARAMS = ret.getString("notice_params");
                        }
                        // A non-null cb is the button path and continues to login. The startup
                        // path auto-logs in only if the SDK is already ready, then records that
                        // the configuration has loaded.
                        if (cb != null)
                            cb.OnComplete();
                        else {
                            if(isInit)
                                loginQuickTalnelia();
                            isLoadCmp = true;
                        }
                    } catch (Exception e) {
                        ToyApp.showToast("获取服务器信息错误");
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    public boolean loginQuickTalnelia() {
        try {
            Context context = getApplicationContext();
            SharedPreferences data = context.getSharedPreferences ("setting", Context.MODE_PRIVATE);
            // A non-empty saved token takes the same path as a button tap; the result tells
            // whether a login started.
            if(data.getString("token", "").compareTo("")!= 0) {
                onClickWeiXinLogin(null);
                return true;
            }
            return false;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public void loginByTalnelia() {
        // Set before the SDK call and cleared only in the server login callbacks, so repeated taps
        // cannot start overlapping logins.
        if (isInLogin)
            return;
        isInLogin = true;
            TalneliaSDKManager.getInstance().loginTalneliaSdk(2, "Tencent_Login", "WeiXin", new TalneliaSDKManager.SDKCallBackListener() {
                @Override
                public void sdkCallBackListener(final String msg) {
                    Log.e("ztqlogin", "login callback received");
                    try {
                        // Saving the SDK reply as the token makes loginQuickTalnelia auto-login on
                        // later launches.
                        Context context = getApplicationContext();
                        SharedPreferences data = context.getSharedPreferences ("setting", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = data.edit();
                        editor.putString("token", msg.toString());     // 将获取过来的值放入文件
                        editor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
                    waiting.show();
                    ToyApp.SendLoginHttpMsg("talnelia", new HashMap<String, Object>(){
                        {
                            put("token", msg);
                        }
                    }, new ToyApp.iLoginCallback() {
                        @Override
                        public void OnComplete() {
                            isInLogin = false;
                            waiting.dismiss();
                            // An empty AD_IMG_URL goes straight to the main scene; otherwise the
                            // ad scene opens without animation.
                            if (ToyApp.AD_IMG_URL.compareTo("") != 0)
                                ToyApp.enterSceneNoAni(AdActivity.class);
                            else
                                ToyApp.enterScene(MainActivity.class);
                            ToyApp.ClearLoginCallBack();
                        }

                        @Override
                        public void OnFail(String err) {
                            isInLogin = false;
                            waiting.dismiss();
                            ToyApp.showToast(err);
                            ToyApp.ClearLoginCallBack();
                        }
                    });
                }
            });
    }
    public void onClickWeiXinLogin(View view) {
        // SDK_URL is still empty when no configuration has loaded successfully, so the default one
        // is fetched and login continues in the callback.
        if (ToyApp.SDK_URL.compareTo("") == 0) {
            requestServerInfo(null, new HttpUtils.iAsynTaskListener() {
                @Override
                public void OnComplete() {
                    loginByTalnelia();
                }
            });
        } else {
            loginByTalnelia();
        }
    }
}
