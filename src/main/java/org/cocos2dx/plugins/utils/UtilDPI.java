package org.cocos2dx.plugins.utils;

// Size helper of the SDK layer: WaitingDialog gives its sizes in
// design units, taken here as dp, and its text size in sp.

import android.content.Context;

public class UtilDPI {

	/** Design units (dp) to pixels, rounded. */
	public static int getInt(Context context, int size) {
		return (int) (size * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** A text size for TextView.setTextSize, which already takes sp. */
	public static float getTextSize(Context context, int size) {
		return size;
	}
}
