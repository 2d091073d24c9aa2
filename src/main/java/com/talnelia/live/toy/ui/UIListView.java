/*
 * ListView that reports whether it is inside its own onMeasure: the flag is set before the
 * superclass measurement and cleared after it, so code reached during that call sees true from
 * isOnMeausre.
 */
package com.talnelia.live.toy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class UIListView extends ListView {

    private boolean bOnMeausre = false;
    public UIListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bOnMeausre = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bOnMeausre = false;
    }

    public boolean isOnMeausre() {
        return bOnMeausre;
    }
}
