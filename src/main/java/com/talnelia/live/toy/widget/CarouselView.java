/*
 * A ViewSwitcher banner that shows LuckyWall entries taken one at a time from a LuckyQueueCenter,
 * with slide-in and slide-out animations. A caller first calls addView with a layout id so the
 * switcher can inflate its two children. It then calls upDataListAndView, which queues entries,
 * shows one at once and starts a timer. A Handler fires message 0 every loopTime ms. Each tick
 * shows the next queued entry and reschedules, as long as the queue's two stacks are not both
 * empty. The data listener hears whether anything was left to show, and taps go to the click
 * listener.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.ref.WeakReference;
import java.util.List;

public class CarouselView extends ViewSwitcher {
    /**
     * Delay in milliseconds given to sendEmptyMessageDelayed for each tick.
     */
    private int                           loopTime;          //轮循间隔时间
    private MyHandler                     myHandler;           //消息更新
    private LuckyQueueCenter luckyQueueCenter;
    private OnClickItemListener onClickItemListener;   //item监听
    private int                           mCutItem;           //当前index
    private OnDataListenter onDataListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    /**
     * The queue and handler are created here because every update and tick relies on them.
     */
    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
        initAnimation();
    }

    /**
     * 初始化数据对象
     */
    private void initData() {
        this.luckyQueueCenter = new LuckyQueueCenter();
        this.myHandler        = new MyHandler(this);
    }

    /**
     * 布局Id
     *
     * @param layoutId 布局Id
     */
    public void addView(final int layoutId) {
        // setFactory makes ViewSwitcher create its two children from this layout, so it must run
        // before showNextView calls getNextView.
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
        // New entries are added to the queue, not swapped in for it. A null list changes only the
        // interval and the index.
        this.mCutItem = -1;
        this.loopTime = time;
        if (mList != null) {
            luckyQueueCenter.addList(mList);
            showNextView();
            startLooping();
        }
    }


    public void showNextView() {
        // When both stacks are empty, the listener is told false and the view on screen stays.
        // onDataListener is called without a null check, so it must be set before any update or
        // tick.
        if (luckyQueueCenter.getStackOne().size() + luckyQueueCenter.getStackTwo().size() < 1) {
            onDataListener.onDataListenter(false);
            return;
        }
        onDataListener.onDataListenter(true);
        //将data和当前的view传进去
        updataView(luckyQueueCenter.takeData(), getNextView(), mCutItem);
        showNext();
    }


    /**
     * 开始轮循
     */
    public void startLooping() {
        if (luckyQueueCenter.getStackOne().size() + luckyQueueCenter.getStackTwo().size() < 1) {
            return;
        }
        // Removing any pending message 0 first keeps at most one tick scheduled, so repeated calls
        // do not speed up the rotation.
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
        int    nextItem   = mCutItem + 1;     //当前页数
        // Views are looked up by id in the given child, so the addView layout must contain
        // luckyLayout, iv_icon (a RoundedImageView), iv_icon2 and tv_text.
        AutoLinearLayout luckyLayout = (AutoLinearLayout) view.findViewById(R.id.luckyLayout);
        RoundedImageView iv_icon     = (RoundedImageView) view.findViewById(R.id.iv_icon);
        ImageView        iv_icon2    = (ImageView) view.findViewById(R.id.iv_icon2);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);

        Glide.with(getContext()).load(luckyWall.getHead_img()).into(iv_icon);
        Glide.with(getContext()).load(luckyWall.getToy_img()).into(iv_icon2);
        tv_text.setText(luckyWall.getTxt());
        // The click listener is set again on each bind, so a tap reports the entry this child
        // currently shows.
        luckyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(luckyWall);
                }
            }
        });
    }

    /**
     * 列表点击事件
     */
    public interface OnClickItemListener {
        void onClick(int index);

        void onClick(LuckyWall luckyWall);
    }

    public OnClickItemListener getOnClickItemListener() {
        return onClickItemListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public OnDataListenter getOnDataListener() {
        return onDataListener;
    }

    public void setOnDataListener(OnDataListenter onDataListener) {
        this.onDataListener = onDataListener;
    }

    /**
     * 消息更新,防止内存泄漏
     */
    private static class MyHandler extends Handler {
        /**
         * The view is held weakly so that a pending message does not keep it alive. Once the view
         * is collected, the tick is dropped and the loop stops.
         */
        private WeakReference mRef;

        public MyHandler(CarouselView view) {
            mRef = new WeakReference(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CarouselView mView = (CarouselView) mRef.get();
            if (mView == null) {
                return;
            }
            // Each tick shows one entry and then schedules the next one.
            mView.showNextView();
            mView.startLooping();
        }
    }

    /**
     * Sets the same field as setOnClickItemListener.
     */
    public void setOnClickListener(OnClickItemListener onClickListener) {
        this.onClickItemListener = onClickListener;
    }

    public interface OnDataListenter {
        void onDataListenter(boolean isEixtData);
    }

}
