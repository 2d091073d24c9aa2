/*
 * Update notice dialog: the title and body come from notice_tips, and the yes button opens url in
 * a browser. notice_tips is split on ':' into a version for the title and a body text. The close
 * text only dismisses, while the yes button leaves the dialog open after launching the browser.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

public class DialogUpdate extends DialogBase {
    public DialogUpdate(@NonNull Context context,final String url, String notice_tips) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(view);
        findViewById(R.id.txtClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_yes).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                try {
                    Intent intent= new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // The intent targets one browser package. If that package is missing, any
                    // browser may open the link; only when none is there does startActivity throw,
                    // and the catch shows the toast.
                    intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                    // Clearing the component turns the intent into a plain VIEW request that the
                    // system resolves to any handler.
                    if (intent.resolveActivityInfo(ToyApp.CurActivity.getPackageManager(), 0) == null) intent.setComponent(null);
                    ToyApp.CurActivity.startActivity(intent);
                }
                catch (Exception e) {
                    ToyApp.showToast("没有检测到可用浏览器，请到各应用市场下载最新版本");
                    e.printStackTrace();
                }

            }
        });
        // notice_tips must contain a ':', or tips[1] does not exist. Text after a second ':' is
        // dropped. Example: "1.2.0:Fixes.NFaster" gives the title 发现新版本 1.2.0 and a two-line body.
        String []tips = notice_tips.split(":");
        // Every capital N becomes a line break, including one inside a word.
        tips[1] = tips[1].replaceAll("N","\n" );
        TextView txtTitle = (TextView)findViewById(R.id.txtTitle);
        txtTitle.setText("发现新版本 " + tips[0]);
        TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
        txt_tip.setText(tips[1]);
    }
}
