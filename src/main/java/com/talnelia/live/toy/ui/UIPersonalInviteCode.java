/*
 * Shows the player's own invite code and offers two share targets. At construction the bottom
 * panel slides up into place. Each target calls shareToWeiXin with index 0 or 1 and the
 * layout_share view. When the SDK reports ret 0, it sends a log event whose "where" matches that
 * index and shows a success toast.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.MainActivity;

import java.util.HashMap;

import org.cocos2dx.plugins.TalneliaSDKManager;
import org.json.JSONObject;

public class UIPersonalInviteCode extends ConstraintLayout{

    public UIPersonalInviteCode(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.ui_personal_invite_code, this);

        TextView labSelfInvitiCode = (TextView)findViewById(R.id.labSelfInvitiCode);
        // Reads ToyApp.SelfInviteCode once at construction; the label does not change if that
        // value changes later.
        labSelfInvitiCode.setText("我的邀请码 " + ToyApp.SelfInviteCode);

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        // The Y offset goes from 583 to 0, so the panel starts 583 px below its place and moves up
        // into it over 2000 ms.
        Animation animation = new TranslateAnimation(0, 0, 583, 0);
        animation.setDuration(2000);
        findViewById(R.id.bottonLayout).startAnimation(animation);

        // Final so both anonymous listeners can pass the same view to the share call.
        final View layout_share = findViewById(R.id.layout_share);
        findViewById(R.id.wxLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first argument picks the share target: 0 here and 1 for the second button,
                // and the same number is logged as "where".
                TalneliaSDKManager.getInstance().shareToWeiXin(0,layout_share,"","抓哇哇哇","什么都可以抓", new TalneliaSDKManager.SDKCallBackListener() {
                    @Override
                    public void sdkCallBackListener(String msg) {
                        // The SDK result arrives as a JSON string. Only ret == 0 counts as
                        // success; any parse error or missing "ret" is caught and logged, with no
                        // toast.
                        try {
                            JSONObject json = new JSONObject(msg);
                            if(json.getInt("ret")==0) {
                                // The log records the op name, the player's invite code and the
                                // target index 0.
                                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                                    put("op", "share_invite_code");
                                    put("invite_code", ToyApp.SelfInviteCode);
                                    put("where", 0);
                                }});
                                ToyApp.showToast("分享成功");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        findViewById(R.id.pengyouquanLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                // Same flow as the first target but with target 1, logged as where = 1.
                TalneliaSDKManager.getInstance().shareToWeiXin(1,layout_share,"","抓哇哇哇","什么都可以抓", new TalneliaSDKManager.SDKCallBackListener() {
                    @Override
                    public void sdkCallBackListener(String msg) {
                        try {
                            JSONObject json = new JSONObject(msg);
                            if(json.getInt("ret")==0) {
                                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                                    put("op", "share_invite_code");
                                    put("invite_code", ToyApp.SelfInviteCode);
                                    put("where", 1);
                                }});
                                ToyApp.showToast("分享成功");
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }
}
