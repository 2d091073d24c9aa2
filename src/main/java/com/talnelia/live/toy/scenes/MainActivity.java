/*
 * Hosts the app's main screen: five bottom tab buttons each carry, as their view tag, a page view
 * whose own integer tag indexes both the page shown in viewFlipper and a matching per-tab
 * sub-flipper. A tap runs through onTableClick, which resets every tab icon and label to the idle
 * look, highlights the chosen one and hands off to onClickItem to switch pages and record the
 * current sub-flipper. Full-screen windows stack on main_view and in-tab windows on the current
 * sub-flipper through the Push/Pop methods, and onBackPressed unwinds those stacks before offering
 * an exit dialog. Lifecycle callbacks track whether the screen is in the background, and a
 * broadcast receiver registered in onCreate and unregistered in onDestroy forwards one event to
 * the home page.
 */
package com.talnelia.live.toy.scenes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogSureExit;
import com.talnelia.live.toy.ui.UIBase;
import com.talnelia.live.toy.ui.UIItem;
import com.talnelia.live.toy.ui.UIMainHome;
import com.talnelia.live.toy.ui.UIMainMall;
import com.talnelia.live.toy.ui.UIMainPersonal;
import com.talnelia.live.toy.ui.UIMainSelfToy;
import com.talnelia.live.toy.ui.UIToyList;
import com.talnelia.live.utils.Const;
import com.talnelia.live.utils.DensityUtils;
import com.talnelia.live.utils.ScreenUtils;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.zhy.autolayout.AutoLinearLayout;

import cz.msebera.android.httpclient.annotation.Obsolete;

import org.json.JSONObject;

/**
 * 主界面
 */
public class MainActivity extends UIInstanceActivity {
    /**
     * Outer window stack: the base child stays at index 0, ClearWindow keeps only it, and
     * onBackPressed treats a child count above one as pushed windows.
     */
    private ViewFlipper main_view;


    /**
     * Readable from outside; false after onCreate and onRestart, true from onStop until the next
     * onRestart.
     */
    public boolean isInBack;


    /**
     * Each tab button's tag is set in onCreate to its page view, which onClickItem reads back from
     * the clicked button alone.
     */
    @BindView(R.id.btn_main_home)
    AutoLinearLayout btn_main_home;
    @BindView(R.id.btn_main_lianjingshu)
    AutoLinearLayout btn_main_lianjingshu;
    @BindView(R.id.btn_main_jifenxiaopu)
    AutoLinearLayout btn_main_jifenxiaopu;
    @BindView(R.id.btn_main_mytoy)
    AutoLinearLayout btn_main_mytoy;
    @BindView(R.id.btn_main_personal)
    AutoLinearLayout btn_main_personal;

    /**
     * Icons are swapped between the idle (0) and selected (1) drawables by changeTableStatus and
     * onTableClick.
     */
    @BindView(R.id.homeImageView)
    ImageView homeImageView;
    @BindView(R.id.lianjingshuImageView)
    ImageView lianjingshuImageView;
    @BindView(R.id.buyImageView)
    ImageView buyImageView;
    @BindView(R.id.findImageView)
    ImageView findImageView;
    @BindView(R.id.personImageView)
    ImageView personImageView;

    @BindView(R.id.homeTextView)
    TextView homeTextView;
    @BindView(R.id.lianjingshuTextView)
    TextView lianjingshuTextView;
    @BindView(R.id.buyTextView)
    TextView buyTextView;
    @BindView(R.id.findTextView)
    TextView findTextView;
    @BindView(R.id.personTextView)
    TextView personTextView;



    /**
     * Tab button last disabled by onClickItem; it is re-enabled when another tab is chosen, so
     * only the active tab ignores taps.
     */
    private View pre_btn;
    /**
     * Sub-flipper of the active tab and the target of PushSubWindow/PopSubWindow; null until the
     * first onClickItem call made from onCreate.
     */
    private ViewFlipper curSubViewFlipper;
    private ViewFlipper viewFlipper;
    /**
     * Indexed by the page tags 0 to 4 set in onCreate, so its order must match those tags and the
     * page order inside viewFlipper.
     */
    private ViewFlipper[] subViewFlipper = new ViewFlipper[5];

    /**
     * Home page; besides its own content it receives the current sub-flipper on every tab switch
     * and the broadcast event.
     */
    UIToyList mMainHome;

    /**
     * Set by finish(boolean); when true, onDestroy ends the whole process.
     */
    private boolean mIsExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_main);
        // Binding must follow setContentView, since the required views are looked up in the
        // inflated layout and a missing one throws.
        ButterKnife.bind(this);

        ToyApp.CurActivity = this;

        // Screen metrics are cached in static fields so other code can read them without a
        // Context.
        Const.SCREEN_WIDTH = ScreenUtils.getScreenWidth(this);
        Const.SCREEN_HEIGHT = ScreenUtils.getScreenHeight(this);
        Const.STATUSBAR_HEIGHT = DensityUtils.getStatusBarHeight(this);


        main_view =  findViewById(R.id.main_view);
        viewFlipper = findViewById(R.id.viewFlipper);

        //腾讯云直播登陆接口
        ILiveLoginManager.getInstance().iLiveLogin(ToyApp.LIVE_PID, ToyApp.LIVE_SIG, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
            }
            // Only a failed live SDK login is reported to the user; success does nothing here.
            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToyApp.showToast("登陆直播互动SDK失败" + errMsg);
            }
        });

        // Page tags 0 to 4 are the child indexes used in viewFlipper and subViewFlipper;
        // onClickItem casts them back to int.
        mMainHome = findViewById(R.id.main_home);
        mMainHome.setTag(0);

        UIMainHome main_huashi = findViewById(R.id.main_huashi);
        main_huashi.setTag(1);

        UIMainMall main_mall = findViewById(R.id.main_mall);
        main_mall.setTag(2);
        UIMainSelfToy main_selftoy = findViewById(R.id.main_selftoy);
        main_selftoy.setTag(3);
        UIMainPersonal main_personal = findViewById(R.id.main_personal);
        main_personal.setTag(4);

        subViewFlipper[0] = findViewById(R.id.viewFlipperMain);
        subViewFlipper[1] = findViewById(R.id.viewFlipperToyRedbag);
        subViewFlipper[2] = findViewById(R.id.viewFlipperMall);
        subViewFlipper[3] = findViewById(R.id.viewFlipperSelfToy);
        subViewFlipper[4] = findViewById(R.id.viewFlipperPersonal);

        btn_main_home.setTag(mMainHome);
        btn_main_lianjingshu.setTag(main_huashi);
        btn_main_jifenxiaopu.setTag(main_mall);
        btn_main_mytoy.setTag(main_selftoy);
        btn_main_personal.setTag(main_personal);

        // Selecting home here makes sure a page is showing and curSubViewFlipper is set before any
        // back press or sub-window push; hiding tabs afterwards removes only the buttons, not
        // their pages.
        onTableClick(btn_main_home);

        if(ToyApp.hideFancy)
            btn_main_lianjingshu.setVisibility(View.GONE);
        if(ToyApp.hideMall)
            btn_main_jifenxiaopu.setVisibility(View.GONE);

        isInBack = false;

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LittleGame");
        registerReceiver(mBroadcastReceiver,intentFilter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restores ToyApp.CurActivity each time the screen returns, as the exit dialog in
        // onBackPressed is built from it.
        ToyApp.CurActivity = this;
    }
    @Override
    protected void onStop(){
        super.onStop();
        // Sends the app the JSON message {"op":"enterBackground"}; any failure while building or
        // handling it is only logged.
        isInBack = true;
        try {
            JSONObject msg = new JSONObject();
            msg.put("op", "enterBackground");
            ToyApp.Instance.procJsonMsg(msg.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        isInBack = false;
    }

    /**
     * Shared tab handler, wired through the binding class and also called directly by onCreate and
     * OnSelectItem. An id not matched below leaves every tab in the idle look and the page
     * unchanged.
     */
    @OnClick({R.id.btn_main_home,R.id.btn_main_lianjingshu,R.id.btn_main_jifenxiaopu,R.id.btn_main_mytoy, R.id.btn_main_personal})
    void onTableClick(View table_btn) {
        // Resetting all tabs first guarantees only the chosen one ends up highlighted.
        changeTableStatus();
        switch (table_btn.getId())
        {
            case R.id.btn_main_home:
                onClickItem(btn_main_home);
                homeTextView.setTextColor(getResources().getColor(R.color.colorfd3250));
                Glide.with(this).load(R.drawable.home1).into(homeImageView);
                break;
            case R.id.btn_main_lianjingshu:
                onClickItem(btn_main_lianjingshu);
                lianjingshuTextView.setTextColor(getResources().getColor(R.color.colorfd3250));
                Glide.with(this).load(R.drawable.huashi_1).into(lianjingshuImageView);
                break;
            case R.id.btn_main_jifenxiaopu:
                onClickItem(btn_main_jifenxiaopu);
                buyTextView.setTextColor(getResources().getColor(R.color.colorfd3250));
                Glide.with(this).load(R.drawable.xiaopu1).into(buyImageView);
                break;
            case R.id.btn_main_mytoy:
                onClickItem(btn_main_mytoy);
                findTextView.setTextColor(getResources().getColor(R.color.colorfd3250));
                Glide.with(this).load(R.drawable.mytoy1).into(findImageView);
                break;
            case R.id.btn_main_personal:
                onClickItem(btn_main_personal);
                personTextView.setTextColor(getResources().getColor(R.color.colorfd3250));
                Glide.with(this).load(R.drawable.person1).into(personImageView);
                break;
            default:
                break;
        }

    }
    /**
     * Lets other code switch tabs by view id; an id with no view in this layout is ignored.
     */
    @Override
    public void OnSelectItem(int id){
        View v = findViewById(id);
        if(v != null) {
            onTableClick(v);
        }
    }

    /**
     * Switches to the page tied to table_btn. Example: the mall button carries the page tagged 2,
     * so child 2 of viewFlipper is shown and subViewFlipper[2] becomes current.
     */
    public void onClickItem(View table_btn) {

        // The previous button is re-enabled before the new one is disabled, so choosing the same
        // tab twice still leaves it disabled.
        if(pre_btn != null)
            pre_btn.setEnabled(true);
        table_btn.setEnabled(false);

        UIItem item = (UIItem) table_btn.getTag();
        // The page is told it is selected before it becomes the displayed child.
        item.OnSelect();
        viewFlipper.setDisplayedChild((int) item.getTag());
        pre_btn = table_btn;
        curSubViewFlipper = subViewFlipper[(int)item.getTag()];
        // Every tab switch hands the home page the sub-flipper of whichever tab is now active, not
        // only its own.
        if(mMainHome != null){
            mMainHome.setViewFlipper(curSubViewFlipper);
        }

    }


    /**
     * Puts all five tabs in the idle icon and grey label; onTableClick then re-highlights one.
     */
    private void changeTableStatus(){

        Glide.with(this).load(R.drawable.home0).into(homeImageView);
        Glide.with(this).load(R.drawable.huashi_0).into(lianjingshuImageView);
        Glide.with(this).load(R.drawable.xiaopu0).into(buyImageView);
        Glide.with(this).load(R.drawable.mytoy0).into(findImageView);
        Glide.with(this).load(R.drawable.person0).into(personImageView);

        homeTextView.setTextColor(getResources().getColor(R.color.colora1a1a1));
        lianjingshuTextView.setTextColor(getResources().getColor(R.color.colora1a1a1));
        buyTextView.setTextColor(getResources().getColor(R.color.colora1a1a1));
        findTextView.setTextColor(getResources().getColor(R.color.colora1a1a1));
        personTextView.setTextColor(getResources().getColor(R.color.colora1a1a1));

    }

    @Override
    public void PushWindow(View view){
        main_view.addView(view);
        main_view.setInAnimation(this, R.anim.slide_in_right);
        main_view.setOutAnimation(this, R.anim.slide_out_left);
        main_view.showNext();
    }

    @Override
    public void ClearWindow(){

        while(main_view.getChildCount() > 1) {
            main_view.removeViewAt(main_view.getChildCount() - 1);
        }
    }

    @Override
    public void PopWindow(){
        main_view.setInAnimation(this, R.anim.slide_in_left);
        main_view.setOutAnimation(this, R.anim.slide_out_right);

        main_view.removeViewAt(main_view.getChildCount() - 1);
    }

    @Override
    public void PushSubWindow(View view){
        curSubViewFlipper.addView(view);
        curSubViewFlipper.setInAnimation(this, R.anim.slide_in_right);
        curSubViewFlipper.setOutAnimation(this, R.anim.slide_out_left);
        curSubViewFlipper.showNext();
    }

    @Override
    @Obsolete
    public void PopSubWindow(){
        curSubViewFlipper.setInAnimation(this, R.anim.slide_in_left);
        curSubViewFlipper.setOutAnimation(this, R.anim.slide_out_right);

        curSubViewFlipper.removeViewAt(curSubViewFlipper.getChildCount() - 1);
    }

    @Override
    public void onBackPressed(){

        View top_view = main_view.getCurrentView();
        if(top_view instanceof UIBase)
        {
            ((UIBase)top_view).onClickBack();
        }
        else{
            if(main_view.getChildCount() > 1)
                PopWindow();
            else if(curSubViewFlipper.getChildCount() > 1)
                PopSubWindow();
            else {
                DialogSureExit exitDialog = new DialogSureExit(ToyApp.CurActivity);
                exitDialog.show();
            }
        }
    }

    /**
     * Records whether to end the process, then finishes normally; the flag is read in onDestroy.
     */
    public void finish(boolean isExit){
        mIsExit = isExit;
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; all five pages are then closed.
        unregisterReceiver(mBroadcastReceiver);

        UIMainHome main_huashi = findViewById(R.id.main_huashi);
        UIMainMall main_mall = findViewById(R.id.main_mall);
        UIMainSelfToy main_selftoy = findViewById(R.id.main_selftoy);
        UIMainPersonal main_personal = findViewById(R.id.main_personal);
        UIToyList main_home = findViewById(R.id.main_home);
        main_huashi.OnClose();
        main_mall.OnClose();
        main_selftoy.OnClose();
        main_personal.OnClose();
        main_home.OnClose();
        // Only finish(true) leads here to System.exit(0), which ends the whole process rather than
        // just this activity.
        if(mIsExit) {
            System.exit(0);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only the LittleGame action with an int extra state of 500 reaches the home page; a
            // missing extra reads as -1 and is ignored.
            if (intent.getAction().equals("LittleGame"))
            {
                int state = intent.getIntExtra("state", -1);
                if(state == 500){
                    mMainHome.onToyIndexClick(true,"firstShadow");
                }
            }
        }
    };
}
