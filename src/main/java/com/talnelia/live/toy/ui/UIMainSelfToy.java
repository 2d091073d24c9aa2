/*
 * Shows the player's won toys in a two-column grid, lets the player pick toys to ship or trade one
 * for points, and passes the picks to the extract dialogs. OnSelect fills the header with the
 * player's name and photo and calls requestSelfToys, whose reply rebuilds mDataList and the
 * parallel statusList and keeps in chooseToys only picks the reply still lists. Each card's
 * extract button toggles its playId in chooseToys, flips the matching statusList entry and flies a
 * copy of the toy picture along a curve between the card and the getToys button. When the flight
 * ends, onExtractChange shows the pick count. The getToys button checks for a pick and a shipping
 * address, then onClickExtraceToy opens the dialogs, and a finished extract reloads the list and
 * clears the picks.
 */
package com.talnelia.live.toy.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnelia.live.network.HttpUtils;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.ToyApp;
import com.talnelia.live.toy.dialog.DialogExchangeScore;
import com.talnelia.live.toy.dialog.DialogExtract;
import com.talnelia.live.toy.dialog.DialogNotHaveAddress;
import com.talnelia.live.toy.dialog.DialogSaveDaysCount;
import com.talnelia.live.toy.dialog.DialogSureExtract;
import com.talnelia.live.toy.dialog.DialogWaiting;
import com.talnelia.live.toy.scenes.MainActivity;
import com.talnelia.live.toy.widget.FixedRecyclerView;
import com.talnelia.live.toy.widget.GridDivider;
import com.talnelia.live.utils.Const;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIMainSelfToy extends UIItem {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rightText)
    TextView rightText;

    @BindView(R.id.headLayout)
    AutoLinearLayout headLayout;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    FixedRecyclerView toyListRecyclerView;

    private View tabView;
    private LinearLayout tiquTabLayout;
    private View emptyView;
    private TextView myToyCountText;
    private View getToys;
    private CommonAdapter<JSONObject> commonAdapter;
    /**
     * Rows from the last server reply, one JSONObject per toy, backing the adapter; statusList
     * holds one entry per row at the same index.
     */
    private List<JSONObject> mDataList;
    /**
     * true means the row is not picked for extraction; points exchange is only offered while it is
     * true, and the extract click flips it.
     */
    private List<Boolean> statusList;
    /**
     * Picked toys keyed by playId, each mapped to its parsed cfg object; the map is handed to
     * DialogExtract and its size drives the count badge.
     */
    private HashMap<String, JSONObject> chooseToys;
    /**
     * Reused buffer that getPosTan fills with the x and y of the flying picture on each animation
     * frame.
     */
    private float mCurrentPosition[] = new float[2];
    /**
     * Root layout the flying picture is added to; animation coordinates are measured relative to
     * its window position.
     */
    private AutoRelativeLayout rl;
    private PathMeasure mPathMeasure;
    /**
     * Fee from the last toy-list reply, passed to DialogSureExtract.
     */
    private int poundage;
    /**
     * Storage limit in days from the last toy-list reply, used in each card's storage label and in
     * the storage help text.
     */
    private int expire;

    public UIMainSelfToy(Context context, AttributeSet att) {
        super(context, att);
        LayoutInflater.from(context).inflate(R.layout.ui_common_list_refresh2, this);
        ButterKnife.bind(this);

        back.setVisibility(INVISIBLE);
        title.setText("我的娃娃");
        rightText.setVisibility(VISIBLE);
        rightText.setText("提取记录");
        // Opens the extract history screen on top of the main activity's window stack.
        rightText.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UISelfToyFetchLog(ToyApp.CurActivity));
            }
        });

        // These fields have no initializers, so they are created here, before the adapter below
        // captures mDataList.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        if (statusList == null) {
            statusList = new ArrayList<>();
        }
        if (chooseToys == null) {
            chooseToys = new HashMap<>();
        }
        rl = findViewById(R.id.root);

        //刷新初始化控制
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

        toyListRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        toyListRecyclerView.addItemDecoration(new GridDivider(2, 28, true));
        toyListRecyclerView.setNestedScrollingEnabled(false);
        toyListRecyclerView.setFocusable(false);
        // Binds one card. cfg arrives as a JSON string inside the row and is parsed here, so a
        // missing key jumps to the catch and leaves the rest of that card unbound.
        commonAdapter = new CommonAdapter<JSONObject>(getContext(), R.layout.item_selftoy, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final JSONObject obj, final int position) {
                try {
                    Log.e("cfg12 =", obj.getString("cfg"));
                    final JSONObject cfg = new JSONObject(obj.getString("cfg"));
                    final String playId = obj.getString("playId");

                    holder.setText(R.id.txt_score, cfg.getString("exchange_score") + "积分");

                    TextView txt_save = holder.getView(R.id.txt_save);
                    if (obj.has("expire")) {
                        txt_save.setVisibility(VISIBLE);
                        // Shows days stored so far over the storage limit, e.g. a toy stored three
                        // days ago with expire 15 reads 寄存(3/15天).
                        holder.setText(R.id.txt_save, "寄存(" + calDateCnt(obj.getString("time")) + "/" + expire + "天)");
                    } else {
                        txt_save.setVisibility(GONE);
                    }
                    holder.setText(R.id.toyNameText, cfg.getString("name"));
                    final ImageView icon = holder.getView(R.id.img_icon);
                    // Square icon sized to half the screen width minus 84 px of margins, e.g. a
                    // width of 1080 gives (1080 - 84) / 2 = 498.
                    int w = (Const.SCREEN_WIDTH - 84) / 2;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, w);
                    icon.setLayoutParams(layoutParams);
                    Glide.with(context).load(cfg.getString("img")).into(icon);
                    holder.getView(R.id.exchangeScore).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        public void onClickEx(View v) {
                            //判断是否选中
                            if (statusList.get(position)) {
                                DialogExchangeScore dialog = new DialogExchangeScore(context, playId, cfg,
                                        new DialogExchangeScore.OnExchangeScoreListener() {
                                            @Override
                                            public void OnComplete() {
                                                // After the exchange, the row leaves both parallel
                                                // lists at the same index and loses any pick, then
                                                // the badge count updates.
                                                mDataList.remove(position);
                                                statusList.remove(position);
                                                chooseToys.remove(playId);
                                                notifyDataSetChanged();
                                                onExtractChange();
                                            }
                                        });
                                dialog.show();
                            } else {
                                Toast.makeText(getContext(), "请取消后再换取积分", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    final TextView txt_extract = holder.getView(R.id.txt_extract);
                    // The button face comes from chooseToys, so a recycled card view still shows
                    // the state of the toy it now holds.
                    if (chooseToys.containsKey(playId)) {
                        txt_extract.setText("取消");
                        txt_extract.setBackground(getResources().getDrawable(R.drawable.mybabycanel));
                    } else {
                        txt_extract.setText("提取");
                        txt_extract.setBackground(getResources().getDrawable(R.drawable.mybabytq));
                    }
                    // An extract value of 1 in cfg hides the extract button and keeps its space;
                    // any other value, or no key, shows it.
                    if (cfg.has("extract") && cfg.getString("extract").compareTo("1") == 0) {//0：可以提取，1：不可提取
                        holder.getView(R.id.extract).setVisibility(INVISIBLE);
                    } else {
                        holder.getView(R.id.extract).setVisibility(VISIBLE);
                    }
                    holder.getView(R.id.extract).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        public void onClickEx(final View v) {

                            // Unpicking flies the picture from getToys back to the card, and
                            // picking flies it from the button to getToys; the badge count changes
                            // only when the flight ends.
                            if (chooseToys.containsKey(playId)) {
                                addToy(icon, v, false);
                                txt_extract.setText("提取");
                                txt_extract.setBackground(getResources().getDrawable(R.drawable.mybabytq));
                                chooseToys.remove(playId);
                                statusList.set(position, true);
                            } else {
                                statusList.set(position, false);
                                addToy(icon, v, true);
                                txt_extract.setText("取消");
                                txt_extract.setBackground(getResources().getDrawable(R.drawable.mybabycanel));
                                chooseToys.put(playId, cfg);
                            }
                        }
                    });
                    //点击图片显示寄存说明
                    icon.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        public void onClickEx(View v) {
                            // The storage help only opens for rows that carry an expire key.
                            if (obj.has("expire")) {
                                String content = "娃娃寄存时间为" + expire + "天，请您及时提取娃娃，寄存时间到了，系统会自动将娃娃兑换为积分哟！";
                                DialogSaveDaysCount dialogSaveDaysCount = new DialogSaveDaysCount(context, content);
                                dialogSaveDaysCount.show();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The tab row and the empty view must exist before any reply arrives, because
        // checkNoDataHelper toggles them.
        initHeaderAndFooter();

        toyListRecyclerView.setAdapter(commonAdapter);
    }

    //计算跟今天的时间差，得到的是天数
    public static long calDateCnt(String time) {
        DateFormat df = new SimpleDateFormat("yyyy-M-d");
        Date d1;
        long days = 0;
        try {
            d1 = df.parse(time);
            Date curTime = new Date();
            days = (curTime.getTime() - d1.getTime()) / (86400000L);
        } catch (Exception e) {
        }
        return days;
    }

    /**
     * Hides the count badge when nothing is picked and otherwise shows the pick count; called
     * after an exchange, after each flight and after an extract.
     */
    public void onExtractChange() {
        TextView tiquTextView = findViewById(R.id.tiquTextView);
        if (chooseToys.keySet().size() == 0) {
            tiquTextView.setVisibility(INVISIBLE);
        } else {
            tiquTextView.setVisibility(VISIBLE);
        }

        tiquTextView.setText("" + chooseToys.keySet().size() + "");
    }

    /**
     * Builds the tab row with the address and extract buttons, and the empty-state view, into
     * headLayout; both stay hidden until checkNoDataHelper handles a reply.
     */
    private void initHeaderAndFooter() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        tabView = layoutInflater.inflate(R.layout.item_tab_mytoy, toyListRecyclerView, false);
        tiquTabLayout = tabView.findViewById(R.id.tiquTabLayout);
        getToys = tabView.findViewById(R.id.getToys);
        headLayout.addView(tabView);
        tabView.setVisibility(GONE);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.mybabynodata, toyListRecyclerView, false);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headLayout.addView(emptyView);
        emptyView.setVisibility(GONE);

        tabView.findViewById(R.id.addresssTextView).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                MainActivity.Instance.PushWindow(new UIPersonalAddress(MainActivity.Instance));
            }
        });

        getToys.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                //判断是否有选中
                if (chooseToys.keySet().size() == 0) {
                    ToyApp.showToast("至少需要选择一个娃娃");
                    return;
                }

                if (!ToyApp.g_redisData.has("shipping_address")) {
                    DialogNotHaveAddress dialogNotHaveAddress = new DialogNotHaveAddress(ToyApp.CurActivity,
                            new DialogNotHaveAddress.OnAddListener() {
                                @Override
                                public void OnComplete() {
                                    onClickExtraceToy();
                                }
                            });
                    dialogNotHaveAddress.show();

                } else {
                    onClickExtraceToy();
                }
            }
        });

        emptyView.findViewById(R.id.layout_not_hava).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onClickEx(View v) {
                // A tap on the empty state switches the main activity to its home tab.
                MainActivity.Instance.OnSelectItem(R.id.btn_main_home);
            }
        });
    }

    /**
     * One or two picks go through DialogSureExtract, showing the fee, before DialogExtract opens;
     * three or more reach the else-if branch and open DialogExtract directly. Both paths reload
     * the list and clear the picks when the extract ends.
     */
    public void onClickExtraceToy() {
        if (chooseToys.keySet().size() <= 2) {
            DialogSureExtract dialogSure = new DialogSureExtract(ToyApp.CurActivity, poundage, new DialogSureExtract.OnSureListener() {
                @Override
                public void OnSure() {
                    DialogExtract dialog = new DialogExtract(ToyApp.CurActivity, chooseToys, new DialogExtract.OnExtractListener() {
                        @Override
                        public void OnExtractEnd() {
                            requestSelfToys();
                            chooseToys.clear();
                            onExtractChange();
                        }
                    });
                    dialog.show();
                }
            });
            dialogSure.show();
        } else if (chooseToys.keySet().size() > 1) {
            DialogExtract dialog = new DialogExtract(ToyApp.CurActivity, chooseToys, new DialogExtract.OnExtractListener() {
                @Override
                public void OnExtractEnd() {
                    requestSelfToys();
                    chooseToys.clear();
                    onExtractChange();
                }
            });
            dialog.show();
        }
    }

    //if数据为空就显示
    private void checkNoDataHelper() {
        if (mDataList == null || mDataList.size() < 1) {
            tiquTabLayout.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            tabView.setVisibility(GONE);
            headLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            tiquTabLayout.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            tabView.setVisibility(VISIBLE);
            headLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void OnSelect() {
        try {
            RoundedImageView userPhotoImage = findViewById(R.id.userPhotoImage);
            TextView userNameText = findViewById(R.id.userNameText);
            userNameText.setText(ToyApp.g_PlayerData.getString("nick_name"));
            Glide.with(MainActivity.Instance).load(ToyApp.g_PlayerData.getString("head_img")).into(userPhotoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyView.setVisibility(GONE);
        requestSelfToys();
    }


    /**
     * Fetches the player's toys with no parameters behind a waiting dialog, which closes before
     * the reply is handled; an error only shows a toast and keeps the old rows and picks.
     */
    public void requestSelfToys() {
        final DialogWaiting waiting = new DialogWaiting(ToyApp.CurActivity);
        waiting.show();
        ToyApp.SendToyPlayerHttpMsg("c2s_get_self_toys", "GET", new HashMap<String, Object>() {{
        }}, new HttpUtils.iSrvHttpListener() {
            @Override
            public void OnSuccess(final String err, JSONObject ret) {
                waiting.dismiss();
                if (err != null) {
                    ToyApp.showToast("获取数据失败:" + err);
                } else {
                    try {
                        // Both lists are cleared and filled together to stay parallel; a toy
                        // stays chosen only while the reply still lists it.
                        mDataList.clear();
                        statusList.clear();
                        HashMap<String, JSONObject> chosen = new HashMap<>(chooseToys);
                        chooseToys.clear();

                        try {
                            // A malformed toys array stops the loop and keeps the rows parsed so
                            // far; the fee and storage fields are still read after it.
                            JSONArray toys_data = ret.getJSONArray("toys");
                            for (int i = 0; i < toys_data.length(); i++) {
                                JSONObject obj = new JSONObject(toys_data.getString(i));
                                mDataList.add(obj);
                                String playId = obj.getString("playId");
                                if (chosen.containsKey(playId)) chooseToys.put(playId, chosen.get(playId));
                                // A row counts as unpicked (true) unless its playId was picked
                                // before the reload.
                                statusList.add(!chooseToys.containsKey(playId));
                            }

                        } catch (Exception e) {
                        }
                        // A missing poundage, expire or catch_cnt key jumps to the outer catch and
                        // skips every step after it.
                        poundage = ret.getInt("poundage");
                        expire = ret.getInt("expire");
                        checkNoDataHelper();
                        commonAdapter.notifyDataSetChanged();
                        onExtractChange();
                        int catch_cnt = ret.getInt("catch_cnt");
                        myToyCountText = findViewById(R.id.myToyCountText);
                        myToyCountText.setText(String.format("共抓中%d次", catch_cnt));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Adds a 100 by 100 copy of the card picture to rl, moves it along a quadratic curve while
     * shrinking and fading it, then removes it. isAdd picks the direction: from the tapped view to
     * getToys, or back.
     */
    private void addToy(ImageView iv, View view, boolean isAdd) {
        final ImageView goods = new ImageView(getContext());
        goods.setImageDrawable(iv.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);

        rl.addView(goods, params);

        int[] parentLocation = new int[2];
        rl.getLocationInWindow(parentLocation);

        int startLoc[] = new int[2];

        if (isAdd) {
            view.getLocationInWindow(startLoc);
        } else {
            getToys.getLocationInWindow(startLoc);
        }

        int endLoc[] = new int[2];
        if (isAdd) {
            getToys.getLocationInWindow(endLoc);
        } else {
            view.getLocationInWindow(endLoc);
        }

        // The start is the top center of the tapped view when picking, or the center of getToys
        // when unpicking; e.g. a view at window x 200 with width 120 inside an rl at x 0 starts at
        // x 260.
        float startX = startLoc[0] - parentLocation[0] + view.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1];

        if (!isAdd) {
            startX = startLoc[0] - parentLocation[0] + getToys.getWidth() / 2;
            startY = startLoc[1] - parentLocation[1] + getToys.getHeight() / 2;
        }

        // The end point is the target's top edge, a third of the way across its width.
        float toX = endLoc[0] - parentLocation[0] + getToys.getWidth() / 3;
        float toY = endLoc[1] - parentLocation[1];


        if (!isAdd) {
            toX = endLoc[0] - parentLocation[0] + view.getWidth() / 3;
            toY = endLoc[1] - parentLocation[1];
        }

        //开始绘制贝塞尔曲线
        Path path = new Path();
        //移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        //使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        mPathMeasure = new PathMeasure(path, false);

        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // The whole curve length is covered in one second, whatever its length in pixels.
        valueAnimator.setDuration(1000);
        // 加速插值器
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // ★★★★★获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) :
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);

                // Scale and alpha fall by 1/1000 per pixel travelled, e.g. at 300 px both are 0.7,
                // and stay at 0 past 1000 px.
                float nowStatus = Math.max(0f, (1000 - value) / 1000);
                goods.setScaleX(nowStatus);//x轴渐变缩小
                goods.setScaleY(nowStatus);//y轴渐变缩小
                goods.setAlpha(nowStatus);
            }
        });
        valueAnimator.start();

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The badge is refreshed here, after the flight, although chooseToys already
                // changed at the tap.
                onExtractChange();
                //动画结束后更新提取数量，并将运动的图片从布局中移除
                rl.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

}
