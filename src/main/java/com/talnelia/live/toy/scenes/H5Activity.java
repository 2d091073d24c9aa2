package com.talnelia.live.toy.scenes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;

import java.util.HashMap;

import org.json.JSONObject;

public class H5Activity extends AppCompatActivity {
    /**
     * Sent to the server as app_ver by requestEnterH5.
     */
    public static String H5Version = "1.0.1";
    private WebView h5WebView;
    /**
     * Static, so the timer is created only by the first onCreate and outlives each activity
     * instance; its onFinish runs requestBack.
     */
    private static CountDownTimer timerBack;
    private String h5URL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_toy_h5);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("卡通抓娃娃（赚娃娃币）");

        h5WebView = (WebView)findViewById(R.id.h5WebView);
        WebSettings webViewSettings = h5WebView.getSettings();
        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setDomStorageEnabled(true);
        webViewSettings.setDatabaseEnabled(true);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final H5Activity activity = this;
        h5WebView.setWebViewClient(new WebViewClient() {
            // Pages signal the app through js:// pseudo-URLs; nothing is actually navigated
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The pay signal opens PayActivity and then leaves through onBackPressed, which
                // also starts the back timer.
                if(url.equals("js://showPayViewShootDemon")){
                    Intent intent = new  Intent();
                    intent.setClass(activity, PayActivity.class);
                    activity.startActivity(intent);
                    onBackPressed();
                }
                else if(url.equals("js://musicOnShootDemon")){
                    // The music choice is stored as a boolean under key "name" in the "setting"
                    // preferences. requestEnterH5 reads that key, defaulting to true, to build
                    // music=1 or music=0.
                    SharedPreferences prefs = ToyApp.CurActivity.getSharedPreferences("setting",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("name", true);
                    editor.commit();
                }
                else if(url.equals("js://musicOffShootDemon")){
                    SharedPreferences prefs = ToyApp.CurActivity.getSharedPreferences("setting",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("name", false);
                    editor.commit();
                }
                // True for every URL, so no link the page follows is loaded, including
                // unrecognised ones; the app's own loadUrl calls do not pass through here.
                return true;
            }
        });

        h5WebView.setWebChromeClient(new MyWebChromeClient());

        // Total and interval are both 5000 ms, so onFinish fires 5 s after start() unless cancel()
        // comes first.
        if (timerBack == null) {
            timerBack = new CountDownTimer(5000, 5000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    requestBack();
                }
            };
        }
        // The isFinishing check skips the enter request if the user already left during the 500 ms
        // delay.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                if (!isFinishing()) requestEnterH5();
            }
        }, 500);
    }
    public void onBackPressed() {
        // After destroy() the WebView cannot be used again, so this instance must not load
        // anything further.
        h5WebView.loadUrl(h5URL+"/blank.html");
        h5WebView.removeAllViews();
        h5WebView.destroy();
        finish();
        Log.v("h5xxx", "post delay");

        // If no enter request cancels the timer within 5 s, requestBack notifies the server.
        timerBack.start();
    }
    private void requestBack() {
        Log.v("h5xxx", "request back");
        // Sends empty parameters, and the listener ignores the reply.
        ToyApp.SendPlayerHttpMsg("c2s_H5_SD_back", "POST", new HashMap<String, Object>(){

        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
            }
        });
    }
    public void requestEnterH5(){
        Log.v("h5xxx", "remove run");
        // Re-entering within 5 s of leaving cancels the pending back message.
        timerBack.cancel();
        ToyApp.SendPlayerHttpMsg("c2s_startH5_SD", "POST", new HashMap<String, Object>(){
            {
                put("app_ver", H5Version);
            }
        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                // On a transport error nothing happens and the WebView stays empty.
                if (err == null) {
                    try {
                        int ret_code = ret.getInt("ret_code");
                        if (ret_code == 0) {
                            String url = ret.getString("url");
                            String token = ret.getString("token");
                            h5URL = url;
                            String redbag = ToyApp.g_PlayerData.getString("redbag");
                            String pid = ToyApp.g_PlayerData.getString("id");
                            // The base URL is joined directly to index.html. For example, base
                            // "base/" with token t, pid 7, rb 0 and music on gives
                            // base/index.html?token=t&pid=7&rb=0&music=1.
                            String openurl = url + "index.html?token=" + token + "&pid=" + pid + "&rb=" + redbag + "&music=" +
                                    ((ToyApp.CurActivity.getSharedPreferences("setting", Context.MODE_PRIVATE).getBoolean("name", true)) ? 1 : 0);
                            h5WebView.loadUrl(openurl);
                        }
                        else {
                            // A nonzero ret_code shows the server message and leaves, which also
                            // starts the back timer.
                            ToyApp.showToast(ret.getString("ret_msg"));
                            onBackPressed();
                        }
                    }
                    catch (Exception e) {
                        // JSON errors are only printed; the page stays unloaded.
                        e.printStackTrace();
                    }

                }
            }
        });
    }
    /**
     * Sends page console output to logcat; returning true marks each message as handled.
     */
    final class MyWebChromeClient extends WebChromeClient{
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            Log.d("CONTENT666", String.format("%s @ %d: %s", cm.message(), cm.lineNumber(), cm.sourceId() ));
            return true;
        }
    }
}
