/*
 * Shows a fixed rule page in a WebView inside a centered dialog sized to 90% of screen width and
 * 70% of screen height. ButterKnife binds both the WebView field and the close handler from the
 * inflated view, and closing only dismisses.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelia.live.toy.R;
import com.talnelia.live.utils.Const;

public class DialogRuleInviteRedPacket extends DialogBase {
    private static final String url = "http://app.example/notice/redbag_rule.html";

    @BindView(R.id.ruleWebView)
    WebView ruleWebView;

    private View view;

    public DialogRuleInviteRedPacket(@NonNull Context context) {
        super(context);

        view = LayoutInflater.from(context).inflate(R.layout.dialog_rule_invite_redpacket, null);
        // Binding must come before ruleWebView is used below, or the field is still null.
        ButterKnife.bind(this, view);

        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: with SCREEN_WIDTH 1080 the width is (int)972.0 = 972; the cast drops any
        // fraction.
        lp.width = (int)(Const.SCREEN_WIDTH * 0.9);//定义宽度
        lp.height = (int)(Const.SCREEN_HEIGHT * 0.7);
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);

        ruleWebView.loadUrl(url);

        WebSettings webSettings = ruleWebView.getSettings();
        // A wide viewport plus overview mode lets the page lay out at its own width and then zoom
        // out to fit the view.
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
    }

    @OnClick(R.id.txtClose)
    void onClickView(View v) {
        dismiss();

    }
}
