/*
 * Runs a card-flipping draw screen. It reads gear and cost from the intent, fetches that gear's
 * cards into the FlopGridView, and shows the coin balance and claimable red bag in a shadowed
 * price bar. A flop tap from the grid checks the balance against the cost and, if it suffices,
 * posts a draw request whose result the grid shows in a dialog. A websocket handler refreshes both
 * money texts on each dp_sync_pro message. onDestroy unregisters that handler and nulls the grid,
 * which the HTTP callbacks check before touching views. Sub-screens are stacked on a ViewFlipper.
 */
package com.talnelia.live.toy.scenes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.model.FlopModel;
import com.talnelia.live.toy.ui.FlopGridView;
import com.talnelia.live.toy.ui.ShadowProperty;
import com.talnelia.live.toy.ui.ShadowViewDrawable;
import com.talnelia.live.toy.ui.UIReceiveRedBag;
import com.talnelia.live.utils.DensityUtils;
import com.talnelia.live.utils.ScreenUtils;
import com.google.gson.Gson;

import cz.msebera.android.httpclient.annotation.Obsolete;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlopActivity extends UIInstanceActivity implements View.OnClickListener{



    /**
     * 页面跳转控件
     */
    private ViewFlipper flopViewFlipper;

    /**
     * 主界面容器
     */
    private FlopGridView vFlopGridLayout;

    /**
     * 计算阴影边界
     */
    private LinearLayout vFlopPriceParent;

    /**
     * 底部价格
     */
    private TextView flopGoldNumber;

    /**
     * 底部描述
     */
    private TextView flopTextDescription;

    /**
     * 文本由消失到显示动画
     */
    private AlphaAnimation alphaAnimation1;

    /**
     * 文本由显示到消失动画
     */
    private AlphaAnimation alphaAnimation2;

    /**
     * 底部描述显示或者隐藏
     */
    private boolean mIsVisibility;

    /**
     * 价格栏阴影背景
     */
    private ShadowViewDrawable mShadowViewDrawable;

    /**
     * 扭蛋价格类型
     */
    private String mGear;

    /**
     * 扭蛋价格
     */
    private String mCost;

    /**
     * 余额
     */
    private TextView flopPriceBalance;

    /**
     * 可领取游戏红包
     */
    private TextView flopPriceWeCallRE;

    private Gson mGson;

    /**
     * Toast 出现间隔
     */
    private long oldTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init builds the shadow drawable and animations that initView attaches, and initView
        // finds the views that the response requested in initReversalInfo later fills.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_flop);
        init();
        initView();
        initReversalInfo();
    }

    private void init() {
        ToyApp.CurActivity = this;
        mGson = new Gson();
        Window window = getWindow();
        // The translucent status bar lets content draw beneath it; initView compensates by pushing
        // the navigation row down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }

        int mShadowDy = DensityUtils.dp2px(this,0f);
        int mShadowRadius = DensityUtils.dp2px(this,8f);
        // The shadow falls on all sides with no vertical offset and an 8 dp radius; the same 8 dp
        // value also fills the last two ShadowViewDrawable arguments.
        ShadowProperty sp = new ShadowProperty().setShadowColor(ContextCompat.getColor(this,R.color.FlopPriceShape))
                .setShadowDy(mShadowDy).setShadowRadius(mShadowRadius).setShadowSide(ShadowProperty.ALL);//设置阴影属性
        //创建背景
        mShadowViewDrawable = new ShadowViewDrawable(sp, Color.WHITE,mShadowRadius,mShadowRadius);
        // Fade-in and fade-out of 150 ms each for the bottom description. fillAfter keeps the
        // final alpha, so the text stays shown or hidden after the animation ends.
        alphaAnimation1 = new AlphaAnimation(0.0f,1.0f);
        alphaAnimation2 = new AlphaAnimation(1.0f,0.0f);
        alphaAnimation1.setDuration(150);
        alphaAnimation2.setDuration(150);
        alphaAnimation1.setFillAfter(true);
        alphaAnimation2.setFillAfter(true);

        // Registered here and removed in onDestroy with the same handler instance; each
        // dp_sync_pro message refreshes both money texts from the player data.
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);

    }

    /**
     * 初始化 view
     */
    private void initView() {
        flopViewFlipper = (ViewFlipper) findViewById(R.id.flopViewFlipper);
        vFlopGridLayout = (FlopGridView) findViewById(R.id.flopGridLayout);
        vFlopPriceParent = (LinearLayout) findViewById(R.id.flopPriceParent);
        flopGoldNumber = (TextView) findViewById(R.id.flopGoldNumber);
        flopTextDescription = (TextView) findViewById(R.id.flopTextDescription);
        vFlopGridLayout.settingViewHeight();

        ViewCompat.setBackground(vFlopPriceParent, mShadowViewDrawable);
        ViewCompat.setLayerType(vFlopPriceParent, ViewCompat.LAYER_TYPE_SOFTWARE, null);
        RelativeLayout  mainNavigationView = (RelativeLayout) findViewById(R.id.flopNavigationView);
        RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) mainNavigationView.getLayoutParams();

        // A top margin equal to the status bar height keeps the navigation row below the
        // translucent status bar set up in init.
        parentParams.setMargins(0,ScreenUtils.getStatusHeight(this),0,0);
        flopPriceWeCallRE = (TextView) findViewById(R.id.flopPriceWeCallRE);
        // Both money texts are filled once here from the cached player data, and again on every
        // dp_sync_pro message.
        onWeCallRedBag();

        flopPriceBalance = (TextView) findViewById(R.id.flopPriceBalance);
        onBalanceGold();

        findViewById(R.id.flopRedBagButton).setOnClickListener(this);
        findViewById(R.id.flopRechargeButton).setOnClickListener(this);
        findViewById(R.id.flopNavigationLeftButton).setOnClickListener(this);


        vFlopGridLayout.setOnFlopClickListener(new FlopGridView.OnFlopClickListener() {
            @Override
            public void onVisibility(boolean visibility) {
                // Only a change in the reported visibility starts a fade, so repeated reports of
                // the same state do not restart the animation.
                if(mIsVisibility != visibility){
                    flopTextDescription.startAnimation(visibility ? alphaAnimation1 : alphaAnimation2);
                    mIsVisibility = visibility;
                }
            }

            @Override
            public void onFlopClick() {
                initFlopClick();
            }

            @Override
            public void onError() {
                // An error reported by the grid closes the whole screen.
                finish();
            }
        });

        findViewById(R.id.flopMaskText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask hides itself on the first tap, then asks the grid to run
                // onAnimationOpen with 200 and false.
                v.setVisibility(View.GONE);
                vFlopGridLayout.onAnimationOpen(200,false);
            }
        });
    }

    /**
     * 刷新余额
     */
    private void onBalanceGold() {
        // hoodle is read as a string so that an absent or empty value shows 0 rather than nothing.
        // Only the amount is wrapped in a font tag, and Html.fromHtml renders that colour.
        String s = ToyApp.g_PlayerData.optString("hoodle");
        StringBuilder balanceStr = new StringBuilder();
        balanceStr.append("余额：");
        balanceStr.append("<font color='#FF5253'>");
        balanceStr.append(TextUtils.isEmpty(s) ? 0 : s);
        balanceStr.append("</font>");

        flopPriceBalance.setText(Html.fromHtml(balanceStr.toString()));
    }

    /**
     * 刷新红包
     */
    private void onWeCallRedBag() {
        StringBuilder weCallStr = new StringBuilder();
        weCallStr.append("现有可领取游戏红包：");
        weCallStr.append("<font color='#FF5253'>");
        // game_redbag is an integer in hundredths, and a missing key gives 0. For example, 1234
        // times 0.01 becomes 12.34 before DecimalFormatTwo formats it.
        weCallStr.append(ToyApp.DecimalFormatTwo(ToyApp.g_PlayerData.optInt("game_redbag") * 0.01d));
        weCallStr.append("</font>");
        weCallStr.append("<font color='#585858'> 元");
        flopPriceWeCallRE.setText(Html.fromHtml(weCallStr.toString()));
    }

    private void initReversalInfo() {
        // Missing extras default to gear "1" and cost "10". The same gear is sent both with this
        // room request and with every draw request.
        mGear = getIntent().getStringExtra("gear");
        String cost = getIntent().getStringExtra("cost");

        if(TextUtils.isEmpty(cost))
            cost = "10";
        mCost = cost;
        if(TextUtils.isEmpty(mGear))
            mGear = "1";

        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("gear",mGear);
        ToyApp.SendPlayerHttpMsg("c2s_get_reversalact_room", "GET", hashMap, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                // onDestroy nulls the grid, so a response that arrives after the screen has closed
                // is dropped here.
                if (vFlopGridLayout == null) return;   // the screen was closed meanwhile
                // A non-zero ret_code carries a message to show in place of the card data.
                if(ret.optInt("ret_code") != 0)
                {
                    ToyApp.showToast(ret.optString("ret_msg"));
                } else {

                    List<FlopModel> flopModels = new ArrayList<>();
                    JSONArray infoJSON = ret.optJSONArray("info");
                    if(infoJSON != null){
                        int infoSize = infoJSON.length();
                        // Each array element is read back as a JSON string and converted by Gson
                        // into a FlopModel; string fields absent from the JSON keep their empty
                        // defaults.
                        for(int i = 0 ; i <  infoSize; i++){
                            flopModels.add(mGson.fromJson(infoJSON.optString(i),FlopModel.class));
                        }

                        // An empty array still reaches the grid as an empty list; only an absent
                        // info key shows the error toast.
                        onDataProcessing(flopModels,mCost);
                    } else {
                        ToyApp.showToast("数据获取异常，请稍候尝试或联系客服。");
                    }
                }
            }
        });
    }

    /**
     * 翻面点击点击
     */
    private void initFlopClick(){
        // The grid is marked as clicked before the balance check. Both outcomes below clear it
        // again: at once when coins are short, otherwise when the draw response arrives.
        vFlopGridLayout.setClick(true);

        int goldNumber = ToyApp.g_PlayerData.optInt("hoodle");
        // mCost comes from the intent or the "10" default, and a non-numeric value makes
        // Double.valueOf throw. The integer balance is compared with this double, so 9 coins
        // against cost "10" is refused.
        double cost = Double.valueOf(mCost);
        if(goldNumber < cost){
            long newTime = new Date().getTime();
            // The shortage toast needs 3 s without a refused tap, because oldTime is reset on
            // every refused tap. Taps at 0 s, 2 s and 4 s therefore show it only at 0 s.
            if (newTime - oldTime > 3000 || oldTime == 0){
                ToyApp.showToast("硬币不足，请充值。");
            }
            vFlopGridLayout.setClick(false);
            oldTime = new Date().getTime();
        } else {
            HashMap<String,Object> hashMap = new HashMap<>();
            hashMap.put("gear",mGear);
            // The draw is posted with the same gear; a successful response returns the drawn item
            // as a JSON string under data.
            ToyApp.SendPlayerHttpMsg("c2s_get_toy_reversalact", "POST", hashMap, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(String err, JSONObject ret) {
                    if (vFlopGridLayout == null) return;   // the screen was closed meanwhile
                    // Cleared before the response is parsed, so a failed or malformed response
                    // still allows another tap.
                    vFlopGridLayout.setClick(false);
                    try {
                        if(ret.getInt("ret_code") != 0)
                        {
                            ToyApp.showToast(ret.getString("ret_msg"));
                        } else{
                            // The data string becomes one FlopModel, which the grid shows in its
                            // dialog.
                            vFlopGridLayout.onDialogOpen(mGson.fromJson(ret.getString("data"), FlopModel.class));
                        }
                    }catch (Exception e){e.printStackTrace();
                        // A missing key or a parse error in the response ends here with a generic
                        // toast.
                        ToyApp.showToast("服务器出现异常，请稍候尝试……");
                    }
                }
            });
        }
    }

    /**
     * 数据处理
     * @param flopModels
     */
    @SuppressLint("SetTextI18n")
    private void onDataProcessing(List<FlopModel> flopModels,String cost){
        // Stores the cost and shows it on the price bar per draw, for example "10/次" for the
        // default cost.
        mCost = cost;
        flopGoldNumber.setText(cost + "/次");
        vFlopGridLayout.onViewUpDate(flopModels);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the dialog and nulling the grid is what the response callbacks test, so they
        // skip updates once the activity is gone.
        vFlopGridLayout.setmFlopDialog(null);
        vFlopGridLayout = null;
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }

    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            onBalanceGold();
            onWeCallRedBag();
        }
    };


    @Override
    public void PushWindow(View view) {
        // Each pushed view becomes the flipper's newest child and is shown sliding in from the
        // right.
        flopViewFlipper.addView(view);
        flopViewFlipper.setInAnimation(this,R.anim.slide_in_right);
        flopViewFlipper.setOutAnimation(this,R.anim.slide_out_left);
        flopViewFlipper.showNext();
    }

    @Override
    public void PushSubWindow(View view) {

    }

    @Override
    public void ClearWindow() {
        // Removes children from the end until only the first child remains.
        while(flopViewFlipper.getChildCount() > 1) {
            flopViewFlipper.removeViewAt(flopViewFlipper.getChildCount() - 1);
        }
    }

    @Override
    @Obsolete
    public void PopSubWindow() {

    }

    @Override
    public void OnSelectItem(int id) {

    }

    @Override
    public void PopWindow() {
        // The reverse slide direction is set first, then the newest child is removed.
        flopViewFlipper.setInAnimation(this, R.anim.slide_in_left);
        flopViewFlipper.setOutAnimation(this,R.anim.slide_out_right);
        flopViewFlipper.removeViewAt(flopViewFlipper.getChildCount() - 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The navigation back button closes the screen.
            case R.id.flopNavigationLeftButton:
                finish();
                break;

            case R.id.flopRechargeButton:
                // Opens the payment view with "Hoodle", the same name used for the red bag view
                // below.
                ToyApp.ShowPayView("Hoodle");
                break;

            case R.id.flopRedBagButton:
                // The red bag view is stacked on the flipper through PushWindow, from where
                // PopWindow or ClearWindow can remove it again.
                PushWindow(new UIReceiveRedBag(this, "Hoodle", false));
                break;

        }
    }
}
