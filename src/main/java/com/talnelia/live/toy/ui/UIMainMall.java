/*
 * Shows the points shop screen: a header with the player's score and two shortcut images, a row of
 * goods category tabs, and a ViewPager with one two-column grid of goods per category. OnSelect
 * refreshes the score and fetches the goods list once. The response fills goods_data, then builds
 * one ToyTypeIndex tab and one FixedRecyclerView page per entry of type_list, so tab index i is
 * page i. Tab taps, page swipes and the tab strip's highlight stay in step through the ViewPager.
 * A "dp_sync_pro" socket message re-reads the score until OnClose removes the handler.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.bean.ToyTypeIndex;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.widget.FixedRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIMainMall extends UIItem {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headLayout)
    AutoLinearLayout headLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Wraps the header layout holding the score label and the two shortcut images.
     */
    private MallTabViewHolder mallTabViewHolder;
    /**
     * Wraps the horizontal category strip; its items carry the page index they open.
     */
    private MallTypeListViewHolder mallTypeListViewHolder;
    /**
     * Raw goods array from the last successful response; null until then, which OnSelect uses to
     * decide whether to fetch.
     */
    private JSONArray goods_data;

    public static UIMainMall Instance = null;

    /**
     * Overwritten by each addRView call; every page keeps its own adapter through its
     * RecyclerView, so this holds only the last one.
     */
    private CommonAdapter<JSONObject> commonAdapter;

    public UIMainMall(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_common_list_refresh3, this);
        ButterKnife.bind(this);

        // Common
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("积分小铺");
        back.setVisibility(View.INVISIBLE);

        // Pull-to-refresh only closes the spinner after 500 ms; no data is reloaded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
            }
        });

        // Load-more is closed at once, since the goods list is fetched in one request.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.view_pager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the category strip's highlighted item in step with the page reached by
                // swiping.
                mallTypeListViewHolder.notifyDataSetChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Must exist before requestMallData runs, because addRView appends one page per category
        // to it.
        recyclerViews = new ArrayList<>();


        initHeaderAndFooter();
        // Registered here and removed in OnClose; the handler only re-reads the score.
        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);
    }

    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {
            updatePlayerData();
        }
    };

    /**
     * Builds the header and category strip, adds both to headLayout, and wires the tab and
     * shortcut clicks.
     */
    private void initHeaderAndFooter() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());

        View header = layoutInflater.inflate(R.layout.ui_main_mall1, null);
        LinearLayoutCompat.LayoutParams headerLayoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(headerLayoutParams);
        mallTabViewHolder = new MallTabViewHolder(getContext(), header);

        View header2 = layoutInflater.inflate(R.layout.horizontal_recyclerview, null);

        LinearLayoutCompat.LayoutParams headerLayoutParams2 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        header2.setLayoutParams(headerLayoutParams2);
        mallTypeListViewHolder = new MallTypeListViewHolder(getContext(), header2);

        // Inflated but never added to any layout.
        View footer1 = layoutInflater.inflate(R.layout.item_main_mall_jingxuan_tab, null);


        headLayout.addView(header);
        headLayout.addView(header2);

        mallTypeListViewHolder.setOnItemClickListener(new MallTypeListViewHolder.OnItemClickListener() {
            @Override
            public void OnItemClick(ToyTypeIndex t) {
                // Tapping the tab already shown opens its full list window; tapping another tab
                // only switches pages.
                if (viewPager.getCurrentItem() == t.getIndex())
                    MainActivity.Instance.PushWindow(new UIMallListType(MainActivity.Instance, t.getTypeContent(), t.getShowType()));
                viewPager.setCurrentItem(t.getIndex());

                // Sends a click log with the chosen category's show_type.
                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                    put("op", "click_mall_type");
                    put("type", t.getShowType());
                }});
            }
        });

        View view;
        // Both shortcut images use OnDoubleClickListener, whose onClickEx carries the action.
        view = header.findViewById(R.id.wawaJifenImage);
        view.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.OnSelectItem(R.id.btn_main_mytoy);
            }
        });
        view = header.findViewById(R.id.lianJinShuImage);
        view.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIMainToyRedbag(ToyApp.CurActivity));
            }
        });


    }

    private ViewPager viewPager;

    /**
     * Looks up the label on each call; any missing key or view is caught and only printed.
     */
    public void updatePlayerData() {
        try {
            TextView lab_score = (TextView) findViewById(R.id.lab_score);
            lab_score.setText("" + ToyApp.g_PlayerData.getString("score"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnSelect() {
        updatePlayerData();

        // Fetches only while goods_data is null, so a request that returned an error is retried on
        // the next select.
        if (goods_data == null) {
            requestMallData();
        }
    }

    public void OnClose() {
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }


    /**
     * Shows a waiting dialog, fetches "get_shop_goods", and on success builds the category tabs
     * and pages.
     */
    public void requestMallData() {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        ToyApp.SendToyHttpMsg("get_shop_goods", "GET", null,
                new HttpUtils.iSrvHttpListener() {
                    @Override
                    public void OnSuccess(String err, JSONObject ret) {
                        // On error nothing is built and goods_data stays null.
                        if (err != null) {
                            ToyApp.showToast("获取商品数据失败:" + err);
                        } else {

                            try {
                                // Set before the loop, since addRView returns at once while
                                // goods_data is null.
                                goods_data = ret.getJSONArray("data");

                                JSONArray type_list = ret.getJSONArray("type_list");
                                // With an empty type_list no pages are made and the pager gets an
                                // adapter with zero pages.
                                if (type_list.length() > 0) {
                                    List<ToyTypeIndex> typelist = new ArrayList<>();
                                    for (int i = 0; i < type_list.length(); i++) {

                                        // Reading the entry as a string and reparsing it accepts
                                        // both a nested object and a JSON-encoded string.
                                        JSONObject cfg = new JSONObject(type_list.getString(i));

                                        // Index i is both the tab's index and the page position,
                                        // because addRView appends exactly one page per entry in
                                        // the same order.
                                        ToyTypeIndex toyType = new ToyTypeIndex(i, cfg.getString("name"), R.drawable.katong_type, cfg.getString("show_type"));
                                        typelist.add(toyType);
                                        addRView(toyType.getShowType());
                                    }

                                    mallTypeListViewHolder.setData(typelist);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Built even when parsing failed part way, so the pager shows
                            // whichever pages were added before the exception.
                            UIMainMall.this.adapter = new MyViewPagerAdapter(recyclerViews);
                            Log.e("recyclerViews", "" + recyclerViews.size());
                            viewPager.setAdapter(adapter);
                        }
                        // Reached on both branches because JSONException is caught above.
                        waiting.dismiss();
                    }
                });
    }

    private MyViewPagerAdapter adapter;

    /**
     * Opens the goods detail window for a tapped grid item and logs the click.
     */
    private class delOnItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

        private List<JSONObject> mallTypeListList;

        public delOnItemClickListener(List<JSONObject> mallTypeListList) {
            this.mallTypeListList = mallTypeListList;
        }

        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            try {
                // Uses the holder's adapter position to index the same list the page's adapter
                // shows.
                JSONObject obj = mallTypeListList.get(holder.getAdapterPosition());
                // The item's cfg must hold goods_id; a missing key is caught and only printed.
                JSONObject cfg = new JSONObject(obj.getString("cfg"));
                MainActivity.Instance.PushWindow(new UIMallGoods(MainActivity.Instance, cfg.getInt("goods_id"), cfg));

                ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {{
                    put("op", "click_mall_item");
                    put("mall_id", cfg.getInt("goods_id"));
                }});


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

            return false;
        }
    }

    /**
     * One page per category, in type_list order; the pager adapter reads this list directly.
     */
    private List<FixedRecyclerView> recyclerViews;

    /**
     * Builds one grid page holding the goods for one category and appends it to recyclerViews.
     */
    private void addRView(String show_type) {

        if (goods_data != null) {
            final List<JSONObject> mallTypeListList = new ArrayList<>();
            final FixedRecyclerView toyListRecyclerView = (FixedRecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.item_recyclerview_fresh3_recycler2, null);

            recyclerViews.add(toyListRecyclerView);

            toyListRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // Nested scrolling is off so the page scrolls with the refresh layout instead of on
            // its own.
            toyListRecyclerView.setNestedScrollingEnabled(false);
            toyListRecyclerView.setFocusable(false);

            // Each cell reads name, img and price from the item's cfg; a bad item leaves its cell
            // unfilled and printed.
            commonAdapter = new CommonAdapter<JSONObject>(this.getContext(), R.layout.item_mall_goods, mallTypeListList) {
                @Override
                protected void convert(ViewHolder holder, JSONObject obj, int position) {
                    try {
                        JSONObject cfg = new JSONObject(obj.getString("cfg"));
                        holder.setText(R.id.txt_event, cfg.getString("name"));
                        Glide.with(UIMainMall.this.getContext()).load(cfg.getString("img")).into((ImageView) holder.getView(R.id.img_icon));
                        holder.setText(R.id.txt_price, cfg.getString("price") + "积分");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The listener shares mallTypeListList with the adapter, so positions match after the
            // list is filled below.
            commonAdapter.setOnItemClickListener(new delOnItemClickListener(mallTypeListList));
            toyListRecyclerView.setAdapter(commonAdapter);


            try {
                mallTypeListList.clear();

                for (int i = 0; i < goods_data.length(); i++) {
                    JSONObject obj = goods_data.getJSONObject(i);
                    JSONObject cfg = new JSONObject(obj.getString("cfg"));

                    // A null show_type keeps items whose cfg show_main is "1"; otherwise only
                    // items with an equal cfg show_type are kept.
                    if (show_type == null) {
                        if (cfg.getString("show_main").compareTo("1") == 0) {
                            mallTypeListList.add(obj);
                        }

                    } else {
                        if (cfg.getString("show_type").compareTo(show_type) == 0) {
                            mallTypeListList.add(obj);
                        }
                    }
                }
                // One exception stops the filtering at that item; items added before it are still
                // shown.
                commonAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Pages are the prebuilt RecyclerViews themselves, so the view and the page key are the same
     * object.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private List<FixedRecyclerView> mListViews;

        public MyViewPagerAdapter(List<FixedRecyclerView> mListViews) {
            this.mListViews = mListViews;

        }

        /**
         * 移除一个页卡
         */

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        /**
         * 初始化一个页卡
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inserting at child index 0 places the page first among the container's children.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);

        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
