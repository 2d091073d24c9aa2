/*
 * Reads the screen width and height in pixels from the context's display metrics; the status bar
 * height comes from DensityUtils, which returns 0 when the system gives none.
 */
package com.talnelia.live.utils;

// Screen-size helper.

import android.content.Context;

public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** Same as DensityUtils.getStatusBarHeight. */
	public static int getStatusHeight(Context context) {
		return DensityUtils.getStatusBarHeight(context);
	}
}
