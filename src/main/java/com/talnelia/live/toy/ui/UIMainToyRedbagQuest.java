/*
 * A detail screen for one reward that shows its image and name, lists each required toy with owned
 * and needed counts, and enables the claim button only when every requirement is met. The
 * constructor stores the reward, selfToys and usetoys passed from the list screen, builds the
 * grid, then calls updateRedbagData, which rebuilds mDataList from the reward's requirement slots.
 * A dp_sync_pro handler re-fetches owned counts and reruns updateRedbagData; it is removed on back
 * and on detach. The adapter adds one trailing empty cell after the content, and a span lookup
 * decides whether that cell shares a row.
 */
package com.talnelia.live.toy.ui;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.Dispatcher;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogSureQuestRedbag;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.UIInstanceActivity;
import com.talnelia.live.toy.widget.FixedRecyclerView;
import com.talnelia.live.toy.widget.GridDivider;
import com.talnelia.live.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UIMainToyRedbagQuest extends ConstraintLayout {

    private RecyclerAdapter recyclerAdapter;
    /**
     * The same list object is given to RecyclerAdapter, so refilling it in updateRedbagData is
     * what the grid and the span lookup see.
     */
    private List<ToyItemData> mDataList;
    private FixedRecyclerView recyclerView;
    private Context context;
    private JSONObject redbag;
    private JSONObject selfToys;
    private JSONObject usetoys;

    public UIMainToyRedbagQuest(Context context, JSONObject redbag, JSONObject selfToys, JSONObject usetoys) {
        super(context);

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ui_alchemy_detail, this);

        if (context instanceof FlopActivity) {

            this.onNavigationpadding();
        }

        this.mDataList = new ArrayList<ToyItemData>();

        this.redbag = redbag;
        this.selfToys = selfToys;
        this.usetoys = usetoys;

        TextView title = (TextView) this.findViewById(R.id.title);
        title.setText("娃娃炼金术");

        RelativeLayout title_layout = (RelativeLayout) this.findViewById(R.id.title_layout);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        // Header height is the screen width divided by 2.926829; a 1080 px width gives 369 px.
        int h = (int) (w / 2.926829);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
        title_layout.setLayoutParams(layoutParams);

        ImageView img = (ImageView) this.findViewById(R.id.img);

        TextView text = (TextView) this.findViewById(R.id.text_title_1);

        try {
            Glide.with(context).load(redbag.getString("img")).into(img);

            // The name is split on the letter n as it stands; the first part is shown in red and
            // the second, if any, goes after a line break.
            String[] s = redbag.getString("name").split("n");
            text.setText(Html.fromHtml("<font color='red' size='24'>"+s[0]+"</font>" + "<br>" + (s.length > 1 ? s[1] : "")));

            // A missing id throws inside the map initializer; the surrounding catch handles it and
            // no log is sent.
            ToyApp.SendLogHttpMsg(new HashMap<String, Object>() {
                {
                    put("op", "click_toy_redbag_item");
                    put("redbag_id", redbag.getInt("id"));
                }
            });

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        this.findViewById(R.id.back).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {

                ToyApp.g_WsGame.unRegJsonMsgHandler(UIMainToyRedbagQuest.this.dp_sync_pro);

                ((UIInstanceActivity) context).PopWindow();
            }
        });

        this.findViewById(R.id.rl_buttom).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {

                // Runs only while updateRedbagData has left this button enabled, because a
                // disabled view does not dispatch clicks.
                new DialogSureQuestRedbag(context,redbag,usetoys).show();

            }
        });

        recyclerView = (FixedRecyclerView) this.findViewById(R.id.recyclerView);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        recyclerView.addItemDecoration(new GridDivider(2, 28, true));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // With 1 or 2 items, the trailing empty cell at index size spans both columns. With 3
        // items, every cell takes one column, so the empty cell fills the second row. With any
        // other count, including 0, every cell spans a full row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // 末尾的空布局项在单独成行时占满整行
            @Override
            public int getSpanSize(int position) {
                if (mDataList.size() == 1) {
                    if (position == 1) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else if (mDataList.size() == 2) {
                    if (position == 2) {
                        return 2;
                    } else {
                        return 1;
                    }
                } else if (mDataList.size() == 3) {
                    return 1;
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerAdapter = new RecyclerAdapter(mDataList);
        recyclerView.setAdapter(recyclerAdapter);

        // Needs recyclerAdapter to exist already, because updateRedbagData notifies it.
        updateRedbagData();

        ToyApp.g_WsGame.regJsonMsgHandler("dp_sync_pro", dp_sync_pro);

    }

    /**
     * Field initializers run before the constructor body, so this handler is already set when it
     * is registered above.
     */
    private Dispatcher.MsgJsonHandler dp_sync_pro = new Dispatcher.MsgJsonHandler() {
        @Override
        public void OnMessage(JSONObject ret) throws JSONException {


            ToyApp.SendToyPlayerHttpMsg("c2s_get_toys_gold", "GET", new HashMap<String, Object>() {
            }, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(String err, JSONObject ret) {
                    if (err != null) {
                        ToyApp.showToast(err);
                    } else {
                        try {
                            // Replaces only this screen's counts; the list screen keeps its own
                            // object.
                            selfToys = ret.getJSONObject("toys");

                            updateRedbagData();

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
        ToyApp.g_WsGame.unRegJsonMsgHandler(dp_sync_pro);
    }


    /**
     * For each non-empty slot, builds an item: the needed count comes from the reward, the owned
     * count from selfToys (0 when absent), and the name and image from the usetoys entry parsed
     * from its string. An exception stops the loop, leaving a partial list and the button
     * unchanged.
     */
    public void updateRedbagData() {
        mDataList.clear();

        TextView rl_buttom = (TextView) findViewById(R.id.rl_buttom);

        try {

            boolean can_get = true;

            for ( int i=1;i<=3;i++ ) {

                String toy_id = redbag.getString("need_toy_id_" + i);

                if ( toy_id.compareTo("") == 0 ) {
                    continue;
                }

                ToyItemData item = new ToyItemData();

                item.need_num = redbag.getInt("need_toy_num_" + i);

                if ( selfToys.has(toy_id) ) {

                    item.have_num = selfToys.getInt(toy_id);
                } else {

                    item.have_num = 0;

                }

                // Unlike the list screen there is no break, so every slot is listed; one short
                // slot, e.g. need 2 while owning 1, turns the button off.
                if ( item.have_num < item.need_num ) {

                    can_get = false;
                }

                item.toy_id = toy_id;
                JSONObject cfg_toy = new JSONObject(usetoys.getString(toy_id));

                item.name = cfg_toy.getString("name");
                item.img = cfg_toy.getString("img");
                item.toy_cfg = cfg_toy;

                mDataList.add(item);


                recyclerAdapter.notifyDataSetChanged();
            }

            // Enabled state with one label and background; otherwise the button is disabled with
            // the shortage label.
            if ( can_get==true ) {

                rl_buttom.setText("炼成红包");
                rl_buttom.setEnabled(true);
                rl_buttom.setBackgroundResource(R.drawable.alchemybackground);
            }
            else {
                rl_buttom.setText("娃娃不足");
                rl_buttom.setEnabled(false);
                rl_buttom.setBackgroundResource(R.drawable.babynotenghu);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onNavigationpadding() {

        RelativeLayout commentListNavigation = (RelativeLayout) findViewById(R.id.titletop);

        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) commentListNavigation.getLayoutParams();
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(context), 0, 0);
    }


    /**
     * One requirement row: the toy id, needed and owned counts, and display fields taken from the
     * toy's config.
     */
    public class ToyItemData {
        public String toy_id;        // 原始娃娃id
        public int need_num;         // 需要的个数
        public int have_num;         // 当前有的个数

        public String img;
        public String name;

        public JSONObject toy_cfg;
    }

    /**
     * Holder for the trailing empty cell; displayData binds nothing, so the cell shows its layout
     * as inflated.
     */
    private class NullHolder extends RecyclerView.ViewHolder {

        private ImageView imgviewword;
        private ImageView imgview;

        public NullHolder(View itemView) {
            super(itemView);

            imgview = (ImageView) itemView.findViewById(R.id.imgview);
            imgviewword = (ImageView) itemView.findViewById(R.id.imgviewword);
        }

        public void displayData(final JSONObject data, final int position) {
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {

        public ContentHolder(View itemView) {
            super(itemView);

            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            num = (TextView) itemView.findViewById(R.id.num);

        }

        private ImageView img;
        private TextView title;
        private TextView num;


        public void displayData(final ToyItemData data, final int position) {

            Glide.with(context).load(data.img).into(img);
            title.setText(data.name);
            // Shows needed count then owned/needed; need 3 while owning 1 reads 需要3个(1/3).
            num.setText("需要" + data.need_num + "个" + "(" + data.have_num + "/" + data.need_num + ")");

            // Tapping the image opens the room list for that toy with its config.
            img.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onClickEx(View v) {

                    ((UIInstanceActivity) context).PushWindow(new UIToyRoomList(ToyApp.CurActivity, data.toy_id, data.toy_cfg,false));
                }
            });
        }
    }

    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private static final int TYPE_CONTENT = 1;//内容布局
        private static final int TYPE_NULL = 2;//空布局

        /**
         * Shares the outer mDataList until setDataList replaces the reference.
         */
        private List<ToyItemData> mDataList;

        public RecyclerAdapter(List<ToyItemData> dataList) {
            mDataList = dataList;
        }


        /**
         * 设置数据
         */
        public final void setDataList(List<ToyItemData> dataList) {

            // After this call, the adapter no longer reads the list that updateRedbagData refills
            // and that the span lookup reads.
            mDataList = dataList;
            notifyDataSetChanged();
        }

        /**
         * 添加新的数据进来
         */
        public final void appendData(List<ToyItemData> dataList) {

            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder = null;
            View view;

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // Any type other than content gets the empty-cell layout.
            if (viewType == TYPE_CONTENT) {

                view = inflater.inflate(R.layout.item_alchemydetail_two, parent, false);

                viewHolder = new ContentHolder(view);

            } else {
                view = inflater.inflate(R.layout.item_alchemydetail, parent, false);
                viewHolder = new NullHolder(view);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (getItemViewType(position) == TYPE_CONTENT) {
                ((ContentHolder) holder).displayData(mDataList.get(position), position);
            } else if (getItemViewType(position) == TYPE_NULL) {
                ((NullHolder) holder).displayData(null, position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only the position equal to the size is the empty cell; with 2 items, positions 0 and
            // 1 are content and 2 is empty.
            return mDataList.size() == position ? TYPE_NULL : TYPE_CONTENT;
        }


        @Override
        public int getItemCount() {
            // One more than the data size, for the trailing empty cell; an empty list still shows
            // that one cell.
            return mDataList.size() + 1;
        }
    }
}
