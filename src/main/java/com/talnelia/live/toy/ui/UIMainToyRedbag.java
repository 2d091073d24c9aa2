/*
 * A screen view that lists red-envelope rewards in a two-column grid and shows a status marker on
 * each reward the player can claim now. The constructor inflates the layout, builds the header and
 * the adapter, then calls OnSelect. OnSelect fetches the player's toy counts into selfToys and
 * only then requests the reward list, so every card is checked against fresh counts. The reward
 * objects, selfToys and usetoys are handed to the detail screen when a card is tapped. A handler
 * registered for dp_sync_pro refreshes the balance text and the counts, and it is unregistered on
 * back and on detach.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.toy.widget.GridDivider;
import com.talnelia.live.utils.Const;
import com.talnelia.live.utils.DensityUtils;
import com.talnelia.live.utils.ScreenUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIMainToyRedbag extends ConstraintLayout {

    private Context mContext;
    /**
     * The adapter holds this same list, so requestToyRedBagData clears and refills it in place
     * rather than replacing it.
     */
    private List<JSONObject> redbagList;//从服务器获取到的数据

    private CommonAdapter<JSONObject> commonAdapter;
    @BindView(R.id.headLayout)
    AutoLinearLayout headLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife: initHeaderAndFooter assigns it, so OnSelect and both response
     * handlers depend on that method having run first.
     */
    TextView lab_toyCount;

    /**
     * Toy config keyed by toy id, taken from the get_toy_redbag response; it stays null until that
     * request succeeds and is passed unchanged to the detail screen.
     */
    private JSONObject usetoys;
    private ToyRedbagTabViewHolder toyRedbagTabViewHolder;

    /**
     * Maps toy id to owned count; it starts empty, so convert marks no reward claimable until the
     * first fetch replaces it.
     */
    private JSONObject selfToys;

    /**
     * Re-renders the balance and re-fetches counts, then only notifies the adapter without
     * reloading the list, so existing cards re-check claimability against the new counts.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            UIMainToyRedbag.this.updatePlayerData();

            ToyApp.SendToyPlayerHttpMsg("c2s_get_toys_gold", "GET", new HashMap<String, Object>() {
            }, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(String err, JSONObject ret) {
                    if (err != null) {
                        ToyApp.showToast(err);
                    } else {
                        try {

                            selfToys = ret.getJSONObject("toys");

                            ToyApp.SelfGetToyCnt = ret.getInt("cnt");

                            lab_toyCount.setText(""+ToyApp.SelfGetToyCnt);

                            commonAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    };

    /**
     * However the screen leaves its window stack (back button, back key or a cleared stack), pushes
     * stop reaching it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The anonymous handler captures this view, so unregistering here stops pushes from
        // reaching a screen that has left the window.
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }

    public UIMainToyRedbag(Context context) {
        super(context);

        mContext = context;

        selfToys = new JSONObject();

        // Inflating with this as root attaches the layout's children here; ButterKnife.bind must
        // follow so headLayout and recyclerView resolve.
        LayoutInflater.from(context).inflate(R.layout.ui_common_list_refresh2, this);

        ButterKnife.bind(this);

        // Creates the list before the adapter captures it below.
        if (redbagList == null) {
            redbagList = new ArrayList<JSONObject>();
        }

        // 返回
        this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToyApp.g_WsGame.unRegJsonMsgHandler(UIMainToyRedbag.this.dp_sync_pro);

                ((UIInstanceActivity) mContext).PopWindow();
            }
        });

        // Under FlopActivity the navigation bar is pushed down by the status bar height.
        if (context instanceof FlopActivity) {

            this.onNavigationpadding();
        }


        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        recyclerView.addItemDecoration(new GridDivider(2,28,true));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_toy_rebbag, redbagList) {

            @Override
            protected void convert(ViewHolder holder, JSONObject obj, int position) {
                try {
                    Log.e("obj2 =", obj.toString());

                    ImageView icon = holder.getView(R.id.img_icon);
                    Glide.with(mContext).load(obj.getString("img")).into(icon);

                    // Square icon side: half of (screen width minus 84), minus 40dp; for a 1080 px
                    // screen at density 3 that is 996/2 = 498 minus 120 = 378 px.
                    int w = (Const.SCREEN_WIDTH-84)/2 - DensityUtils.dp2px(context,40);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w);
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    icon.setLayoutParams(layoutParams);

                    View status = holder.getView(R.id.txt_status);


                    // Up to three requirement slots, need_toy_id_1..3, are checked; an empty id
                    // marks an unused slot. The reward is claimable only if every used slot's toy
                    // is in selfToys with at least the needed count, e.g. needing 3 of a toy while
                    // owning 2 gives false, and the loop stops at the first failure.
                    boolean can_get = true;

                    for ( int i=1;i<=3;i++ ) {

                        String toy_id = obj.getString("need_toy_id_" + i);

                        if ( toy_id.compareTo("") != 0 ) {

                            int toy_num = obj.getInt("need_toy_num_" + i);

                            if ( selfToys.has(toy_id) == false ) {

                                can_get = false;
                                break;
                            }

                            int self_have = selfToys.getInt(toy_id);

                            if ( self_have < toy_num ) {

                                can_get = false;

                                break;
                            }

                        }
                    }

                    // The status marker is shown only for claimable rewards and hidden otherwise,
                    // which also resets recycled holders.
                    if (can_get==true) {

                        status.setVisibility(VISIBLE);
                    } else {

                        status.setVisibility(GONE);
                    }

                    holder.setText(R.id.text_title_1,obj.getString("name").replace("n","\n"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // 加入监听
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                ((UIInstanceActivity) mContext).PushWindow(new UIMainToyRedbagQuest(ToyApp.CurActivity,redbagList.get(position),selfToys,usetoys));

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        initHeaderAndFooter();

        recyclerView.setAdapter(commonAdapter);

        // Must run after initHeaderAndFooter, since it writes to lab_toyCount.
        this.OnSelect();

        this.updatePlayerData();

        // Registered last, once the adapter and header exist for the handler to update.
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);
    }

    public void updatePlayerData() {
        try {
            TextView txt_redbag = (TextView) findViewById(R.id.txt_redbag);
            // The stored redbag value is multiplied by 0.01 before formatting, so 1234 becomes
            // 12.34.
            txt_redbag.setText("现有可领取微信红包:" + ToyApp.DecimalFormatTwo(ToyApp.g_PlayerData.getInt("redbag") * 0.01) + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the cached count at once, then fetches toys and count; on success it stores both and
     * chains requestToyRedBagData, while an error only shows a toast and no list is requested.
     */
    public void OnSelect() {

        lab_toyCount.setText(""+ToyApp.SelfGetToyCnt);

        ToyApp.SendToyPlayerHttpMsg("c2s_get_toys_gold", "GET", new HashMap<String, Object>() {
        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast(err);
                } else {
                    try {

                        selfToys = ret.getJSONObject("toys");

                        ToyApp.SelfGetToyCnt = ret.getInt("cnt");

                        lab_toyCount.setText(""+ToyApp.SelfGetToyCnt);

                        requestToyRedBagData();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    private void initHeaderAndFooter() {

        // Inflated with a null root, so layout params have to be set explicitly before adding to
        // headLayout.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_lianjinshu, null);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        tabView.setLayoutParams(layoutParams);
        toyRedbagTabViewHolder = new ToyRedbagTabViewHolder(getContext(), tabView);

        lab_toyCount = (TextView) tabView.findViewById(R.id.lab_toyCount);

        headLayout.addView(tabView);

        // Opens the red-envelope record screen.
        tabView.findViewById(R.id.recordLayout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {

                ((UIInstanceActivity) mContext).PushWindow(new UIMainToyRedBagLog(ToyApp.CurActivity));
            }
        });

        // Opens the claim screen.
        tabView.findViewById(R.id.btn_redbag).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {

                ((UIInstanceActivity) mContext).PushWindow(new UIReceiveRedBag(ToyApp.CurActivity,"Alchemy",false));
            }
        });
    }

    /**
     * Replaces the list contents with the server's reward array, sorted by order, and stores the
     * toy config for the detail screen.
     */
    public void requestToyRedBagData() {

        ToyApp.SendToyHttpMsg("get_toy_redbag", "GET", null, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {

                if (err != null) {

                    ToyApp.showToast("获取红包数据失败:"+err);
                } else {

                    try {
                        redbagList.clear();


                        JSONArray redbags_data = ret.getJSONArray("redbag");
                        usetoys = ret.getJSONObject("toys");

                        for ( int i=0;i<redbags_data.length();i++) {

                            // Each array element is read as a string and parsed again into its own
                            // JSONObject.
                            redbagList.add(new JSONObject(redbags_data.getString(i)));
                        }

                        // 按 order 升序排列
                        Collections.sort( redbagList, new Comparator<JSONObject>() {
                            @Override
                            public int compare(JSONObject o1, JSONObject o2) {
                                int result = 0;
                                try {
                                    int num1 = Integer.parseInt(o1.getString("order"));
                                    int num2 = Integer.parseInt(o2.getString("order"));

                                    if (num1 > num2) {
                                        return 1;

                                    } else if (num1 < num2) {
                                        return -1;
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }

                                return result;

                            }

                        } );

                        // Notified only after sorting, so the grid never draws the unsorted list.
                        commonAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void onNavigationpadding() {

        RelativeLayout commentListNavigation = (RelativeLayout) findViewById(R.id.commentListNavigation);

        // The cast requires the navigation view to sit inside a LinearLayout.
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) commentListNavigation.getLayoutParams();
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
    }
}
