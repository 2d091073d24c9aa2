package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talnelia.live.toy.R;

/**
 * Web page screen opened by ToyApp.ShowWebView / ShowWebView_ex.
 * Loads the "url" extra; with "showlog" the page's console messages go to the log. Back closes it.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this view rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        if (getIntent().getBooleanExtra("showlog", false)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    Log.d("WebViewActivity", String.format("%s @ %d: %s", cm.message(), cm.lineNumber(), cm.sourceId()));
                    return true;
                }
            });
        }
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
