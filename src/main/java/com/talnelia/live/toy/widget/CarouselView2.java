/*
 * A ViewSwitcher carousel that cycles through its own copy of a LuckyWall list in index order and
 * wraps back to the first entry. addView must supply the child layout first. upDataListAndView
 * replaces the list and shows the first entry, but rotation begins only when startLooping is
 * called. After that, a weakly referencing Handler advances one entry every loopTime ms. Lists
 * with fewer than two entries are neither shown nor rotated.
 */
package com.talnelia.live.toy.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.bumptech.glide.Glide;
import com.talnelia.live.toy.R;
import com.talnelia.live.toy.bean.LuckyWall;
import com.talnelia.live.utils.LuckyQueueCenter;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarouselView2 extends ViewSwitcher {
    /**
     * Package-private field, set through setOnClickListener and read when an entry is tapped.
     */
    OnClickItemListener onClickItemListener;

    /**
     * Index of the entry on screen. It is reset to -1 by upDataListAndView so that the next
     * showNextView moves it to 0.
     */
    private int mCutItem;           //当前index
    private int loopTime;          //轮循间隔时间
    private ArrayList<LuckyWall>          luckyWalls;
    private MyHandler myHandler;           //消息更新

    private LuckyQueueCenter luckyQueueCenter;


    public CarouselView2(Context context) {
        this(context, null);
    }

    public CarouselView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initAnimation();
    }

    /**
     * 初始化数据对象
     */
    private void initData() {
        this.luckyWalls       = new ArrayList<>();
        this.luckyQueueCenter = new LuckyQueueCenter();
        this.myHandler        = new MyHandler(this);
    }

    /**
     * 布局Id
     *
     * @param layoutId 布局Id
     */
    public void addView(final int layoutId) {
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return LayoutInflater.from(getContext()).inflate(layoutId, null);
            }
        });

    }

    //设置动画
    private void initAnimation() {
        //距左右为动画
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_out));
    }


    /**
     * 更新数据并显示
     *
     * @param mList List<LuckyWall>
     */
    public void upDataListAndView(List<LuckyWall> mList, int time) {
        this.mCutItem = -1;
        this.loopTime = time;
        if (mList != null) {
            // The list is copied, so later changes to mList's contents leave the carousel
            // unchanged; the LuckyWall objects themselves are shared.
            this.luckyWalls.clear();
            this.luckyWalls.addAll(mList);
            // Shows only the first entry. A caller must call startLooping for the rotation to
            // begin.
            showNextView();
        }
    }

    /**
     * 显示下一页
     */
    public void showNextView() {
        // With one entry or none, nothing is bound or shown, not even a single entry.
        if (luckyWalls == null || luckyWalls.size() < 2) {
            return;
        }
        //        跳回item的0
        mCutItem = mCutItem == luckyWalls.size() - 1 ? 0 : mCutItem + 1;
        updataView(luckyWalls.get(mCutItem), getNextView(), mCutItem);
        showNext();
    }

    /**
     * 开始轮循
     */
    public void startLooping() {
        // The same two-entry minimum applies here, so a single-entry list never schedules a tick.
        if (luckyWalls == null || luckyWalls.size() < 2) {
            return;
        }
        // Clearing any pending message 0 keeps only one tick scheduled.
        myHandler.removeMessages(0);
        myHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    /**
     * 停止轮循
     */
    public void stopLooping() {
        myHandler.removeMessages(0);
    }

    /**
     * 更新view
     *
     * @param luckyWall
     * @param view
     * @param mCutItem
     */
    private void updataView(final LuckyWall luckyWall, View view, int mCutItem) {
        int nextItem = mCutItem + 1;     //当前页数
        // The addView layout must contain luckyLayout, iv_icon, iv_icon2 and tv_text. Here iv_icon
        // is a plain ImageView.
        AutoLinearLayout luckyLayout = (AutoLinearLayout) view.findViewById(R.id.luckyLayout);
        ImageView iv_icon  = (ImageView) view.findViewById(R.id.iv_icon);
        ImageView iv_icon2 = (ImageView) view.findViewById(R.id.iv_icon2);
        TextView  tv_text  = (TextView) view.findViewById(R.id.tv_text);

        Glide.with(getContext()).load(luckyWall.getHead_img()).into(iv_icon);
        Glide.with(getContext()).load(luckyWall.getToy_img()).into(iv_icon2);
        tv_text.setText(luckyWall.getTxt());
        // The listener is set again on each bind, so a tap reports the entry this child shows now.
        luckyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(luckyWall);
                }
            }
        });
    }

    public void setOnClickListener(OnClickItemListener onClickListener) {
        this.onClickItemListener = onClickListener;
    }


    /**
     * 列表点击事件
     */
    interface OnClickItemListener {
        void onClick(int index);

        void onClick(LuckyWall luckyWall);
    }

    /**
     * 消息更新,防止内存泄漏
     */
    private static class MyHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a discarded view alive.
         */
        private WeakReference mRef;

        public MyHandler(CarouselView2 view) {
            mRef = new WeakReference(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CarouselView2 mView = (CarouselView2) mRef.get();
            if (mView == null) {
                return;
            }
            // Each tick advances one entry and reschedules itself, so the loop runs until
            // stopLooping or until the view is collected.
            mView.showNextView();
            mView.startLooping();
        }
    }
}
