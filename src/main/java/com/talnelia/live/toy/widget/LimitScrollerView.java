package com.talnelia.live.toy.widget;

// Lucky-wall ticker view. Only its adapter interface is used
// (UIMainHome.MyLimitScrollAdapter); nothing attaches an adapter to the view.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LimitScrollerView extends LinearLayout {

    /** Supplies the ticker's item count and item views. */
    public interface LimitScrollAdapter {
        int getCount();

        View getView(int index);
    }

    public LimitScrollerView(Context context) {
        super(context);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
