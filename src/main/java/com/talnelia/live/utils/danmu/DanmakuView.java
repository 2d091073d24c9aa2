package com.talnelia.live.utils.danmu;

// Danmaku view: items scroll right to left in horizontal lanes
// of one item height; a waiting item takes the first lane whose last item it will not run into.

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {

	private List<IDanmakuItem> mWaitingItems = new ArrayList<>();
	private List<IDanmakuItem> mRunningItems = new ArrayList<>();
	/** The item that last entered each lane, by lane index. */
	private HashMap<Integer, IDanmakuItem> mLaneLast = new HashMap<>();
	private boolean mShowing = false;

	public DanmakuView(Context context) {
		super(context);
	}

	public DanmakuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Queues an item; it enters from the right edge as soon as a lane is free. */
	public void addItem(IDanmakuItem item) {
		mWaitingItems.add(item);
		invalidate();
	}

	/** Starts drawing the items. */
	public void show() {
		mShowing = true;
		setVisibility(VISIBLE);
		invalidate();
	}

	/** Drops every waiting and running item. */
	public void clear() {
		for (IDanmakuItem item : mRunningItems) {
			item.release();
		}
		for (IDanmakuItem item : mWaitingItems) {
			item.release();
		}
		mRunningItems.clear();
		mWaitingItems.clear();
		mLaneLast.clear();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!mShowing)
			return;

		// Start the waiting items that have a free lane, in arrival order.
		Iterator<IDanmakuItem> waiting = mWaitingItems.iterator();
		while (waiting.hasNext()) {
			IDanmakuItem item = waiting.next();
			int laneHeight = Math.max(1, item.getHeight());
			int laneCount = Math.max(1, getHeight() / laneHeight);
			for (int lane = 0; lane < laneCount; lane++) {
				IDanmakuItem last = mLaneLast.get(lane);
				if (last == null || last.isOut() || !item.willHit(last)) {
					item.setStartPosition(getWidth(), lane * laneHeight);
					mLaneLast.put(lane, item);
					mRunningItems.add(item);
					waiting.remove();
					break;
				}
			}
		}

		// Draw and move the running items; those fully out on the left are dropped.
		Iterator<IDanmakuItem> running = mRunningItems.iterator();
		while (running.hasNext()) {
			IDanmakuItem item = running.next();
			item.doDraw(canvas);
			if (item.isOut()) {
				running.remove();
				item.release();
			}
		}

		if (!mRunningItems.isEmpty() || !mWaitingItems.isEmpty()) {
			postInvalidateOnAnimation();
		}
	}
}
