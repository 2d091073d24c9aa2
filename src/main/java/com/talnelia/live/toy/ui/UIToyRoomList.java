/*
 * Shows the rooms of one toy or mini-game as a two-column grid under a header card, and lets the
 * user enter a room. The constructor inflates the layout, reads mode flags from the config, wires
 * the grid, then after a 500 ms delay picks one data path: the plain room list, the flop list or
 * the game room list. Each path fills the shared mDataList, sets isVR and, for game lists,
 * NULLJSON, then updates the header count and notifies the adapter. The adapter reads isVR, mIsDDZ
 * and replace to decide row types and how each row is bound. A room click either joins a live room
 * through OnClickBegin or starts a flop or 3D game.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogRoomFull;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.FlopActivity;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.utils.DensityUtils;
import com.talnelia.live.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.adapter.CommonConstants;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 玩具房间列表
 */
public class UIToyRoomList extends ConstraintLayout {
    private Context mContext;
    private String toy_id;
    private boolean isSubWindow;//是否属于子窗口
    private JSONObject toy_cfg;
    /**
     * Holds only a "describe" text for the extra row; built by the flop and game loaders and read
     * by NullHolder only when isVR is true.
     */
    private JSONObject NULLJSON;
    /**
     * Set from auto_val "ddz": the extra row moves to the top and game rows show base score, entry
     * range and player count.
     */
    private boolean mIsDDZ;
    /**
     * Set from auto_val "reversalact": the flop request supplies the rows and a row click opens
     * the flop game.
     */
    private boolean mIsAutoval;
    /**
     * Chooses displayDataVR over displayData when binding; set by whichever request ran last.
     */
    private boolean isVR;//VR房
    /**
     * Non-zero adds an extra full-width row after the data.
     */
    private int replace;
    /**
     * Shared by reference with the adapter, so each loader clears and refills this same list
     * before notifying.
     */
    private List<JSONObject> mDataList;
    private RecyclerAdapter adapter;
    private View toyRoomInfoView;//头部玩具信息
    /**
     * Header count label; assigned in initHeaderAndFooter and made visible only once a request
     * reports a count.
     */
    private TextView txt_num;
    @BindView(R.id.headLayout) AutoLinearLayout headLayout;
    @BindView(R.id.recyclerView) RecyclerView toyRoomListRecyclerView;
    @BindView(R.id.refreshLayout)SmartRefreshLayout refreshLayout;
    public UIToyRoomList(Context context,String toyid, JSONObject cfg,boolean isSub) {
        super(context);
        mContext = context;
        toy_id =toyid;
        // The layout must be inflated into this view before ButterKnife.bind, which looks the
        // bound views up among these children.
        LayoutInflater.from(context).inflate(R.layout.ui_common_list_refresh2, this);
        ButterKnife.bind(this);
        // Only in FlopActivity is the navigation bar pushed down by the status bar height.
        if (context instanceof FlopActivity) {
            onNavigationpadding();
        }

        isSubWindow=isSub;
        toy_cfg=cfg;

        // optString yields an empty string for a missing key, so neither flag is set then; the two
        // flags cannot both be true since they compare against different values.
        String autoVal = toy_cfg.optString("auto_val");
        mIsAutoval = !TextUtils.isEmpty(autoVal) && autoVal.equals("reversalact");
        mIsDDZ = !TextUtils.isEmpty(autoVal) && autoVal.equals("ddz");
        // A missing or non-integer "replace" leaves replace at 0, so no trailing extra row is
        // shown unless in DDZ mode.
        try {
            replace = toy_cfg.getInt("replace");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //设置刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
            }
        });
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.colorBackground2));
        // Load-more likewise closes at once without fetching anything.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore();
            }
        });

        mDataList = new ArrayList<>();
        // With nested scrolling off the grid does not hand its scroll on to parent containers.
        toyRoomListRecyclerView.setNestedScrollingEnabled(false);
        toyRoomListRecyclerView.setFocusable(false);

        // Two columns; the span lookup gives the extra row both columns so it spans the grid
        // width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // In DDZ mode the extra row is at position 0; otherwise it sits at index
                // mDataList.size(), just after the last room, e.g. with 5 rooms position 5 spans
                // 2. With replace 0 and no DDZ that position does not exist, so every row takes
                // one column.
                if (mIsDDZ) {
                    return position == 0 ? 2 : 1;
                } else {
                    return position == mDataList.size() ? 2 : 1;
                }
            }
        });
        toyRoomListRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new RecyclerAdapter(mDataList,toy_id);
        // The header goes into headLayout, outside the RecyclerView, so it is not an adapter
        // position and does not shift row indexes.
        initHeaderAndFooter(cfg);
        toyRoomListRecyclerView.setAdapter(adapter);


        //获取房间数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only auto_type "little_game" uses the game list, with auto_val as its game type;
                // a missing or other auto_type falls back to the plain room list.
                boolean isHasAutoType = toy_cfg.has("auto_type");
                if (isHasAutoType) {
                    boolean isAutoType = toy_cfg.optString("auto_type").equals("little_game");
                    if (isAutoType) {
                        requestGameToyList(toy_cfg.optString("auto_val"));
                    } else {
                        requestToyRooms();
                    }
                } else {
                    requestToyRooms();
                }
            }
        }, 500);

    }

    /**
     * Joins live room live_id as a guest with camera and mic off and camera video received
     * automatically, then shows the room UI for room_id; the waiting dialog is dismissed on both
     * outcomes.
     */
    public void OnClickBegin(int live_id, int room_id, JSONObject cfg)
    {
        ILVLiveRoomOption memberOption = (ILVLiveRoomOption) new ILVLiveRoomOption("")
                .autoCamera(false)
                .controlRole("Guest")   // 角色身份
                .authBits(CommonConstants.Const_Auth_Member)
                .videoRecvMode(CommonConstants.Const_AutoRecv_Camera)
                .autoMic(false);
        final DialogWaiting waiting =new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        ILVLiveManager.getInstance().joinRoom(live_id, memberOption, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                waiting.dismiss();
                // From a main window the window stack is cleared, the live view pushed and the
                // home tab selected; from a sub window the live view is pushed on top of the
                // current stack.
                if(isSubWindow==false) {
                    MainActivity.Instance.ClearWindow();
                    MainActivity.Instance.PushWindow(new UIToyRoomLive(MainActivity.Instance, room_id, cfg,toy_cfg));
                    MainActivity.Instance.OnSelectItem(R.id.btn_main_home);
                }else{
                    MainActivity.Instance.PushWindow(new UIToyRoomLive(MainActivity.Instance, room_id, cfg,toy_cfg));
                }
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                waiting.dismiss();
                // The toast joins message, live id and error text with no separators, e.g. live 12
                // with "timeout" gives "进入房间失败12timeout".
                ToyApp.showToast("进入房间失败"+live_id+errMsg);
            }
        });
    }


    /**
     * The back button closes whichever stack this list was opened in, following the isSub flag
     * given to the constructor.
     */
    @OnClick(R.id.btn_back)
    public void onViewClick(View v) {
        if(isSubWindow)
            MainActivity.Instance.PopSubWindow();
        else
            MainActivity.Instance.PopWindow();
    }

    //增加头部
    private void initHeaderAndFooter(JSONObject cfg) {
        // Inflated with no parent, so the layout root's own params are not applied; full-width,
        // wrap-content params are set here instead.
        toyRoomInfoView = LayoutInflater.from(getContext()).inflate(R.layout.item_toy_type_list_info, null);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        toyRoomInfoView.setLayoutParams(layoutParams);
        // Fields are filled in order, and a missing key stops filling at that field; the header
        // view is still added below.
        try {
            TextView txt_toy_name = toyRoomInfoView.findViewById(R.id.txt_toy_name);
            txt_toy_name.setText(cfg.getString("roomname"));

            ImageView img_toy = toyRoomInfoView.findViewById(R.id.img_toy);
            Glide.with(getContext()).load(cfg.getString("img"))
                    .into(img_toy);

            TextView txt_need = toyRoomInfoView.findViewById(R.id.txt_need);
            // Price is shown as "<price>金币/次", e.g. "30" gives "30金币/次".
            txt_need.setText(String.format("%s金币/次", cfg.getString("price")));

            txt_num = toyRoomInfoView.findViewById(R.id.txt_num);
            txt_num.setVisibility(View.INVISIBLE);//数据返回前不显示数目
        } catch (JSONException e) {
            e.printStackTrace();
        }

        headLayout.addView(toyRoomInfoView);
    }

    //连接服务器获取房间列表
    public void requestToyRooms() {
        // isVR is cleared before the request so rows bind with displayData and the extra row shows
        // no text.
        isVR = false;
        // toy_id is sent as the only query parameter.
        ToyApp.SendToyHttpMsg("get_toys_rooms", "GET", new HashMap<String, Object>() {{
            put("toy_id", toy_id);
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(String err, JSONObject ret) {
                // A non-null err means the request failed; the list stays as it was.
                if (err != null) {
                    ToyApp.showToast("获取数据失败" + err);
                } else {
                    try {
                        JSONArray data = ret.getJSONArray("data");
                        if (data != null) {
                            // The list is cleared only once data arrives, so until then the
                            // previous rows stay on screen.
                            mDataList.clear();
                            for (int i=0; i < data.length(); i++) {
                                // Each room is added show_cnt times as the same object, e.g. two
                                // rooms with show_cnt 3 and 1 give four rows and "共4台"; a show_cnt
                                // of zero or less adds none.
                                JSONObject obj = data.getJSONObject(i);
                                // Each room's cfg is a JSON string nested in the row, parsed here
                                // only to read show_cnt.
                                JSONObject cfg = new JSONObject(obj.getString("cfg"));
                                //按配置show_cnt重复添加
                                for (int j = 1; j <= cfg.getInt("show_cnt"); j++)
                                    mDataList.add(obj);
                            }
                            // The count covers all rows including repeats.
                            txt_num.setVisibility(View.VISIBLE);
                            txt_num.setText(String.format("共%d台", mDataList.size()));
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //VR房间列表
    public void requestGameToyList(String gameType) {
        // isVR is set before either request so all rows bind through displayDataVR and the extra
        // row shows the describe text.
        isVR = true;
        HashMap<String,Object> map = new HashMap<>();
        // Flop mode ignores gameType and asks the player service for the flop list with no
        // parameters; other games ask the toy service for rooms of that game type.
        if (mIsAutoval) {
            ToyApp.SendPlayerHttpMsg("c2s_get_reversalact_info", "GET",
                    new HashMap<String,Object>(),
                    new HttpUtils.iSrvHttpListener() {
                        @Override
                        public void OnSuccess(String err, JSONObject ret) {
                            onFlopRequestData(err, ret);
                        }
                    });
        } else {
            map.put("game_type", gameType);
            ToyApp.SendToyHttpMsg("c2s_get_game_room_cfg", "GET", map, new HttpUtils.iSrvHttpListener() {
                @Override
                public void OnSuccess(String err, JSONObject ret) {
                    onVRRequestData(err, ret);
                }
            });
        }
    }

    /**
     * 翻牌房数据解析
     */
    private void onFlopRequestData(String err, JSONObject ret) {
        // Transport errors arrive through err; a reply without a data object is reported with its
        // ret_msg.
        if (err != null) {
            ToyApp.showToast("获取数据失败" + err);
            return;
        }
        JSONObject data = ret.optJSONObject("data");
        if (data == null) {
            ToyApp.showToast("获取数据失败" + ret.optString("ret_msg"));
            return;
        }
        // roominfo holds the rooms and describe the text for the extra row.
        JSONArray roominfo = data.optJSONArray("roominfo");
        String describe = data.optString("describe");

        // NULLJSON is rebuilt on each reply, and an empty describe is stored as an empty string.
        NULLJSON = new JSONObject();
        try {
            NULLJSON.put("describe", TextUtils.isEmpty(describe) ? "" : describe);
            mDataList.clear();
            // Each element is read as a string and parsed into a new JSONObject, so every row
            // holds its own object.
            for (int i=0; i < roominfo.length(); i++) {
                mDataList.add(new JSONObject(roominfo.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Header and grid are refreshed only when at least one room arrived; the header price line
        // is hidden and each row shows its own cost instead.
        if (mDataList.size() != 0) {
            toyRoomInfoView.findViewById(R.id.txt_need).setVisibility(View.GONE);
            txt_num.setVisibility(View.VISIBLE);
            txt_num.setText(String.format("共%d台", mDataList.size()));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * vr数据解析
     */
    private void onVRRequestData(String err, JSONObject ret) {
        // Every top-level key of the reply holds an array; key "0" carries the describe text in
        // its first element, and each other key adds its first element as one room, e.g. keys "0",
        // "1", "2" give two rooms.
        if (err != null) {
            ToyApp.showToast("获取数据失败" + err);
        } else {
            try {
                NULLJSON = new JSONObject();
                mDataList.clear();
                // Rows follow the iteration order of the reply's keys.
                Iterator<String> iterator = ret.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONArray value = ret.getJSONArray(key);
                    if (key.equals("0")) {
                        NULLJSON.put("describe", value.getJSONObject(0).getString("describe"));

                    } else {
                        mDataList.add(value.getJSONObject(0));
                    }
                }

                if (mDataList.size() != 0) {
                    toyRoomInfoView.findViewById(R.id.txt_need).setVisibility(View.GONE);
                    txt_num.setVisibility(View.VISIBLE);
                    txt_num.setText(String.format("共%d台", mDataList.size()));
                    adapter.notifyDataSetChanged();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps grid positions to rows of the shared list plus an optional extra row, and binds each
     * row with the holder matching the current mode.
     */
    private class RecyclerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private String toyid;
        private static final int TYPE_CONTENT = 1;
        private static final int TYPE_NULL = 2;
        /**
         * The same list object as the outer mDataList, so loader changes show after
         * notifyDataSetChanged.
         */
        private List<JSONObject> mDataList;

        public RecyclerAdapter(List<JSONObject> mDataList,String toyid) {
            this.toyid=toyid;
            this.mDataList = mDataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder holder;
            // Content rows use item_toy_room; the extra row uses item_toy_room_two.
            if(viewType==TYPE_CONTENT){
                View view=inflater.inflate(R.layout.item_toy_room,parent,false);
                holder=new ContentHolder(view);
            }else{
                View view=inflater.inflate(R.layout.item_toy_room_two,parent,false);
                holder=new NullHolder(view);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(getItemViewType(position)==TYPE_CONTENT){
                // In DDZ mode position 0 is the extra row, so content position p maps to list
                // index p-1, e.g. position 3 binds mDataList.get(2).
                if (mIsDDZ) {
                    position--;
                }
                ContentHolder contentHolder=(ContentHolder) holder;
                if (isVR) {
                    contentHolder.displayDataVR(mDataList.get(position),position,toyid);
                } else {
                    contentHolder.displayData(mDataList.get(position),position,toyid);
                }

            }else if (getItemViewType(position)==TYPE_NULL){
                NullHolder nullHolder=(NullHolder)holder;
                nullHolder.displayData(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Must agree with getSpanSize and getItemCount: the extra row is first in DDZ mode,
            // else at index size, which only exists when replace is non-zero.
            if (mIsDDZ) {
                return position == 0 ? TYPE_NULL : TYPE_CONTENT;
            } else {
                return position == mDataList.size() ? TYPE_NULL : TYPE_CONTENT;
            }
        }

        @Override
        public int getItemCount() {
            // The extra row exists when replace is non-zero or in DDZ mode. It is appended after the
            // data, or put first in DDZ mode, so the count is data size plus one.
            return replace == 0 && !mIsDDZ ? mDataList.size() : mDataList.size() + 1;
        }
    }

    /**
     * Holds the views of one room tile; the same tile is relabelled by displayData for toy rooms
     * and by displayDataVR for game rooms.
     */
    private class ContentHolder extends RecyclerView.ViewHolder{
        private ImageView img_icon,orderNumberImg;
        private TextView roomNumberText,roomNumberText1,toyRoomStateText1;
        private TextView toyRoomStateText,orderNumberText1, orderNumberText;
        private Button roomButton;
        public ContentHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            orderNumberImg = itemView.findViewById(R.id.orderNumberImg);//人数图标
            roomNumberText1 = itemView.findViewById(R.id.roomNumberText1);
            toyRoomStateText1 = itemView.findViewById(R.id.toyRoomStateText1);
            orderNumberText1 = itemView.findViewById(R.id.orderNumberText1);
            roomNumberText = itemView.findViewById(R.id.roomNumberText);
            toyRoomStateText = itemView.findViewById(R.id.toyRoomStateText);
            orderNumberText = itemView.findViewById(R.id.orderNumberText);
            roomButton = itemView.findViewById(R.id.roomButton);
        }
        public void displayData(JSONObject jsonObject, int position, final String toyid){
            //取房间人数上限配置
            try {
                // max_num, live_id and room_id come from the nested cfg JSON string; any exception
                // while binding is caught below and ends binding at that step.
                JSONObject cfg = new JSONObject(jsonObject.getString("cfg"));
                final int max_num = cfg.getInt("max_num");

                Glide.with(getContext()).load(toy_cfg.getString("img")).into(img_icon);
                // Room numbers follow list position, so repeated entries from show_cnt get
                // distinct numbers, e.g. position 0 shows "1".
                roomNumberText.setText(position+1+"");
                final int member = jsonObject.getInt("member");
                // A room counts as full once member reaches max_num, e.g. 4 of 4.
                if(member >= max_num){
                    toyRoomStateText.setText("满员");
                }else{
                    toyRoomStateText.setText("有空位");
                }
                orderNumberText1.setVisibility(View.VISIBLE);
                orderNumberText.setVisibility(View.VISIBLE);
                orderNumberImg.setVisibility(View.GONE);
                orderNumberText.setText(jsonObject.getInt("member")+new Random().nextInt(10)+"");

                // live_id and room_id are stored as strings and parsed to int for joining.
                final int live_id = Integer.parseInt(cfg.getString("live_id"));
                final int room_id = Integer.parseInt(cfg.getString("room_id"));

                // The click uses values captured at bind time: full rooms open DialogRoomFull for
                // this toy, others join through OnClickBegin with this room's cfg.
                roomButton.setOnClickListener(new OnDoubleClickListener(){
                    @Override
                    public void onClickEx(View v) {
                        if(member >= max_num){
                            new DialogRoomFull(ToyApp.CurActivity,toyid).show();
                        }else {
                            UIToyRoomList.this.OnClickBegin(live_id,room_id,cfg);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Binds a game room: the toy image, a scaled coin icon beside the state text, then either
         * DDZ labels or priced-room labels.
         */
        private void displayDataVR(JSONObject jsonObject, int position, final String toyid) {
            try {
                Glide.with(getContext()).load(toy_cfg.getString("img")).into(img_icon);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // cost is a string parsed as a double for the priced-room labels below.
            final double price = Double.valueOf(jsonObject.optString("cost"));
            // The row is stored as the button's tag so the click reads whichever row the tile is
            // bound to when tapped.
            roomButton.setTag(jsonObject);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_hoodle);
            // The icon is scaled to 1/1.65 of its intrinsic size, e.g. 66 px becomes 40 px;
            // setCompoundDrawables draws using these bounds.
            drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth()/1.65f), (int)(drawable.getIntrinsicHeight()/1.65f));
            toyRoomStateText.setCompoundDrawables(drawable, null, null, null);//只放左边
            toyRoomStateText.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 1));

            if (mIsDDZ) {
                String hoodleRange = jsonObject.optString("hoodle_range");
                // An entry range containing "-0" keeps the part before it plus "以上", e.g. "500-0"
                // becomes "500以上"; other ranges show unchanged.
                if (hoodleRange.contains("-0")) {
                    hoodleRange = hoodleRange.substring(0,hoodleRange.indexOf("-0")) + "以上";
                }
                orderNumberImg.setVisibility(View.VISIBLE);
                roomNumberText1.setText("底分:");
                toyRoomStateText1.setText("准入:");
                roomNumberText.setText(jsonObject.optString("base_score"));
                toyRoomStateText.setText(hoodleRange);
                orderNumberText.setText(jsonObject.optString("number")+"人");
                roomNumberText.setCompoundDrawables(drawable, null, null, null);//只放左边
                roomNumberText.setCompoundDrawablePadding(DensityUtils.dp2px(getContext(), 1));
            } else {
                // Priced rooms: the room label is cost divided by 10 with "元场" and the per-play
                // label is cost, e.g. cost 20 gives "2.0元场" and "20.0".
                roomNumberText1.setText("房间:");
                toyRoomStateText1.setText("每次:");
                roomNumberText.setText(price / 10 + "元场" );
                toyRoomStateText.setText("" + price );
                orderNumberText.setVisibility(View.GONE);
                orderNumberImg.setVisibility(View.GONE);
            }
            orderNumberText1.setVisibility(View.GONE);//不显示在线

            roomButton.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onClickEx(View v) {
                    final JSONObject jsonObject = (JSONObject) v.getTag();
                    // Flop mode opens the flop game with this row's gear and cost; other non-DDZ
                    // games fetch the 3D room config for game_room_id and start the game in VR
                    // mode with its cfg string.
                    if (mIsAutoval) {
                        ToyApp.ShowFlop(jsonObject.optString("gear"),jsonObject.optString("cost"));
                    } else if(!mIsDDZ) {
                        ToyApp.SendToyHttpMsg("get_3d_room_cfg", "GET", new HashMap<String, Object>() {
                            {
                                put("toy_id", Integer.parseInt(jsonObject.optString("game_room_id")));
                                put("way", "VR");
                                put("game_type", toy_cfg.optString("auto_val"));
                            }
                        }, new HttpUtils.iSrvHttpListener() {
                            @Override
                            public void OnSuccess(String err, JSONObject ret) {
                                // An error string is toasted as is; a reply without cfg is caught
                                // and ignored.
                                if (err != null) {
                                    ToyApp.showToast(err);
                                } else {
                                    try {
                                        ToyApp.start3DGameActivity(ret.getString("cfg"),"VR",0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * The extra row: shows the describe text for game lists and leaves its text untouched
     * otherwise.
     */
    private class NullHolder extends RecyclerView.ViewHolder{
        private TextView toyRoomTwoText;
        public NullHolder(View itemView) {
            super(itemView);
            toyRoomTwoText = itemView.findViewById(R.id.toyRoomTwoText);
        }
        public void displayData(int position){
            if (isVR) {
                // Each typed backslash-n pair repeated twice becomes one real newline, then every
                // remaining backslash is removed, e.g. typed "a\n\nb" becomes a, newline, b.
                String str = NULLJSON.optString("describe").replace("\\n\\n", "\\\n").replace("\\", "");
                toyRoomTwoText.setText(str);
            }
        }
    }

    /**
     * Gives the navigation bar a top margin equal to the status bar height so it sits below the
     * status bar; the existing params are edited in place, which takes effect at the first layout
     * since this runs in the constructor.
     */
    private void onNavigationpadding() {
        RelativeLayout commentListNavigation = findViewById(R.id.commentListNavigation);
        // The bar's parent must be a LinearLayout for this cast to hold.
        LinearLayout.LayoutParams parentParams =
                (LinearLayout.LayoutParams)commentListNavigation.getLayoutParams();
        parentParams.setMargins(0, ScreenUtils.getStatusHeight(mContext), 0, 0);
    }
}
