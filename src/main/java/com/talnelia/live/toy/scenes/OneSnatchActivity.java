/*
 * Shows one lucky-draw round, identified by the "indiana_id" intent extra, and keeps it in sync
 * with the server. onCreate builds a two-page pager, registers a socket push handler and calls
 * requestIndianaData. That response fills the lucky numbers, winners, toy details, counts and
 * "self_lucks" list, then passes the "left" seconds to countTimeDown. The countdown's end and each
 * push call requestIndianaData again, so every refresh repaints the whole screen. The start button
 * is clickable only when no countdown runs and numbers remain; it fetches a room config with the
 * stored toy_id and opens the game.
 */
package com.talnelia.live.toy.scenes;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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

import com.bumptech.glide.Glide;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.adapter.FragmentViewPagerAdapter;
import com.talnelia.live.toy.ui.OneSnatchFirstFrament;
import com.talnelia.live.toy.ui.OneSnatchSecondFrament;
import com.talnelia.live.toy.widget.ScrollToMoreComponent;
import com.talnelia.live.utils.DateUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一元夺宝界面
 */

public class OneSnatchActivity extends AppCompatActivity {
    @BindView(R.id.firstHeadImage)
    RoundedImageView firstHeadImage;
    @BindView(R.id.secondHeadImage)
    RoundedImageView secondHeadImage;
    @BindView(R.id.mySnatchNumberButton)
    Button mySnatchNumberButton;
    @BindView(R.id.mySnatchLogButton)
    Button mySnatchLogButton;
    @BindView(R.id.firtNumberText)
    TextView firtNumberText;
    @BindView(R.id.secondNumberText)
    TextView secondNumberText;
    @BindView(R.id.firtNameText)
    TextView firtNameText;
    @BindView(R.id.secondNameText)
    TextView secondNameText;
    @BindView(R.id.toyImage)
    ImageView toyImage;
    @BindView(R.id.toyNameText)
    TextView toyNameText;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.residueNumberText)
    TextView residueNumberText;
    @BindView(R.id.snatchInfoText)
    TextView snatchInfoText;
    @BindView(R.id.scrollToMoreComponent)
    ScrollToMoreComponent scrollToMoreComponent;
    @BindView(R.id.starGameText)
    TextView starGameText;
    @BindView(R.id.snatchViewPage)
    ViewPager snatchViewPage;
    /**
     * Format string that requestIndianaData fills with the response count and the configured
     * total.
     */
    @BindString(R.string.one_snatch_info1)
    String one_snatch_info1;

    @BindView(R.id.timerText)
    TextView timerText;
    @BindView(R.id.timerLayout)
    RelativeLayout timerLayout;

    /**
     * Pages 0 and 1 of snatchViewPage, added in this order; the second also receives indiana_id
     * each time its page is selected.
     */
    private OneSnatchFirstFrament oneSnatchFirstFrament;
    private OneSnatchSecondFrament oneSnatchSecondFrament;

    private FragmentViewPagerAdapter pagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Round id from the launching intent; it goes with every detail request, to the log page and
     * to the game launch.
     */
    private int indiana_id;

    /**
     * Copied from cfg.toy_id on each successful detail response and sent by the start button; it
     * stays 0 until the first response arrives.
     */
    private int toy_id;
    private int timer;
    /**
     * Holds at most one running countdown: countTimeDown cancels the previous one before starting
     * another, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_snatch);
        // Read first because the page listener and every request below use it.
        indiana_id = getIntent().getExtras().getInt("indiana_id");
        // Binding needs the layout inflated by setContentView above; every @BindView field stays
        // null until this call.
        ButterKnife.bind(this);
        oneSnatchFirstFrament = new OneSnatchFirstFrament();
        oneSnatchSecondFrament = new OneSnatchSecondFrament();
        fragmentList.add(oneSnatchFirstFrament);
        fragmentList.add(oneSnatchSecondFrament);

        // The order of fragmentList fixes the page indices used in onPageSelected and onClickView:
        // 0 for the numbers page, 1 for the log page.
        pagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        snatchViewPage.setAdapter(pagerAdapter);
        snatchViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swaps the two button backgrounds so the tab for the visible page uses bg5 and
                // the other uses bg6, matching swipes to the clicks handled in onClickView.
                switch (position){
                    case 0:
                        mySnatchNumberButton.setBackgroundResource(R.drawable.one_snatch_bg5_9);
                        mySnatchLogButton.setBackgroundResource(R.drawable.one_snatch_bg6_9);
                        break;
                    case 1:
                        // Page 1 is given the round id on every selection, including selections
                        // caused by mySnatchLogButton.
                        oneSnatchSecondFrament.onSelect(indiana_id);
                        mySnatchNumberButton.setBackgroundResource(R.drawable.one_snatch_bg6_9);
                        mySnatchLogButton.setBackgroundResource(R.drawable.one_snatch_bg5_9);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registered before the first request so that an early push also triggers a refresh.
        ToyApp.g_WsGame.regJsonMsgHandler("get_indiana_luck", get_indiana_luck);

        //默认先不显示，请求成功后再显示
        scrollToMoreComponent.setVisibility(View.INVISIBLE);

        requestIndianaData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling here stop later pushes or a finishing countdown from
        // calling requestIndianaData on a destroyed activity.
        ToyApp.g_WsGame.unRegJsonMsgHandler(get_indiana_luck);
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /**
     * Fetches the round detail for indiana_id and repaints the screen; called from onCreate, the
     * push handler and the countdown's onFinish. An err string or a ret_msg field only shows a
     * toast and leaves the previous contents in place. A JSONException at any step stops the
     * update there, so the views handled after it keep their old values.
     */
    public void requestIndianaData() {
        ToyApp.SendToyPlayerHttpMsg("c2s_get_indiana_detail", "GET", new HashMap<String, Object>() {{
            put("indiana_id", indiana_id);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast(err);
                }else {
                    // Shown for any response without err, even one that carries ret_msg.
                    scrollToMoreComponent.setVisibility(View.VISIBLE);
                    try {
                        if (ret.has("ret_msg")){
                            ToyApp.showToast(ret.getString("ret_msg"));
                        }else {
                            Log.e("TAG","夺宝数据："+ret.toString());
                            //第一个幸运号码
                            if(ret.has("luck_num_1")){
                                // A missing key means that number has not been drawn; the else
                                // branch then shows the placeholder text.
                                firtNumberText.setText(ret.getString("luck_num_1"));
                            }else {
                                firtNumberText.setText("未揭晓");
                            }
                            //第二个幸运号码
                            if(ret.has("luck_num_2")){
                                secondNumberText.setText(ret.getString("luck_num_2"));
                            }else {
                                secondNumberText.setText("未揭晓");
                            }

                            //第一个幸运抓抓
                            if(ret.has("luck_player_1")){
                                // Each winner arrives as a JSON string that setLuckPlayerData
                                // parses; passing null hides the head image.
                                setLuckPlayerData(firstHeadImage,firtNameText,ret.getString("luck_player_1"));
                            }else {
                                setLuckPlayerData(firstHeadImage,firtNameText,null);
                            }
                            //第二个幸运抓抓
                            if(ret.has("luck_player_2")){
                                setLuckPlayerData(secondHeadImage,secondNameText,ret.getString("luck_player_2"));
                            }else {
                                setLuckPlayerData(secondHeadImage,secondNameText,null);
                            }


                            //夺宝信息
                            JSONObject jcfg = new JSONObject(ret.getString("cfg"));
                            // Every capital N in the description becomes a line break, so "aNb"
                            // shows as two lines.
                            snatchInfoText.setText(jcfg.getString("describe").replace("N","\n"));

                            //娃娃信息
                            JSONObject jtoy_cfg = new JSONObject(ret.getString("toy_cfg"));
                            // toy_cfg is a nested JSON string holding name, the ds_img image
                            // source and price.
                            toyNameText.setText(jtoy_cfg.getString("name"));
                            Glide.with(getApplicationContext()).load(jtoy_cfg.getString("ds_img")).into(toyImage);
                            // The toy id is taken from cfg, not from toy_cfg.
                            toy_id = jcfg.getInt("toy_id");

                            int now_cnt = ret.getInt("cnt");
                            int total_cnt = jcfg.getInt("cnt");
                            // For example, cnt 3 in the response and cnt 10 in cfg fill the format
                            // with 3 and 10.
                            residueNumberText.setText(String.format(one_snatch_info1, now_cnt, total_cnt));
                            priceText.setText(jtoy_cfg.getString("price")+"娃娃币/次");

                            // self_lucks is a JSON array string handed to the first page.
                            oneSnatchFirstFrament.setData(new JSONArray(ret.getString("self_lucks")));

                            int timer = ret.getInt("left");
                            // Must run before the sold-out check. For 0 seconds, countTimeDown
                            // makes the button clickable again, and the check below then overrides
                            // that.
                            countTimeDown(timer);

                            // The round counts as sold out only when no countdown is pending and
                            // the drawn count has reached the total, e.g. left 0, cnt 10 and cfg
                            // cnt 10.
                            if(timer== 0 && now_cnt >= total_cnt){
                                starGameText.setText("号码已抽完");
                                starGameText.setBackgroundResource(R.drawable.one_snatch_bg6_9);
                                starGameText.setClickable(false);
                            }
                            // While a countdown runs the counts are hidden; after it ends they
                            // show only if the response has an srn key.
                            residueNumberText.setVisibility(timer > 0 ? View.INVISIBLE: (ret.has("srn")? View.VISIBLE : View.INVISIBLE));

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fills one winner slot from a JSON string with head_img and nick_name. Null means not drawn
     * yet, so the image is hidden and the placeholder is shown. A parse failure is only printed,
     * and the slot may keep what it showed before.
     */
    private void setLuckPlayerData(ImageView head_img, TextView nick_name, String data){
        if(data == null){
            head_img.setVisibility(View.GONE);
            nick_name.setText("未揭晓");
        }else {
            try {
                JSONObject jobj = new JSONObject(data);
                head_img.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(jobj.getString("head_img")).into(head_img);
                nick_name.setText(jobj.getString("nick_name"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Back finishes the activity; the two tab buttons move the pager and swap backgrounds the same
     * way onPageSelected does; starGameText starts a game.
     */
    @OnClick({R.id.back, R.id.starGameText, R.id.mySnatchNumberButton, R.id.mySnatchLogButton})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mySnatchLogButton:
                snatchViewPage.setCurrentItem(1);
                mySnatchNumberButton.setBackgroundResource(R.drawable.one_snatch_bg6_9);
                mySnatchLogButton.setBackgroundResource(R.drawable.one_snatch_bg5_9);
                break;
            case R.id.mySnatchNumberButton:
                snatchViewPage.setCurrentItem(0);
                mySnatchNumberButton.setBackgroundResource(R.drawable.one_snatch_bg5_9);
                mySnatchLogButton.setBackgroundResource(R.drawable.one_snatch_bg6_9);
                break;
            case R.id.starGameText:
                // Requests the room config for the toy_id stored by the last detail response, with
                // way Indiana. On success, the cfg string, the same way name and indiana_id open
                // the game; an error only shows a toast or prints.
                ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>() {{
                    put("toy_id", toy_id);
                    put("way", "Indiana");
                }}, new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        if (err != null) {
                            ToyApp.showToast(err);
                        }else {
                            try {
                                ToyApp.start3DGameActivity(ret.getString("cfg"),"Indiana",indiana_id);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Push handler for get_indiana_luck; it ignores the payload and re-requests the full detail.
     */
    private Dispatcher.MsgJsonHandler get_indiana_luck = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject jdata) throws JSONException {
            //更新数据
            requestIndianaData();
        }
    };

    /**
     * Resets the start button and timer area for the given seconds left. Above 0 it shows the
     * timer, greys and disables the button, and starts a one-second countdown that repaints
     * timerText and re-requests the detail when it finishes. At 0 or below it hides the timer and
     * enables the button.
     */
    private void countTimeDown(int timer) {
        Log.e("TAG", "timer:"+timer);
        // Cancelling first keeps repeated refreshes from stacking several timers that would each
        // call requestIndianaData when they finish.
        if (countDownTimer != null) countDownTimer.cancel();
        starGameText.setText("开始夺宝");
        if (timer > 0){
            timerLayout.setVisibility(View.VISIBLE);
            starGameText.setBackgroundResource(R.drawable.one_snatch_bg6_9);
            starGameText.setClickable(false);

            // Seconds become milliseconds: left 90 gives 90000 ms with a tick every 1000 ms, and
            // onTick receives the milliseconds still remaining.
            countDownTimer = new CountDownTimer(timer*1000, 1000) {
                @Override
                public void onTick(long l) {
                    timerText.setText(DateUtil.getDatePoor(l));
                }

                @Override
                public void onFinish() {
                    //更新数据
                    requestIndianaData();
                }
            }.start();
        }else {
            timerLayout.setVisibility(View.GONE);
            starGameText.setBackgroundResource(R.drawable.one_snatch_bg4_9);
            starGameText.setClickable(true);

        }
    }
}
