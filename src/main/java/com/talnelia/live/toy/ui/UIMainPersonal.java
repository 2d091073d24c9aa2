/*
 * Shows the player's profile page: name, ID, gold, score, the value stored under "hoodle", head
 * image, VIP badge and invite count, plus buttons that open pay, log, setting and invite windows
 * or activities. Values come from ToyApp.g_PlayerData, re-read on OnSelect and on every
 * "dp_sync_pro" socket message. OnSelect also asks the server for the player's own invite codes,
 * storing them on ToyApp for other windows. OnClose removes the socket handler registered in the
 * constructor.
 */
package com.talnelia.live.toy.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.LxkfActivity;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.VipActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UIMainPersonal extends UIItem {
    /**
     * Cached once because displayDataHoodle runs from the constructor and from updatePlayerData.
     */
    private TextView hoodleTextNumber;

    public static UIMainPersonal Instance = null;

    public UIMainPersonal(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_main_personal, this);
        // Set to the most recently built instance, so other code reaches only that one.
        Instance = this;

        hoodleTextNumber = (TextView) findViewById(R.id.hoodleTextNumber);
        // Most buttons use OnDoubleClickListener and put their action in onClickEx.
        findViewById(R.id.btn_gold).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowPayView();
            }
        });

        findViewById(R.id.jifenLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIPersonalLogScore(MainActivity.Instance));
            }
        });
        findViewById(R.id.scoreToGoldLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIMallScoreToGold(MainActivity.Instance));
            }
        });
        // These two rows use a plain OnClickListener and start separate activities instead of
        // pushing a window.
        findViewById(R.id.lianxikefuLayout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), LxkfActivity.class));
            }
        });
        findViewById(R.id.vipLayout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), VipActivity.class));
            }
        });

        findViewById(R.id.btn_gold_jilu).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIPersonalLogGold(MainActivity.Instance, ""));
            }
        });
        findViewById(R.id.btn_findhelpe).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowHelpPay();
            }
        });
        findViewById(R.id.settingLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIPersonalSet(MainActivity.Instance));
            }
        });

        findViewById(R.id.hoodleLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowPayView("Hoodle");
            }
        });
        findViewById(R.id.yaoqingmaLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIPersonalInviteCode(MainActivity.Instance));
            }
        });
        findViewById(R.id.inputMaLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIPersonalInviteInput(MainActivity.Instance));
            }
        });

        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);

        // Fills the hoodle label at once, before any OnSelect.
        displayDataHoodle();
    }


    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            updatePlayerData();
        }
    };

    /**
     * Levels 1 to 5 pick v1 to v5 through level - 1; level 0 hides the badge but keeps its space.
     */
    private void setVipImg(int level) {
        int[] levelImgs = new int[]{R.drawable.v1, R.drawable.v2, R.drawable.v3, R.drawable.v4, R.drawable.v5};
        ImageView vipImg = (ImageView) findViewById(R.id.vipImg);
        if (level == 0) {
            vipImg.setVisibility(View.INVISIBLE);
        } else {
            vipImg.setVisibility(View.VISIBLE);
            vipImg.setBackgroundResource(levelImgs[level - 1]);
        }
    }

    /**
     * Refreshes the profile values and re-requests the invite data each time the page is selected.
     */
    public void OnSelect() {
        updatePlayerData();
        requestSelfInvitCode();
    }

    public void OnClose() {
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }


    /**
     * Reads every value from ToyApp.g_PlayerData; the first missing key stops the rest, including
     * the VIP badge, and is only printed.
     */
    public void updatePlayerData() {
        try {
            ImageView img_head = (ImageView) findViewById(R.id.img_head);
            TextView txt_event = (TextView) findViewById(R.id.txt_event);
            TextView txt_id = (TextView) findViewById(R.id.txt_id);
            TextView txt_gold_up = (TextView) findViewById(R.id.txt_gold_up);
            TextView jifenText = (TextView) findViewById(R.id.jifenText);
            txt_event.setText(ToyApp.g_PlayerData.getString("nick_name"));
            txt_id.setText("ID:" + ToyApp.g_PlayerData.getString("id"));

            txt_gold_up.setText(ToyApp.g_PlayerData.getString("gold"));
            jifenText.setText(ToyApp.g_PlayerData.getString("score"));

            // Loads with MainActivity.Instance as the Glide context rather than this view's
            // context.
            Glide.with(MainActivity.Instance).load(ToyApp.g_PlayerData.getString("head_img")).into(img_head);

            displayDataHoodle();
            // vip is read as an int and passed straight to setVipImg.
            setVipImg(ToyApp.g_PlayerData.getInt("vip"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the player's own invite code, the code they entered, and the invite count.
     */
    public void requestSelfInvitCode() {
        ToyApp.SendToyPlayerHttpMsg("c2s_get_self_invite_code", "GET",
                new HashMap<String, Object>() {{

                }},
                new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        // A transport error and a server message in ret_msg are both shown only as
                        // a toast.
                        if (err != null) {
                            ToyApp.showToast(err);
                        } else {
                            try {
                                if (ret.has("ret_msg")) {
                                    ToyApp.showToast(ret.getString("ret_msg"));
                                } else {
                                    // Stored on ToyApp so other windows can read the codes after
                                    // this request.
                                    ToyApp.SelfInviteCode = ret.getString("code");
                                    ToyApp.SelfInputCode = ret.getString("input_code");

                                    TextView yaoqingCountText = (TextView) findViewById(R.id.yaoqingCountText);
                                    // Fills the invite count into the "已邀请%s人" format string.
                                    yaoqingCountText.setText(String.format("已邀请%s人", ret.getString("invite_num")));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    public void displayDataHoodle() {
        // optString yields an empty string instead of throwing when "hoodle" is absent, so this
        // works before player data has that key.
        hoodleTextNumber.setText("" + ToyApp.g_PlayerData.optString("hoodle"));
    }
}
