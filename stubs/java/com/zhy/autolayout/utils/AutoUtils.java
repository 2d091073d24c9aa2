package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for AutoLayout's AutoUtils. Sizes pass through unscaled, so both calls leave the view
 * as inflated.
 */
public class AutoUtils {

    public static void auto(View view) {
    }

    public static void autoSize(View view) {
    }
}
