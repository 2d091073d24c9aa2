/*
 * Shows a payment page in a WebView, built from the launching intent's extras, and lets the page
 * hand off to outside apps or close the screen. onCreate appends orderid, paytype, money and
 * warename to the url extra and loads the result. myWebClient catches navigations to app URL
 * schemes and starts them as VIEW intents. myWebChromeClient turns JavaScript alerts into native
 * dialogs and finishes the activity when the page closes its window. The return button also
 * finishes the activity.
 */
package org.cocos2dx.plugins;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import plugin.exports.webpay.R;

public class loginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
		// All five extras are read as strings, so the activity expects to be started with an
		// extras bundle holding them.
		Bundle bundle = getIntent().getExtras();
		String orderid = bundle.getString("orderid");
		String paytype = bundle.getString("paytype");
		String money = bundle.getString("money");
		String payUrl = bundle.getString("url");
		String warename = bundle.getString("warename");
        WebView webView = (WebView) findViewById(R.id.webView2);
        webView.setWebViewClient(new myWebClient());
        webView.setWebChromeClient(new myWebChromeClient());
        WebSettings mySetting= webView.getSettings();
        // JavaScript must be on for the page's alert and window.close calls to reach
        // myWebChromeClient.
        mySetting.setJavaScriptEnabled(true);
        mySetting.setUseWideViewPort(true);
        mySetting.setLoadWithOverviewMode(true);
        mySetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        try {
            Log.e("MainActivity", "进入网站页面了");
            Intent myStartIntent = getIntent();
            myStartIntent.getData();
            // The parameters are appended with no leading separator, so the url extra must already
            // end where a query parameter can start, for example with "?".
            payUrl = payUrl + "orderid=" + orderid + "&paytype=" + paytype + "&money=" + money + "&warename=" + warename;
            webView.loadUrl(payUrl);
            Log.e("MainActivity", "网站加载地址" + payUrl);
        } catch (Exception ex) {
            // A load failure is shown as a toast and the activity stays open.
            Toast.makeText(getBaseContext(), ex.toString(), Toast.LENGTH_LONG).show();
        }

        Button returngamebutton = (Button) findViewById(R.id.button);
        returngamebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("MainActivity", "点击返回游戏");
                // Finishing returns to whichever activity started this one.
                loginActivity.this.finish();
            }

        });


    }

    private class myWebClient extends WebViewClient {
        /**
         * Returning true tells the WebView the url was handled here and must not be loaded; false
         * lets the WebView load it itself.
         */
        @RequiresApi(api = 15)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Log.e("MainActivity", "url = " + url);
            try {
                // weixin and alipays URLs go to the system as VIEW intents, so the app registered
                // for that scheme opens.
                if (url.startsWith("weixin")) {//先判断是否包含微信包名
                    Uri uri = Uri.parse(url);
                    Intent intent;
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    loginActivity.this.startActivity(intent);
                    return true;
                } else if (url.startsWith("alipays")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent;
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        loginActivity.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // If starting the alipays intent throws, control falls through to return
                        // false and the WebView tries the url itself.
                        e.printStackTrace();
                    }
                } else if (url.startsWith("intent://")) {//解析url，通过包名来调起应用
                    Log.e("MainActivity", "zhifubao+++");
                    Intent intent = null;
                    try {
                        // Rebuilds the intent encoded in the url. Clearing the component and
                        // selector makes the system choose the target by its intent filters, not
                        // by a class named in the url. The BROWSABLE category limits the choice to
                        // activities that accept links.
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                        loginActivity.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                } else if (url.startsWith("closeme")) {
                    // The closeme url ends the screen, but false is still returned, so the WebView
                    // is told to load it as the activity finishes.
                    loginActivity.this.finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return false;
        }
    }

    private class myWebChromeClient extends WebChromeClient {

        //js信息
        @Override
        public boolean onJsAlert(WebView view, String url, String message,final JsResult result) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setTitle("警告");
                builder.setCancelable(false);
                builder.setMessage(message);
                builder.setPositiveButton("确定", null);
                builder.create();
                builder.show();
                // Confirming at once releases the page's script, which waits on the JsResult,
                // while the dialog stays up for the user; returning true suppresses the WebView's
                // own alert.
                result.confirm();//没有绑定事件，需要强行confirm
                return true;
            } catch (Exception e) {
                // If the dialog cannot be built, false lets the WebView fall back to its default
                // alert handling.
                return false;
            }
        }
        @Override
        public void onCloseWindow(WebView window) {
            super.onCloseWindow(window);
            // A window.close() from the page finishes the activity and returns to the caller.
            loginActivity.this.finish();
        }

    }

}
