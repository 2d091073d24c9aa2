/*
 * Shows a free-gold screen whose button state comes from the server. onCreate asks for the status
 * through a GET of c2s_get_free_gold. "left_ts" then picks the state: above 0 starts a countdown,
 * 0 enables grabbing, -1 shows a sold-out text. Pressing the enabled button POSTs the same
 * command. On success the status is requested again and a DialogGoldRain shows the "real_get"
 * amount. The countdown timer is cancelled in onDestroy.
 */
package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogGoldRain;
import com.talnelia.live.utils.Const;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldRainActivity extends AutoLayoutActivity {
    @BindView(R.id.nextTimeButton)
    Button nextTimeButton;
    @BindView(R.id.rainImageView)
    ImageView rainImageView;
    @BindView(R.id.ruleTextView)
    TextView ruleTextView;

    @BindString(R.string.grab_gold)
    String grab_gold;


    /**
     * Rule text and seconds left, taken from the status reply; -1 until the first reply arrives.
     */
    private String descrive;
    private int nextTime = -1;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goldrain);
        ButterKnife.bind(this);

        requestFreeGold();
        // Resizes the image after 500 ms to the full screen width, with a height scaled by
        // 1281/2160: a width of 1080 gives 1080*1281/2160 = 640 after integer division.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rainImageView
                        .getLayoutParams();
                lp.width = Const.SCREEN_WIDTH;
                // 设置ImageView的高度
                lp.height = Const.SCREEN_WIDTH * 1281 / 2160;
                rainImageView.setLayoutParams(lp);
            }
        },500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public void requestFreeGold() {

        ToyApp.SendPlayerHttpMsg("c2s_get_free_gold", "GET", new HashMap<String, Object>(), new HttpUtils.iSrvHttpListener() {

            @Override
            public void OnSuccess(String err, JSONObject ret) {
                // On error the button keeps its layout state and only a toast is shown.
                if (err != null) {
                    ToyApp.showToast(err);
                    return;
                } else {
                    Log.e("TAG", "gold rain:" + ret.toString());

                    try {
                        descrive = ret.getString("describe");
                        nextTime = ret.getInt("left_ts");

                        nextTimeButton.setVisibility(View.VISIBLE);
                        // Non-clickable by default, so only the 0 branch or a finished countdown
                        // lets a press reach getGoldRain; any other negative value leaves it
                        // visible but inert.
                        nextTimeButton.setClickable(false);
                        // An empty or missing description keeps whatever text the layout already
                        // has.
                        if (descrive != null && !descrive.equals("")) {
                            ruleTextView.setText(descrive);
                        }
                        if (nextTime > 0) {
                            nextTimeButton.setBackgroundResource(R.drawable.rain_button_shap1);
                            countTimeDown(nextTime);
                        } else if (nextTime == 0) {
                            nextTimeButton.setClickable(true);
                            nextTimeButton.setText(grab_gold);
                            nextTimeButton.setBackgroundResource(R.drawable.rain_button_shap);
                        } else if (nextTime == -1) {
                            nextTimeButton.setText("今日金币已经被抢完");
                            nextTimeButton.setBackgroundResource(R.drawable.rain_button_shap1);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Counts down nextTimer seconds, ticking each second, then switches the button to grab state.
     * The millisecond value is computed in int, so it holds only up to 2147483 seconds.
     */
    private void countTimeDown(int nextTimer) {
        Log.e("TAG", "timer:" + nextTimer);
        countDownTimer = new CountDownTimer(nextTimer * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                nextTimeButton.setText("下次开抢倒计时" + getDatePoor(millisUntilFinished));
                nextTimeButton.setBackgroundResource(R.drawable.rain_button_shap1);
            }

            @Override
            public void onFinish() {
                nextTimeButton.setBackgroundResource(R.drawable.rain_button_shap);
                nextTimeButton.setText(grab_gold);
                nextTimeButton.setClickable(true);
            }
        }.start();
    }

    /**
     * Formats milliseconds as zero-padded HH:MM:SS, dropping whole days and any part of a second.
     * For example 3725000 gives "01:02:05", 90000000 (25 hours) gives "01:00:00" and 999 gives
     * "00:00:00".
     */
    public static String getDatePoor(long diff) {
        long nd = 1000 * 24 * 60 * 60;//一天的毫秒数
        long nh = 1000 * 60 * 60;//一小时的毫秒数
        long nm = 1000 * 60;//一分钟的毫秒数
        long ns = 1000;//一秒钟的毫秒数
        long hour = diff % nd / nh;//计算差多少小时
        long min = diff % nd % nh / nm;//计算差多少分钟
        long sec = diff % nd % nh % nm / ns;//计算差多少秒
        StringBuilder stringBuilder = new StringBuilder();
        if (hour < 10) {
            stringBuilder.append("0" + hour + ":");
        } else {
            stringBuilder.append(hour + ":");
        }
        if (min < 10) {
            stringBuilder.append("0" + min + ":");

        } else {
            stringBuilder.append(min + ":");
        }
        if (sec < 10) {
            stringBuilder.append("0" + sec);
        } else {
            stringBuilder.append(sec);
        }
        return stringBuilder.toString();
    }

    @OnClick({R.id.back, R.id.nextTimeButton})
    void grabGold(View view) {
        switch (view.getId()) {
            case R.id.nextTimeButton:
                getGoldRain();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getGoldRain() {

        ToyApp.SendPlayerHttpMsg("c2s_get_free_gold", "POST", new HashMap<String, Object>(), new HttpUtils.iSrvHttpListener() {

            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast(err);
                    return;
                } else {
                    try {
                        // A "ret_msg" in the reply is shown as a toast and means nothing was
                        // granted, so the status is not refreshed.
                        if (ret.has("ret_msg")) {
                            ToyApp.showToast(ret.getString("ret_msg"));
                        } else if (!isFinishing()) {
                            // The refresh is sent before "real_get" is read, so a reply lacking it
                            // still updates the button, and the JSONException only skips the
                            // dialog.
                            requestFreeGold();
                            int real_get = ret.getInt("real_get");
                            new DialogGoldRain(GoldRainActivity.this, real_get).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
