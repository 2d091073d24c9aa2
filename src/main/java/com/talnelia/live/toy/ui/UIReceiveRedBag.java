/*
 * A red-bag exchange page with two modes, chosen once by the status string. In the ALCHEMY mode it
 * loads exchange configs from get_redbag_cfg and checks the "redbag" balance. In the other mode it
 * loads game red-bag entries plus a VIP level from c2s_get_game_redbag_info and checks
 * "game_redbag". Both requests refill the same list that the RecyclerView adapter holds. A
 * "dp_sync_pro" socket handler registered in the constructor refreshes the balance, and in game
 * mode the list too. It is unregistered on the back button, the back key and on detach. When
 * isMask is set, a two-step showcase overlay highlights the header and the first row's button.
 */
package com.talnelia.live.toy.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cw.showcase.showcaseview.ShowcaseView;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogSureReceiveRedbag;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.utils.ScreenUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIReceiveRedBag extends ConstraintLayout {

    ImageView title_bg;

    private RecyclerView recyclerView;
    private CommonAdapter<JSONObject> commonAdapter;

    /**
     * The constructor only compares against ALCHEMY, so HOODLE and any other string select the
     * game red-bag mode.
     */
    public static final String HOODLE = "Hoodle";//VIP   红包兑换处
    public static final String ALCHEMY = "Alchemy";//涂鸦   金币兑换处

    private boolean isStatus;//默认为涂鸦：金币兑换处
    private Context mContext;
    private boolean isMask;

    /**
     * This list object is shared by reference with commonAdapter, so responses clear and refill it
     * in place rather than replacing it.
     */
    private List<JSONObject> redbagDataList;
    private TextView redbagVIPText;
    private ImageView redbagVIPImg;
    private ShowcaseView.Builder mShowcaseView;
    private ImageView mImgRedbag;
    /**
     * Set only from the game red-bag response. It stays 0 in ALCHEMY mode and until that response
     * arrives, and it is passed to every confirmation dialog.
     */
    private int mVIPInt;

    public UIReceiveRedBag(Context context, String status, boolean isMask){
        super(context);
        this.mContext = context;
        this.isStatus = status.equals(ALCHEMY);
        this.isMask = isMask;

        LayoutInflater.from(context).inflate(R.layout.ui_receive_redbag, this);
        // Only under FlopActivity, the navigation bar gets a top margin equal to the status-bar
        // height.
        if(context instanceof FlopActivity) onNavigationPadding();

        redbagVIPImg = findViewById(R.id.redbagVIPImg);
        redbagVIPText = findViewById(R.id.redbagVIPText);
        recyclerView = findViewById(R.id.recyclerView);
        redbagVIPText.setText(Html.fromHtml("<u>VIP</u>"));//下划线文字

        // The field has no initializer, so this always creates the list, and it must exist before
        // getWeCallRed hands it to the adapter.
        if(redbagDataList == null) redbagDataList = new ArrayList<>();
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler registered in the constructor is removed here, on the back key and
                // when the page leaves the window by any other path.
                ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
                ((UIInstanceActivity)mContext).PopWindow();
            }
        });

        title_bg = findViewById(R.id.title_bg);
        final DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        //               长/宽
        int h = (int) (w/2.42152);
        LinearLayout.LayoutParams layoutParams = new
                LinearLayout.LayoutParams(w, h);
        title_bg.setLayoutParams(layoutParams);

        // A single-span grid lays rows out in one column, and turning off nested scrolling stops
        // the list from scrolling on its own within its parent.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        commonAdapter = getWeCallRed();
        // Row clicks do nothing here; exchanges start from the click listener that convert sets on
        // each row's image.
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(commonAdapter);

        ((TextView) findViewById(R.id.txt_exchange)).setText(isStatus ? "领取记录" : "红包记录");
        findViewById(R.id.txt_exchange).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ((UIInstanceActivity)mContext).PushWindow(new UIReceiveRedBagLog(ToyApp.CurActivity,isStatus));
            }
        });

        redbagVIPImg.setVisibility(isStatus ? View.GONE : View.VISIBLE);//红包的时候显示
        redbagVIPText.setVisibility(!isStatus ? View.VISIBLE : View.GONE);

        redbagVIPText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the VIP entry the dialog gets -1 in the amount and id slots that row clicks
                // fill with real values.
                new DialogSureReceiveRedbag(ToyApp.CurActivity, -1, isStatus, mVIPInt, -1).show();
            }
        });
        redbagVIPImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogSureReceiveRedbag(ToyApp.CurActivity, -1, isStatus, mVIPInt, -1).show();
            }
        });

        // The cached balance is shown at once, and the handler is registered before the delayed
        // request so later server pushes update it.
        updatePlayerData();
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isStatus){
                    requestRedbagData();
                }else{
                    requestGetGameRedBadInfo();
                }
            }
        }, 500);
    }

    /**
     * Runs on each "dp_sync_pro" message and re-reads the balance. In game mode it also
     * re-requests the list, so the counters and VIP icon follow the server.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject msg) throws JSONException {
            updatePlayerData();

            if(!isStatus) {
                requestGetGameRedBadInfo();
            }
        }
    };

    @SuppressLint("SetTextI18n")
    public void updatePlayerData() {
        try {
            TextView lab_redbag = findViewById(R.id.lab_redbag);
            // Balances are integers in hundredths, for example 1234 × 0.01 = 12.34, which is
            // formatted and suffixed with 元. A missing key is caught and printed.
            lab_redbag.setText(ToyApp.DecimalFormatTwo(ToyApp.g_PlayerData.getInt(isStatus ? "redbag" : "game_redbag") * 0.01)+"元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each "data" element carries its config as a JSON string under "cfg", which is parsed into an
     * object for the list. On a JSON error the rest is skipped, including the notify.
     */
    private void requestRedbagData(){
        ToyApp.SendToyHttpMsg("get_redbag_cfg", "GET", new HashMap<String, Object>(){{ }},
                new HttpUtils.iSrvHttpListener(){
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                    if( err != null ) {
                        ToyApp.showToast(err);
                    }
                    else {
                        try {
                            redbagDataList.clear();
                            JSONArray data = ret.getJSONArray("data");
                            for ( int i = 0; i < data.length(); i++){
                                JSONObject obj = data.getJSONObject(i);
                                redbagDataList.add(new JSONObject(obj.getString("cfg")));
                            }
                            commonAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        });
    }

    /**
     * The response's "vip" picks the icon, normal for 0 and selected otherwise. The "redbag" array
     * elements go into the list unchanged.
     */
    private void requestGetGameRedBadInfo(){
        ToyApp.SendToyHttpMsg("c2s_get_game_redbag_info", "GET", new HashMap<String, Object>(){{ }},
                new HttpUtils.iSrvHttpListener(){
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                    if( err != null ) {
                        ToyApp.showToast(err);
                    }
                    else {
                        try {
                            redbagDataList.clear();
                            mVIPInt = ret.getInt("vip");
                            redbagVIPImg.setImageResource(mVIPInt == 0 ? R.drawable.icon_marbles_vip_normal : R.drawable.icon_marbles_vip_select);

                            JSONArray data = ret.getJSONArray("redbag");
                            for ( int i = 0; i < data.length(); i++){
                                JSONObject obj = data.getJSONObject(i);
                                redbagDataList.add(obj);
                            }
                            commonAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        });
    }


    private CommonAdapter<JSONObject> getWeCallRed(){
        return new CommonAdapter<JSONObject>(getContext(), R.layout.item_receive_redbag, redbagDataList) {
            @Override
            protected void convert(ViewHolder holder, JSONObject jsonObject, int position) {
                try {

                    String name = "";
                    if(isStatus) {
                        // In ALCHEMY mode the label comes from the whole-yuan "redbag" value, for
                        // example 5 gives 5元红包.
                        name = jsonObject.getInt("redbag") + "元红包";
                    }
                    else{
                        name = jsonObject.getString("name");
                    }

                    TextView receiveTimeNum = holder.getView(R.id.receiveTimeNum);
                    ImageView imgRedBag = holder.getView(R.id.img_redbag);

                    // Both counters are optional and default to -1. The usage line shows only in
                    // game mode when max_time exists, for example now_time 1 and max_time 3
                    // formatted through redBagHoodleNum.
                    int nowTime = jsonObject.has("now_time") ? jsonObject.getInt("now_time") : -1;
                    int maxTime = jsonObject.has("max_time") ? jsonObject.getInt("max_time") : -1;
                    receiveTimeNum.setVisibility(!isStatus && maxTime != -1 ? View.VISIBLE : View.GONE);
                    receiveTimeNum.setText(String.format(mContext.getResources().getString(R.string.redBagHoodleNum), nowTime, maxTime));
                    holder.setText(R.id.txt_name, name);

                        // The bound row is stored on the view's tag, and the click handler reads
                        // it back from v.
                        imgRedBag.setTag(jsonObject);
                        imgRedBag.setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            public void onClickEx(View v) {
                                try {
                                    JSONObject job = (JSONObject) v.getTag();
                                    int redbag = 0;
                                    if(isStatus){
                                        // Config values are whole yuan, so they are scaled to
                                        // hundredths to compare with the balance, for example 5
                                        // becomes 500. The dialog later receives 500 / 100 = 5. In
                                        // game mode "amount" is compared as it stands, and the
                                        // dialog also gets the row's "id".
                                        redbag = job.getInt("redbag") * 100;
                                    }
                                    else {
                                        redbag = job.getInt("amount");
                                    }
                                    int self_redbag = ToyApp.g_PlayerData.getInt(isStatus ? "redbag" : "game_redbag");
                                    if(isStatus) {//如果是涂鸦金币兑换处
                                        if (self_redbag < redbag) {//余额小于当前要兑换的红包
                                            ToyApp.showToast("兑换失败，您的红包余额不足");
                                        } else {
                                            new DialogSureReceiveRedbag(ToyApp.CurActivity, redbag/100, isStatus, mVIPInt, -1).show();
                                        }
                                    }
                                    else{
                                        int nowTime = job.has("now_time") ? job.getInt("now_time") : -1;
                                        int maxTime = job.has("max_time") ? job.getInt("max_time") : -1;
                                        // The usage limit is checked before the balance. With
                                        // now_time 3 and max_time 3 the exchange is refused, while
                                        // a row without max_time skips this check.
                                        if(nowTime >= maxTime && maxTime != -1) {
                                            ToyApp.showToast("兑换失败，您的兑换次数已达上限");
                                        }
                                        else if (self_redbag < redbag) {//余额小于当前要兑换的红包
                                            ToyApp.showToast("兑换失败，您的红包余额不足");
                                        } else {
                                            new DialogSureReceiveRedbag(ToyApp.CurActivity, redbag, isStatus, mVIPInt, job.getInt("id")).show();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    // The first row's image becomes the second showcase target. This runs on every
                    // bind of position 0, so a rebind calls onShowcaseView again while isMask is
                    // set.
                    if( position == 0 ) {
                        mImgRedbag = imgRedBag;
                        if (isMask) onShowcaseView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void onNavigationPadding() {
        RelativeLayout commentListNavigation = findViewById(R.id.commentListNavigation);
        // The cast requires the navigation bar's parent to be a LinearLayout, and the margin is
        // changed on its existing params object.
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) commentListNavigation.getLayoutParams();
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
    }

    private void onShowcaseView(){

        double width = ScreenUtils.getScreenWidth(getContext());
        double height = ScreenUtils.getScreenHeight(getContext());

        double size = height / width;
        // The ratio decides the image offsets, for example 2340 / 1080 ≈ 2.17 exceeds the
        // threshold and picks 0.8f and 6.5f.
        boolean isSize = size > 1.7777777910232544;

        // The builder is kept so the back key can remove the overlay. The targets are highlighted
        // in order: the header first, then the first row's image.
        mShowcaseView = new ShowcaseView.Builder((Activity) getContext());
        mShowcaseView.setOnlyOneTag("mShowcaseView")
                .setMaskColor("#88000000")
                .setDismissOnTouch(true)
                .setDuration(600, 600)
                .setTargetPadding(10)
                .addTarget(title_bg, 2)
                .addImage(R.drawable.icon_show_case_3, 4, isSize ? 0.8f : 0.9f, 0.8f, true)
                .addTarget(mImgRedbag, 2)
                .addImage(R.drawable.icon_show_case_2, 4.4f, isSize ? 6.5f : 7.3f, 0.8f, true)
                .build()
                .show();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This covers exits that skip the back button and back key, so the handler does not keep
        // calling into a detached page.
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }

    /**
     * Back removes any showcase, unregisters the handler and pops the page, then reports the key
     * as handled. All other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        boolean handled = true;
        switch (keycode) {
            case KeyEvent.KEYCODE_BACK: {
                if(mShowcaseView != null) {
                    mShowcaseView.build().removeFromWindow();
                }
                ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
                ((UIInstanceActivity) mContext).PopWindow();
                break;
            }
            default:
                handled = super.onKeyDown(keycode, event);
                break;
        }
        return handled;
    }

}
