package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: holds one content view. Dragging it down past its top
 * calls the refresh listener, dragging it up past its bottom calls the load-more listener; the
 * content stays pulled aside until finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;
    private static final float DRAG_RATE = 0.5f;

    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private boolean mEnableLoadmore = true;
    private int mState = IDLE;
    private float mDownX, mDownY;
    private final int mTouchSlop;
    private final int mTriggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == REFRESHING) moveBack();
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == LOADING) moveBack();
            }
        });
        return this;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return checkPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mState != PULL_DOWN && mState != PULL_UP) {
            // Touches on a part of the content that takes none still may start a pull.
            return checkPull(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        }
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float offset = (ev.getY() - mDownY) * DRAG_RATE;
                content.setTranslationY(mState == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float offset = Math.abs(content.getTranslationY());
                if (offset < mTriggerDistance || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    moveBack();
                } else if (mState == PULL_DOWN) {
                    mState = REFRESHING;
                    // Unlike the library, which shows its refresh header in the space the pull
                    // opens above the content, this stub draws no header: the content is only held
                    // down by the trigger distance, and that space stays empty until
                    // finishRefresh.
                    content.animate().translationY(mTriggerDistance).setDuration(200);
                    if (mRefreshListener != null) mRefreshListener.onRefresh(this);
                } else {
                    mState = LOADING;
                    content.animate().translationY(-mTriggerDistance).setDuration(200);
                    if (mLoadmoreListener != null) mLoadmoreListener.onLoadmore(this);
                }
                break;
            }
        }
        return true;
    }

    /** Starts a pull once a vertical drag goes past the top or bottom of the content. */
    private boolean checkPull(MotionEvent ev) {
        View content = content();
        if (content == null || mState != IDLE) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) break;
                float x = mDownX - content.getLeft();
                float y = mDownY - content.getTop();
                if (dy > 0 && !canScroll(content, -1, x, y)) {
                    mState = PULL_DOWN;
                } else if (dy < 0 && mEnableLoadmore && !canScroll(content, 1, x, y)) {
                    mState = PULL_UP;
                } else {
                    break;
                }
                // The pull starts from here, without a jump by the slop.
                mDownY = ev.getY();
                return true;
            }
        }
        return false;
    }

    /** Whether v, or the view under (x, y) inside it, can still scroll that way. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void moveBack() {
        mState = IDLE;
        View content = content();
        if (content != null) content.animate().translationY(0).setDuration(200);
    }
}
