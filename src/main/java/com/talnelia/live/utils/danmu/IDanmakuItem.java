package com.talnelia.live.utils.danmu;

// Danmaku item interface: what DanmakuItem implements and
// DanmakuView draws.

import android.graphics.Canvas;

public interface IDanmakuItem {

	/** Draws the item at its position and moves it left one step. */
	void doDraw(Canvas canvas);

	void setTextSize(int textSizeInDIP);

	void setTextColor(int textColorResId);

	void setStartPosition(int x, int y);

	void setSpeedFactor(float factor);

	float getSpeedFactor();

	/** True once the item has moved fully off the left edge. */
	boolean isOut();

	void release();

	int getWidth();

	int getHeight();

	int getCurrX();

	int getCurrY();

	/** True if this item, started now, would catch up with runningItem. */
	boolean willHit(IDanmakuItem runningItem);
}
