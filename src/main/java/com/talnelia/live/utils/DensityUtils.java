package com.talnelia.live.utils;

// Size helper.

import android.content.Context;

public class DensityUtils {

	/** dp to pixels, rounded to the nearest pixel. */
	public static int dp2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** The system status bar height in pixels, 0 if the system does not say. */
	public static int getStatusBarHeight(Context context) {
		int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
	}
}
