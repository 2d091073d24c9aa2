/*
 * After a successful sign-in, shows the gold earned and the extra gold for sharing, both taken
 * from the day's config. Each of the three buttons dismisses and calls showNotice. The yes button
 * also starts a share through TalneliaSDKManager. When that callback reports ret 0, it posts
 * "c2s_sign_share" with no reply handler.
 */
package com.talnelia.live.toy.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.ui.OnDoubleClickListener;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONObject;

public class DialogSignShare extends DialogBase {
    public DialogSignShare(@NonNull Context context, JSONObject cfg) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sign_share,null);
        setContentView(view);

        TextView txt_tip = (TextView) findViewById(R.id.txt_tip);
        // If cfg is null or lacks "gold" or "share", the exception is caught and the tip keeps its
        // layout text.
        try {
            txt_tip.setText(String.format(
                    "恭喜你签到获得%d金币，分享还可以额外获得%d金币",
                    cfg.getInt("gold"),
                    cfg.getInt("share")));
        }catch (Exception e){
            e.printStackTrace();
        }
        findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // showNotice runs on every button path. A back press or outside touch cancels
                // without calling these listeners, so no notice follows in that case.
                showNotice();
            }
        });

        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The notice is requested before the share starts, so it appears whatever the
                // share outcome is.
                showNotice();

                //发起分享
                TalneliaSDKManager.getInstance().shareToWeiXin(
                        1,
                        "http://app.example/ldy/fish.htm",
                        context.getResources().getString(R.string.app_name),
                        "随时随地抓一把，各种娃娃抱回家！快来一起抓娃娃！",
                        new TalneliaSDKManager.SDKCallBackListener() {
                            @Override
                            public void sdkCallBackListener(String msg) {
                                try {
                                    // The SDK reports its result as a JSON string; a non-JSON
                                    // message or a missing "ret" lands in the catch, and no reward
                                    // request is sent.
                                    JSONObject callbackInfo = new JSONObject(msg);
                                    int callbackResult = callbackInfo.getInt("ret");
                                    if(callbackResult == 0) {
                                        // The listener is null, so the reply and any error are
                                        // ignored.
                                        ToyApp.SendPlayerHttpMsg("c2s_sign_share", "POST", new HashMap<String, Object>() {{
                                        }}, null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                );
            }
        });

        findViewById(R.id.txtClose).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                dismiss();

                showNotice();
            }
        });

        setCancelable(true);
    }

    /**
     * Builds the notice on ToyApp.CurActivity, not this dialog's context. It shows nothing when
     * NOTICE_IMG_URL is empty or DialogNotice.isAlreadyShow is already set.
     */
    public void showNotice()
    {
        if (ToyApp.NOTICE_IMG_URL.compareTo("") != 0 && !DialogNotice.isAlreadyShow) {
            new DialogNotice(ToyApp.CurActivity,ToyApp.NOTICE_IMG_URL).show();
        }
    }
}
