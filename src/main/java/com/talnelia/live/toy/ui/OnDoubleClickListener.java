package com.talnelia.live.toy.ui;

import android.view.View;

import java.util.Calendar;

/**
 * Double-click guard (the same logic AdapterGoods carries inline).
 * Clicks within 1000 ms of the last accepted one are dropped; the others reach onClickEx.
 */
public abstract class OnDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onClickEx(v);
        }
    }

    public abstract void onClickEx(View v);
}
