package com.talnelia.live.toy.widget;

// Two-page "pull up for more" container of activity_one_snatch.
// Child 0 (the detail, a vertical scrolling view) fills the component; child 1 (the tabs and pager)
// lies below it. Pulling up at the bottom of child 0 slides to child 1; pulling down on child 1
// while its list is at the top (ToyApp.IsTop, written by the OneSnatch fragments) slides back.

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.talnelia.live.toy.ToyApp;

public class ScrollToMoreComponent extends ViewGroup {
    private Scroller mScroller;
    private int mTouchSlop;
    private float mDownY, mLastY;
    /** 0 while the detail shows, 1 while the lower page shows. */
    private int mPage = 0;

    public ScrollToMoreComponent(Context context) {
        this(context, null);
    }

    public ScrollToMoreComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Only a size change re-aligns the page, so a layout pass during a drag does not snap it.
        if (changed)
            scrollTo(0, mPage * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) <= mTouchSlop || getChildCount() < 2)
                    break;
                View detail = getChildAt(0);
                if (mPage == 0 && dy < 0 && !detail.canScrollVertically(1)) {
                    mLastY = ev.getY();
                    return true;
                }
                if (mPage == 1 && dy > 0 && ToyApp.IsTop) {
                    mLastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int y = getScrollY() - (int) (ev.getY() - mLastY);
                scrollTo(0, Math.max(0, Math.min(y, height)));
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A pull of a quarter page is enough to switch.
                if (mPage == 0 && getScrollY() > height / 4) {
                    mPage = 1;
                } else if (mPage == 1 && getScrollY() < height * 3 / 4) {
                    mPage = 0;
                }
                mScroller.startScroll(0, getScrollY(), 0, mPage * height - getScrollY());
                invalidate();
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }
}
