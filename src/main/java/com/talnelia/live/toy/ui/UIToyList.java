/*
 * Builds a toy catalogue screen: a horizontal category strip paired with a ViewPager whose pages
 * each hold a two-column grid of toys, plus a banner, a lucky-wall feed and gold and hoodle
 * balances. init wires the pager and strip together, requests the banner, registers two websocket
 * handlers and fills the balances, and OnClose unregisters those handlers. OnSelect schedules
 * requestToysList, which builds one page per server category through addRView, hands the pages to
 * MyViewPagerAdapter and then runs the VIP, sign-in and notice dialog chain. Balances are read
 * from the shared ToyApp.g_PlayerData by updatePlayerData, by the header row and by the
 * dp_sync_pro handler. Choosing the little_game category can show a guided showcase overlay that
 * leads to the red-bag window.
 */
package com.talnelia.live.toy.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cw.showcase.showcaseview.ShowcaseView;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.bean.LuckyWall;
import com.talnelia.live.toy.bean.ToyType;
import com.talnelia.live.toy.bean.ToyTypeIndex;
import com.talnelia.live.toy.dialog.DialogFirstHoodle;
import com.talnelia.live.toy.dialog.DialogNotice;
import com.talnelia.live.toy.dialog.DialogSign;
import com.talnelia.live.toy.dialog.DialogVipLogin;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.toy.widget.FixedRecyclerView;
import com.talnelia.live.toy.widget.MyImageView;
import com.talnelia.live.utils.DensityUtils;
import com.talnelia.live.utils.ScreenUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIToyList extends UIItem {
    private BannerViewHolder bannerViewHolder;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    /**
     * Set only by a HeaderHolder built for a little_game page, so it stays null when no such page
     * exists; dp_sync_pro and onShowcaseView both rely on that null.
     */
    private TextView mMainRecHeaderPriceText;
    private TextView mMainRecHeaderRed;
    private ViewPager viewPager;
    private RecyclerView horizontalRecyclerview;
    /**
     * Non-null while a showcase overlay is built or showing; onDismiss clears it, and
     * onShowcaseView refuses to build a second one while it is set.
     */
    private ShowcaseView.Builder show;
    /**
     * Supplied from outside through setViewFlipper; onToyIndexClick searches its children for an
     * open UIToyRoomList.
     */
    private ViewFlipper mViewFlipper;
    private UIToyRoomList mUiToyRoomList;

    private ToyTypeListViewHolder toyTypeListViewHolder;
    private MyViewPagerAdapter adapter;
    private List<ToyType> ToyTypeListList;
    /**
     * Page views in category order, so index i is both the pager position and the ToyTypeIndex
     * index i; its size also sets the midpoint used to scroll the category strip.
     */
    private List<View> recyclerViews;
    /**
     * Grids kept parallel to recyclerViews so onToyIndexClick can scroll every page back to its
     * first row.
     */
    private List<FixedRecyclerView> fixedRecyclerViews;
    private List<LuckyWall> list_luck_wall;
    /**
     * Becomes true the first time onShowcaseView runs without a little_game header, and nothing
     * here resets it, so later calls show no overlay.
     */
    private boolean isShowcaseView;
    /**
     * oldTime and newTime measure how long the showcase stayed up; a dismissal more than 1500 ms
     * after it started opens the red-bag window.
     */
    private long oldTime = 0;
    private long newTime = 0;
    public static final String FIRST_SHADOW = "firstShadow";
    /**
     * Armed by onToyIndexClick and cleared by onShowcaseView, so the delayed check in
     * onItemToyTypeIndex shows the overlay only for a request made through onToyIndexClick with
     * true.
     */
    private boolean isToyIndex = false;
    /**
     * Each lucky-wall push is parsed with Gson, appended to the running list and the whole list is
     * handed to the banner again; init creates list_luck_wall before registering this handler, so
     * that order must be kept.
     */
    private Dispatcher.MsgJsonHandler luck_wall = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            LuckyWall luckyWall = new Gson().fromJson(ret.toString(), LuckyWall.class);
            list_luck_wall.add(luckyWall);
            bannerViewHolder.setLuckyData(list_luck_wall);
        }
    };
    /**
     * A player sync push refreshes both balances and the little_game header; game_redbag is in
     * hundredths, so 1234 becomes 12.34 before ToyApp.DecimalFormatTwo formats it.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            updatePlayerData();
            if (mMainRecHeaderPriceText != null) {
                String priceyuan = ToyApp.DecimalFormatTwo(ToyApp.g_PlayerData.optInt("game_redbag") * 0.01);
                mMainRecHeaderPriceText.setText(priceyuan);
            }
        }
    };
    private RelativeLayout mainNavigationGoldR;
    private RelativeLayout mainNavigationHoodleR;
    /**
     * The whole "data" array from the latest get_toys_states reply; addRView filters it once per
     * category and builds nothing while it is null.
     */
    private JSONArray toys_data;
    /**
     * Selects the VR variant: title, visible back button, banner position "toy_vr", list position
     * "vr", an immediate list load in init and a different way of opening a toy.
     */
    private boolean b3DToy = false;

    /**
     * Waits 500 ms on the calling thread's looper before loading the list; in VR mode init calls
     * this directly instead of waiting for the screen to be selected.
     */
    @Override
    public void OnSelect() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestToysList();
            }
        }, 500);
    }

    /**
     * Layout-inflation constructor; b3DToy keeps its default false.
     */
    public UIToyList(Context context, AttributeSet att) {
        super(context, att);
        init(context);
    }

    public UIToyList(Context context, boolean is3DToy) {
        super(context);
        // b3DToy has to be set before init, because init reads it for the title, the back button
        // and the immediate load.
        b3DToy = is3DToy;
        init(context);
    }

    /**
     * Inflates the screen into this view, binds its child views, then sets up pager and strip,
     * banner and push handlers, the VR back button and the two balance blocks, ending with a first
     * balance refresh.
     */
    public void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ui_common_list_refresh1, this);
        ButterKnife.bind(this);
        if (ToyTypeListList == null) ToyTypeListList = new ArrayList<>();

        TextView title = (TextView) findViewById(R.id.commonTitle1);
        if (b3DToy) {
            title.setText("VR抓娃娃");
        } else {
            title.setText(context.getResources().getString(R.string.app_name));
        }
        //ViewPager嵌套RecyclerView
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new MyViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // Turning a page highlights its category and nudges the strip toward the matching end.
        // With 6 pages the midpoint is 3: page 2 scrolls the strip to the start, page 4 scrolls it
        // to the end, and pages 0, 1, 3 and 5 leave it where it is.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                toyTypeListViewHolder.notifyDataSetChanged(position);
                if (recyclerViews != null) {
                    if (position == recyclerViews.size() / 2 - 1) {
                        horizontalRecyclerview.smoothScrollToPosition(0);
                    } else if (position == recyclerViews.size() / 2 + 1) {
                        horizontalRecyclerview.smoothScrollToPosition(recyclerViews.size() - 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Created empty here and filled only by requestToysList through addRView; the page
        // listener above guards against them being null.
        recyclerViews = new ArrayList<>();
        fixedRecyclerViews = new ArrayList<>();

        View bannarView = findViewById(R.id.banner_view);
        // The banner holder receives banner entries and image URLs from requestHomeBanner,
        // lucky-wall entries from both sources, and onStop from OnClose.
        bannerViewHolder = new BannerViewHolder(getContext(), bannarView);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar);

        horizontalRecyclerview = (RecyclerView) findViewById(R.id.horizontalRecyclerview);
        toyTypeListViewHolder = new ToyTypeListViewHolder(getContext(), horizontalRecyclerview);

        // Strip taps go through onItemToyTypeIndex, the same path that onToyIndexClick and the
        // notice dialog use.
        toyTypeListViewHolder.setOnItemClickListener(new ToyTypeListViewHolder.OnItemClickListener() {
            @Override
            public void OnItemClick(ToyTypeIndex t) {
                onItemToyTypeIndex(t);
            }
        });

        requestHomeBanner();
        //添加扭蛋信息推送
        list_luck_wall = new ArrayList<>();
        // Handlers are registered as these field objects so that OnClose can unregister exactly
        // the same instances.
        ToyApp.g_WsGame.regJsonMsgHandler("luck_wall", luck_wall);

        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);
        // In VR mode the back button closes the handlers before popping the window, so no push
        // reaches a screen that has been removed.
        if (b3DToy) {
            OnSelect();
            findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_back).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClose();
                    MainActivity.Instance.PopWindow();
                }
            });
        } else {
            findViewById(R.id.btn_back).setVisibility(View.INVISIBLE);
        }
        //金币 卓拉
        mainNavigationGoldR = (RelativeLayout) findViewById(R.id.mainNavigationGoldR);
        // Pins the gold block to the right edge, vertically centred, with a 7 dp right margin; the
        // hoodle block below sits left of it with the same margin.
        RelativeLayout.LayoutParams NGRParent = (RelativeLayout.LayoutParams) mainNavigationGoldR.getLayoutParams();
        NGRParent.addRule(RelativeLayout.CENTER_VERTICAL);
        NGRParent.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        NGRParent.setMargins(0, 0, DensityUtils.dp2px(getContext(), 7), 0);
        mainNavigationGoldR.setLayoutParams(NGRParent);

        mainNavigationHoodleR = (RelativeLayout) findViewById(R.id.mainNavigationHoodleR);
        RelativeLayout.LayoutParams NHRParent = (RelativeLayout.LayoutParams) mainNavigationHoodleR.getLayoutParams();
        NHRParent.addRule(RelativeLayout.CENTER_VERTICAL);
        NHRParent.addRule(RelativeLayout.LEFT_OF, R.id.mainNavigationGoldR);
        NHRParent.setMargins(0, 0, DensityUtils.dp2px(getContext(), 7), 0);
        mainNavigationHoodleR.setLayoutParams(NHRParent);
        // Both blocks share one included layout, so the hoodle block only swaps its icon here, and
        // updatePlayerData finds the same text id in each.
        ImageView priceImg1 = (ImageView) mainNavigationHoodleR.findViewById(R.id.priceImg1);
        priceImg1.setImageResource(R.drawable.icon_hoodle);

        // Gold opens the pay view with no argument; hoodle passes "Hoodle".
        mainNavigationGoldR.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowPayView();
            }
        });
        mainNavigationHoodleR.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                ToyApp.ShowPayView("Hoodle");
            }
        });
        //更新金币哆啦
        updatePlayerData();
    }

    @Override
    public void OnClose() {
        ToyApp.g_WsGame.unRegJsonMsgHandler(luck_wall);
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
        bannerViewHolder.onStop();
    }

    /**
     * Selects the page for the tapped category and scrolls the strip. The ranges here include the
     * ends, unlike the page listener: with 6 pages, indices 0 to 2 scroll to the start, 4 and 5
     * scroll to the end, and 3 leaves it. Little-game categories, matched by either name or
     * show_type, also request the first-hoodle reward and, after 800 ms, show the showcase only if
     * isToyIndex is still armed. Every tap is logged with its show_type.
     */
    private void onItemToyTypeIndex(ToyTypeIndex t) {
        viewPager.setCurrentItem(t.getIndex());
        if (t.getIndex() <= recyclerViews.size() / 2 - 1) {
            horizontalRecyclerview.smoothScrollToPosition(0);
        } else if (t.getIndex() >= recyclerViews.size() / 2 + 1) {
            horizontalRecyclerview.smoothScrollToPosition(recyclerViews.size() - 1);
        }
        final String name = t.getTypeContent();
        boolean isLittle = name.equals("新鲜玩法") || name.equals("新玩法") || t.getShowType().equals("little_game");
        if (isLittle) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isToyIndex) onShowcaseView(FIRST_SHADOW);
                }
            }, 800);
            getRequestFirstHoodle();
        }
        ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {
            {
                put("op", "click_toy_type");
                put("type", t.getShowType());
            }
        });
    }


    /**
     * Loads banners and lucky-wall entries for the "toy" or "toy_vr" position. Each banner is
     * re-parsed from its string form, and its object and image are added at the same index, so the
     * banner holder's two lists line up. A missing key throws JSONException, which is caught and
     * skips everything after it.
     */
    public void requestHomeBanner() {
        final String toy_3d = b3DToy ? "toy_vr" : "toy";
        ToyApp.SendToyHttpMsg("get_home_banner", "GET", new HashMap<String, Object>() {{
            put("position", toy_3d);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                try {
                    if (err != null) {
                        ToyApp.showToast(err);
                    } else {
                        JSONArray banners = ret.getJSONArray("banners");
                        if (banners != null && banners.length() > 0) {
                            List<String> imageList = new ArrayList<>();
                            List<JSONObject> objList = new ArrayList<>();
                            for (int i = 0; i < banners.length(); i++) {
                                JSONObject obj = new JSONObject(banners.getString(i));
                                objList.add(obj);
                                imageList.add(obj.getString("img"));
                            }
                            bannerViewHolder.setBannerList(objList);
                            bannerViewHolder.setImages(imageList);
                        }
                        // The lucky-wall list is emptied before it is refilled, so a push that
                        // arrived earlier is replaced by the server's list; when that list is
                        // empty, setLuckyData is not called again.
                        list_luck_wall.clear();
                        JSONArray luck_walls = ret.getJSONArray("luck_walls");
                        if (luck_walls != null && luck_walls.length() > 0) {
                            for (int i = 0; i < luck_walls.length(); i++) {
                                list_luck_wall.add(new Gson().fromJson(luck_walls.getString(i), LuckyWall.class));
                            }
                            bannerViewHolder.setLuckyData(list_luck_wall);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds every page from one get_toys_states reply. Category i becomes ToyTypeIndex i and
     * page i, so strip index, pager position and list index stay aligned. If the first category is
     * little_game, the first-hoodle reward is requested right away. The pages are handed to the
     * adapter even when parsing stopped partway, and the dialog chain runs after each successful
     * reply.
     */
    public void requestToysList() {
        final String toy_3d = b3DToy ? "vr" : "";
        ToyApp.SendToyHttpMsg("get_toys_states", "GET", new HashMap<String, Object>() {{
            put("position", toy_3d);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null) {
                    ToyApp.showToast("获取娃娃数据失败:" + err);
                } else {
                    // Clearing here also empties the adapter's list, because setmListViews stores
                    // this same list object rather than a copy.
                    recyclerViews.clear();
                    fixedRecyclerViews.clear();
                    List<ToyTypeIndex> typelist = new ArrayList<ToyTypeIndex>();
                    try {
                        toys_data = ret.getJSONArray("data");
                        JSONArray type_list = ret.getJSONArray("type_list");
                        if (type_list.length() > 0) {
                            for (int i = 0; i < type_list.length(); i++) {
                                JSONObject cfg = new JSONObject(type_list.getString(i));
                                ToyTypeIndex toyType = new ToyTypeIndex(i, cfg.getString("name"), R.drawable.katong_type, cfg.getString("show_type"));
                                typelist.add(toyType);
                                addRView(toyType.getShowType());
                                if (i == 0 && toyType.getShowType().equals("little_game")) {
                                    getRequestFirstHoodle();
                                }
                            }
                            toyTypeListViewHolder.setData(typelist);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // getItemPosition returns POSITION_NONE, so this notify makes the pager drop
                    // every old page and instantiate the new ones.
                    adapter.setmListViews(recyclerViews);
                    adapter.notifyDataSetChanged();
                    // With a VIP login pending, the sign and notice check waits until the VIP
                    // dialog closes; without one it runs at once.
                    if (ToyApp.VIP_LOGIN != null) {
                        new DialogVipLogin(ToyApp.CurActivity, new DialogVipLogin.OnSureListener() {
                            @Override
                            public void OnClose() {
                                checkSign();
                            }
                        }).show();
                    } else {
                        checkSign();
                    }
                }
            }
        });

    }

    /**
     * Posts with no parameters; only ret_code 0 shows the reward dialog with ret_msg, other codes
     * pass silently, and a transport error shows a toast.
     */
    private void getRequestFirstHoodle() {
        ToyApp.SendPlayerHttpMsg("c2s_get_first_hoodle", "POST", new HashMap<String, Object>() {
                },
                new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        if (err != null)
                            ToyApp.showToast(err);
                        else {
                            try {
                                int retCode = ret.getInt("ret_code");
                                if (retCode == 0) {
                                    new DialogFirstHoodle(getContext(), ret.getString("ret_msg")).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Inflates one page for a category and fills its grid from toys_data. Slot 0 holds an empty
     * JSONObject that stands for the header row, and the adapter adds one more row after the list.
     * Pull-to-refresh only ends its animation after 500 ms and reloads nothing, and load-more is
     * switched off.
     */
    private void addRView(String show_type) {
        if (toys_data != null) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_recyclerview_fresh3_recycler, null);
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(500);
                }
            });
            refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    refreshlayout.finishLoadmore();
                }
            });
            refreshLayout.setEnableLoadmore(false);
            final FixedRecyclerView toyListRecyclerView = (FixedRecyclerView) v.findViewById(R.id.recyclerView);
            recyclerViews.add(v);
            fixedRecyclerViews.add(toyListRecyclerView);
            final List<JSONObject> mDataList = new ArrayList<>();
            mDataList.add(new JSONObject());
            toyListRecyclerView.setFocusable(false);
            final RecyclerAdapter recyclerAdapter = new RecyclerAdapter(mDataList, show_type);
            toyListRecyclerView.setAdapter(recyclerAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            // Header and trailing row take both columns and each toy takes one. With 5 toys
            // mDataList has 6 entries and the adapter has 7 rows: row 0 is the header, rows 1 to 5
            // are toys, and row 6 is the full-width trailing row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mDataList.size() == position || position == 0 ? 2 : 1;
                }
            });
            toyListRecyclerView.setLayoutManager(gridLayoutManager);
            try {
                for (int i = 0; i < toys_data.length(); i++) {
                    JSONObject obj = toys_data.getJSONObject(i);
                    JSONObject cfg = new JSONObject(obj.getString("cfg"));
                    // Toys whose cfg has hide "1" are skipped; the rest are kept when type_push is
                    // "1" for a null show_type, or when type_show equals show_type otherwise.
                    if (cfg.has("hide") && cfg.getString("hide").compareTo("1") == 0) {
                    } else {
                        if (show_type == null) {
                            if (cfg.optString("type_push").compareTo("1") == 0)
                                mDataList.add(obj);
                        } else {
                            if (cfg.optString("type_show").compareTo(show_type) == 0)
                                mDataList.add(obj);
                        }
                    }
                }
                // Sorts by the integer "order" in each cfg, lowest first. Collections.sort is
                // stable, so equal orders keep server order. Any entry without a parsable cfg or
                // order, such as the slot-0 placeholder, compares as equal to everything.
                Collections.sort(mDataList, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject o1, JSONObject o2) {
                        try {
                            JSONObject cfg1 = new JSONObject(o1.getString("cfg"));
                            JSONObject cfg2 = new JSONObject(o2.getString("cfg"));

                            int order1 = Integer.parseInt(cfg1.getString("order"));
                            int order2 = Integer.parseInt(cfg2.getString("order"));
                            return order1 == order2 ? 0 : order1 > order2 ? 1 : -1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }
                });
                recyclerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the page list set by requestToysList. Each page view is its own key object, so
     * isViewFromObject is an identity check, and destroyItem removes the same view that
     * instantiateItem added.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews = new ArrayList<View>();

        public List<View> getmListViews() {
            return mListViews;
        }

        public void setmListViews(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // A reload replaces every page view, so the pager drops the old ones and asks again.
            return POSITION_NONE;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Grid adapter over the list that addRView fills (the same list object, not a copy); status is
     * the page's show_type. Row count is the list size plus one trailing row: the position equal
     * to the size is TYPE_NULL, position 0 is TYPE_HEADER, and every other position is
     * TYPE_CONTENT.
     */
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CONTENT = 1;
        private static final int TYPE_NULL = 2;
        private static final int TYPE_HEADER = 3;

        List<JSONObject> mDataList;
        String status;

        public RecyclerAdapter(List<JSONObject> mDataList, String status) {
            this.mDataList = mDataList;
            this.status = status;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder holder;
            if (viewType == TYPE_CONTENT) {
                View view = inflater.inflate(R.layout.item_toy, parent, false);
                holder = new ContentHolder(view);
            } else if (viewType == TYPE_HEADER) {
                View view = inflater.inflate(R.layout.item_main_rec_header, parent, false);
                // The header holder gets the show_type so it can hide itself on pages that are not
                // little_game.
                holder = new HeaderHolder(view, status);
            } else {
                View view = inflater.inflate(R.layout.item_toy_null, parent, false);
                holder = new NullHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_CONTENT) {
                ((ContentHolder) holder).displayData(mDataList.get(position), position);
            } else if (getItemViewType(position) == TYPE_HEADER) {
                // Only a little_game header is bound, because only that header is visible and
                // published to the outer price field.
                if (status.equals("little_game")) {
                    ((HeaderHolder) holder).displayData(null, position);
                }
            } else if (getItemViewType(position) == TYPE_NULL) {
                ((NullHolder) holder).displayData(null, position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return mDataList.size() == position ? TYPE_NULL : position == 0 ? TYPE_HEADER : TYPE_CONTENT;
        }

        @Override
        public int getItemCount() {
            return mDataList.size() + 1;
        }
    }

    /**
     * One toy cell. The strike-through flag on the old-price text is set once here and is kept
     * across rebinds.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        private ImageView img_icon;
        private TextView toy_name;
        private MyImageView img_state;
        private TextView txt_price;
        private AutoLinearLayout itemToyLayout;
        private RelativeLayout oldPriceLayout;
        private TextView oldPriceText;

        public ContentHolder(View itemView) {
            super(itemView);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            toy_name = (TextView) itemView.findViewById(R.id.toy_name);
            img_state = (MyImageView) itemView.findViewById(R.id.img_state);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);
            oldPriceLayout = (RelativeLayout) itemView.findViewById(R.id.oldPriceLayout);
            oldPriceText = (TextView) itemView.findViewById(R.id.oldPriceText);
            itemToyLayout = (AutoLinearLayout) itemView.findViewById(R.id.itemToyLayout);
            oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * Fills the cell from the toy's cfg string: the hoodle icon when auto_type is little_game
         * and the gold icon otherwise, then name, image through Glide, price, and the
         * struck-through original price only when it is above 0. The cfg is stored as the cell's
         * tag, and the click handler re-parses it from there.
         */
        public void displayData(JSONObject obj, int position) {
            try {
                final JSONObject cfg = new JSONObject(obj.getString("cfg"));
                boolean isHasAutoType = cfg.has("auto_type");
                if (isHasAutoType) {
                    boolean isAutoType = cfg.optString("auto_type").equals("little_game");
                    if (isAutoType) {
                        img_icon.setImageResource(R.drawable.icon_hoodle);
                    } else {
                        img_icon.setImageResource(R.drawable.small_gold);
                    }
                } else {
                    img_icon.setImageResource(R.drawable.small_gold);
                }
                toy_name.setText(cfg.getString("name"));
                Glide.with(getContext()).load(cfg.getString("img")).into(img_state);
                txt_price.setText(cfg.getString("price"));
                cfg.getString("toy_id");
                if (cfg.has("original_price") && cfg.getInt("original_price") > 0) {
                    oldPriceLayout.setVisibility(View.VISIBLE);
                    oldPriceText.setText(String.format(getContext().getResources().getString(R.string.toyOldPrice), cfg.getInt("original_price")));
                } else oldPriceLayout.setVisibility(View.GONE);
                itemToyLayout.setTag(R.id.image_id, cfg);
                // Tap routing is checked in order: an "indiana" auto_type opens that screen with
                // auto_val; an auto_val of "ddz" logs the event and opens a fixed web page.
                // Otherwise, in normal mode, a toy with only_3d 0 opens its room list as a
                // sub-window. Anything else opens a little_game room list as a full window, or
                // fetches the VR room cfg and starts the 3D game. An exception in either of the
                // first two checks falls through to the next check.
                itemToyLayout.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    public void onClickEx(View v) {
                        JSONObject json = new JSONObject();
                        try {
                            json = new JSONObject(v.getTag(R.id.image_id).toString());
                            if (json.has("auto_type") && (json.getString("auto_type").compareTo("indiana") == 0)) {
                                ToyApp.ShowIndiana(json.getInt("auto_val"));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (json.has("auto_type") && (json.optString("auto_val").equals("ddz"))) {
                                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                                    put("op", "open_ddz_download_page");
                                    put("position", "toy_room");
                                }});
                                ToyApp.ShowWebView_ex("http://wap.clawgame.example/new/ddz0612/index.htm", false);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // If the tag could not be parsed, json is still empty, so toy_id is empty
                        // and only_3d is 0, which outside VR mode opens a sub-window.
                        String toy_id = json.optString("toy_id");
                        int only_3d = json.optInt("only_3d");
                        if (only_3d == 0 && !b3DToy) {
                            mUiToyRoomList = new UIToyRoomList(ToyApp.CurActivity, toy_id, json, true);
                            UIInstanceActivity.Instance.PushSubWindow(mUiToyRoomList);
                        } else {
                            if (json.has("auto_type") && (json.optString("auto_type").equals("little_game"))) {
                                UIToyRoomList uiToyRoomList = new UIToyRoomList(MainActivity.Instance, toy_id, json, false);
                                UIInstanceActivity.Instance.PushWindow(uiToyRoomList);
                                return;
                            }
                            ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>() {{
                                put("toy_id", toy_id);
                                put("way", "VR");
                            }}, new HttpUtils.iSrvHttpListener() {
                                @Override
                                public void OnSuccess(String err, JSONObject ret) {
                                    if (err != null)
                                        ToyApp.showToast(err);
                                    else {
                                        try {
                                            ToyApp.start3DGameActivity(ret.getString("cfg"), "VR", 0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            });
                        }

                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Header row above the toys. On a little_game page it is visible and publishes its price text
     * and red-bag button to the outer fields; the most recently created such header wins. On other
     * pages it is hidden and set to a 10 px height.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout mainRecHeaderParent;
        TextView mainRecHeaderPriceText;

        public HeaderHolder(View itemView, String status) {
            super(itemView);
            itemView.setVisibility(status.equals("little_game") ? View.VISIBLE : View.GONE);
            mainRecHeaderParent = (LinearLayout) itemView.findViewById(R.id.mainRecHeaderParent);
            mainRecHeaderPriceText = (TextView) itemView.findViewById(R.id.mainRecHeaderPriceText);
            if (status.equals("little_game")) {
                mMainRecHeaderPriceText = mainRecHeaderPriceText;
                mMainRecHeaderRed = (TextView) itemView.findViewById(R.id.mainRecHeaderRed);
            }
            itemView.findViewById(R.id.mainRecHeaderRed).setOnClickListener(this);
            if (!status.equals("little_game")) {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.height = 10;
                itemView.setLayoutParams(params);
            }
        }

        /**
         * Shows game_redbag as currency by scaling hundredths with 0.01, the same conversion the
         * dp_sync_pro handler uses.
         */
        public void displayData(JSONObject data, int position) {
            String priceyuan = ToyApp.DecimalFormatTwo(ToyApp.g_PlayerData.optInt("game_redbag") * 0.01);
            mainRecHeaderPriceText.setText(priceyuan);
        }

        @Override
        public void onClick(View v) {
            // Requires the view's context to be a UIInstanceActivity; it opens the red-bag window
            // with false, where the showcase dismissal passes true.
            switch (v.getId()) {
                case R.id.mainRecHeaderRed:
                    ((UIInstanceActivity) getContext()).PushWindow(new UIReceiveRedBag(ToyApp.CurActivity, "Hoodle", false));
                    break;
            }
        }
    }

    /**
     * Trailing full-width row after the last toy; it binds no data.
     */
    private class NullHolder extends RecyclerView.ViewHolder {

        public NullHolder(View itemView) {
            super(itemView);
        }

        public void displayData(JSONObject data, int position) {

        }
    }

    /**
     * Chooses at most one startup dialog: the sign-in dialog when fewer than 7 sign-ins exist,
     * sign_date differs from today and it is not already showing; otherwise the notice dialog when
     * NOTICE_IMG_URL is non-empty and the notice is not already showing. A missing sign_date or
     * sign_cnt throws, which is caught, and then no dialog appears.
     */
    public void checkSign() {
        try {
            String sign_date = ToyApp.g_PlayerData.getString("sign_date");
            int sign_cnt = ToyApp.g_PlayerData.getInt("sign_cnt");
            Date d = new Date();
            // The pattern writes month and day without zero padding, so sign_date must use the
            // same form to match today.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");

            if (sign_cnt < 7 && sign_date.compareTo(sdf.format(d)) != 0 && !DialogSign.isAlreadyShow)
                new DialogSign(ToyApp.CurActivity).show();
            else if (ToyApp.NOTICE_IMG_URL.compareTo("") != 0 && !DialogNotice.isAlreadyShow) {
                DialogNotice dialogNotice = new DialogNotice(ToyApp.CurActivity, ToyApp.NOTICE_IMG_URL);
                dialogNotice.setOnNoticeListener(new DialogNotice.OnNoticeListener() {
                    @Override
                    public void returnLittle() {
                        // The notice jumps to the little_game category with isToyIndex false, so
                        // no showcase overlay follows.
                        onToyIndexClick(false, "first");
                    }
                });
                dialogNotice.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a three-step overlay: an image, then the header price text with its image, then the
     * red-bag button with its image. It runs only once a little_game header exists and no overlay
     * is already up. Both timestamps start now; onDismiss measures the elapsed time from oldTime.
     */
    private void onShowcaseView(String onlyOne) {
        isToyIndex = false;
        if (mMainRecHeaderPriceText == null) {
            isShowcaseView = true;
        }
        if (!isShowcaseView && show == null) {
            oldTime = System.currentTimeMillis();
            newTime = System.currentTimeMillis();
            show = new ShowcaseView.Builder((Activity) getContext());
            boolean isSize;
            double width = ScreenUtils.getScreenWidth(getContext());
            double height = ScreenUtils.getScreenHeight(getContext());
            double screenRatio = height / width;
            double ratio16to9 = 1.77777777777f;
            // The height-to-width ratio is compared with the float 1.7777778. A 2340 by 1080
            // screen gives about 2.17 and takes the long-screen offsets; 1920 by 1080 gives
            // 1.7777777, just below the float, and takes the other offsets.
            if (screenRatio > ratio16to9) {//长屏手机
                isSize = true;
            } else {
                isSize = false;
            }

            show.setOnlyOneTag(onlyOne)
                    .setMaskColor("#88000000").setDismissOnTouch(false)
                    .setDuration(1000, 1000)
                    .setTargetPadding(0)
                    .addImage(R.drawable.icon_tr, 8.4f, 5.5f, 0.8f, true)
                    .setTargetPadding(10)
                    .addTarget(mMainRecHeaderPriceText, 2)
                    .addImage(R.drawable.icon_show_case_1, isSize ? 3.5f : 3.7f, isSize ? 3.7f : 4.2f, 0.8f, false)
                    .addTarget(mMainRecHeaderRed, 2)
                    .addImage(R.drawable.icon_show_case_2, 7.2f, isSize ? 6.2f : 7.0f, 0.8f, false)
                    .addShowcaseListener(new ShowcaseView.ShowcaseListener() {
                        @Override
                        public void onDisplay(ShowcaseView showcaseView) {

                        }

                        // Dismissing more than 1500 ms after the overlay started opens a focusable
                        // red-bag window and restarts oldTime; a quicker dismissal only clears
                        // show.
                        @Override
                        public void onDismiss(ShowcaseView showcaseView) {
                            show = null;
                            newTime = System.currentTimeMillis();
                            if (newTime - oldTime > 1500) {
                                UIReceiveRedBag uiReceiveRedBag = new UIReceiveRedBag(ToyApp.CurActivity, "Hoodle", true);
                                uiReceiveRedBag.setFocusable(true);
                                uiReceiveRedBag.setFocusableInTouchMode(true);
                                ((UIInstanceActivity) getContext()).PushWindow(uiReceiveRedBag);
                                oldTime = System.currentTimeMillis();
                            }
                        }
                    })
                    .build()
                    .show();
        }
    }

    /**
     * Arms isToyIndex, then selects the first little_game category. If a UIToyRoomList is open in
     * the flipper (the last one found among its children), it is closed first, the app bar is
     * expanded and every grid is scrolled back to the top. With no little_game category, only the
     * flag changes.
     */
    public void onToyIndexClick(boolean isToyIndex, String onlyOne) {
        this.isToyIndex = isToyIndex;
        List<ToyTypeIndex> itemData = toyTypeListViewHolder.getData();
        View uiToyList = null;
        if (mViewFlipper != null) {
            for (int i = 0; i < mViewFlipper.getChildCount(); i++) {
                View view = mViewFlipper.getChildAt(i);
                if (view instanceof UIToyRoomList) {
                    uiToyList = view;
                }
            }
        }
        for (ToyTypeIndex toyTypeIndex : itemData) {
            if (toyTypeIndex.getShowType().equals("little_game")) {
                //如果 todyList 前面有东西需要关闭
                if (uiToyList != null) {
                    ((UIToyRoomList) uiToyList).onViewClick(null);
                    appBarLayout.setExpanded(true);
                    for (FixedRecyclerView fixedRecyclerView : fixedRecyclerViews) {
                        fixedRecyclerView.smoothScrollToPosition(0);
                    }
                }
                onItemToyTypeIndex(toyTypeIndex);
                return;
            }
        }
    }

    public void onPopView() {
        MainActivity.Instance.PopWindow();
    }

    public void setViewFlipper(ViewFlipper mViewFlipper) {
        this.mViewFlipper = mViewFlipper;
    }

    /**
     * Both blocks use the same layout, so each finds its own goldPriceTextView. A missing "hoodle"
     * key throws after gold is already written, which leaves gold updated and hoodle unchanged.
     */
    public void updatePlayerData() {
        try {
            TextView goldTextView = (TextView) mainNavigationGoldR.findViewById(R.id.goldPriceTextView);
            TextView hoodleTextView = (TextView) mainNavigationHoodleR.findViewById(R.id.goldPriceTextView);
            goldTextView.setText(ToyApp.g_PlayerData.getString("gold"));
            hoodleTextView.setText(ToyApp.g_PlayerData.getString("hoodle"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
