/*
 * Shows a two-column grid of mall goods for one show_type and opens a UIMallGoods window for the
 * tapped item. Each item from "get_shop_goods" holds its config as a JSON string under "cfg",
 * which is parsed once to render the cell and again on click to get goods_id. The goods list is
 * fetched 500 ms after construction and refilled in place into the list the adapter holds.
 * Pull-to-refresh and load-more only close their indicators and fetch nothing.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.widget.FixedRecyclerView;
import com.talnelia.live.toy.widget.GridDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分商品列表页
 */
public class UIMallListType extends ConstraintLayout {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    FixedRecyclerView toyListRecyclerView;

    private JSONArray toys_data;
    /**
     * The same list instance is given to the adapter, so requestMallData must clear and refill it
     * rather than assign a new list, or the grid would stop seeing the data.
     */
    private List<JSONObject> mDataList;//商品数据集合
    private CommonAdapter<JSONObject> commonAdapter;//适配器
    /**
     * Sent as the "show_type" parameter of "get_shop_goods".
     */
    private String show_type;//显示类型

    /**
     * 创建
     * @param context
     */
    public UIMallListType(Context context, String txt_title, String type) {
        super(context);
        init(context, txt_title);
        // Assigned after init, but init only schedules requestMallData for 500 ms later, and that
        // call is the only reader of show_type.
        show_type = type;
    }

    /**
     * 初始化页面
     *
     * @param context
     */
    private void init(Context context, String txt_title) {
        LayoutInflater.from(context).inflate(R.layout.ui_common_list_refresh, this, true);
        ButterKnife.bind(this);
        title.setText(txt_title);

        // During construction this field is still null, so the list is created here, before the
        // adapter below receives it.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        findViewById(R.id.back).setVisibility(VISIBLE);
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.Instance.PopWindow();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only ends the refresh animation after 500 ms; the goods are not reloaded.
                refreshlayout.finishRefresh(500);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Ends load-more at once; there is no paging.
                refreshlayout.finishLoadmore();
            }
        });

        // Two items per row.
        toyListRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        toyListRecyclerView.addItemDecoration(new GridDivider(2, 28, true));
        toyListRecyclerView.setNestedScrollingEnabled(false);
        toyListRecyclerView.setFocusable(false);

        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_mall_goods, mDataList) {
            @Override
            protected void convert(ViewHolder holder, JSONObject obj, int position) {
                try {
                    // The config is stored as a string inside each item, so it is parsed into its
                    // own object before reading name, img and price.
                    JSONObject cfg = new JSONObject(obj.getString("cfg"));
                    holder.setText(R.id.txt_event, cfg.getString("name"));
                    Glide.with(context).load(cfg.getString("img")).into((ImageView) holder.getView(R.id.img_icon));
                    String price = cfg.getString("price");
                    // The price is shown as the raw string followed by "积分", e.g. "200" becomes
                    // "200积分".
                    holder.setText(R.id.txt_price, price + "积分");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    // Takes the holder's current adapter position rather than the bound position,
                    // so the lookup matches the list contents at click time.
                    JSONObject obj = mDataList.get(holder.getAdapterPosition());
                    JSONObject cfg = new JSONObject(obj.getString("cfg"));
                    MainActivity.Instance.PushWindow(new UIMallGoods(MainActivity.Instance,cfg.getInt("goods_id"), cfg));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        toyListRecyclerView.setAdapter(commonAdapter);

        // Runs the first request 500 ms after construction on the constructing thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestMallData();
            }
        }, 500);
    }


    /**
     * 请求商品数据
     */
    public void requestMallData() {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        ToyApp.SendToyHttpMsg("get_shop_goods", "GET", new HashMap<String, Object>() {
            {
                put("show_type", show_type);
            }
        }, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                if (err != null)
                    ToyApp.showToast("获取商品数据失败:" + err);
                else {
                    try {
                        // Clearing first makes each call replace the list instead of appending; on
                        // an error reply the old items stay.
                        mDataList.clear();
                        JSONArray goods_data = ret.getJSONArray("data");
                        for (int i=0;i<goods_data.length();i++) {
                            mDataList.add(goods_data.getJSONObject(i));
                        }
                        // Redraws the grid after the in-place refill.
                        commonAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed after both success and failure.
                waiting.dismiss();
            }
        });
    }
}
