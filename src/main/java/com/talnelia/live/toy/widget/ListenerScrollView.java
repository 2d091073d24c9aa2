package com.talnelia.live.toy.widget;

// ScrollView that reports its scroll position and when it
// reaches the top or the bottom.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ListenerScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrollToBottom();

        void onScrollToTop();

        void onScroll(int scrollY);

        void notBottom();
    }

    private ScrollListener mScrollListener;

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener == null)
            return;
        mScrollListener.onScroll(t);
        if (t == 0) {
            mScrollListener.onScrollToTop();
        }
        View child = getChildAt(0);
        if (child != null && t + getHeight() >= child.getMeasuredHeight()) {
            mScrollListener.onScrollToBottom();
        } else {
            mScrollListener.notBottom();
        }
    }
}
