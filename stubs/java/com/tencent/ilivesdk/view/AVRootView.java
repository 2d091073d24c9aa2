package com.tencent.ilivesdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the iLive SDK's AVRootView: a plain FrameLayout holding one AVVideoView per video
 * stream of the room. The ILVLiveManager stand-in calls showStreams once the view is set and the
 * room is joined; the sub-view listener then runs.
 */
public class AVRootView extends FrameLayout {

    public interface onSubViewCreatedListener {
        void onSubViewCreated();
    }

    private final ArrayList<AVVideoView> videoViews = new ArrayList<AVVideoView>();
    private onSubViewCreatedListener subCreatedListener;
    private boolean autoOrientation = true;

    public AVRootView(Context context) {
        super(context);
    }

    public AVRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoOrientation(boolean autoOrientation) {
        this.autoOrientation = autoOrientation;
    }

    public void setSubCreatedListener(onSubViewCreatedListener listener) {
        subCreatedListener = listener;
    }

    /** The view showing stream index, or null if there is no such stream yet. */
    public AVVideoView getViewByIndex(int index) {
        return index < videoViews.size() ? videoViews.get(index) : null;
    }

    /** Binds the stream with this id (of the given stream type) to the view at index. */
    public boolean bindIdAndView(int index, int type, String id) {
        AVVideoView view = getViewByIndex(index);
        if (view == null) {
            return false;
        }
        view.setIdentifier(id);
        return true;
    }

    /** Swaps the streams shown by two views; the views keep their places. */
    public void swapVideoView(int index1, int index2) {
        AVVideoView view1 = getViewByIndex(index1);
        AVVideoView view2 = getViewByIndex(index2);
        if (view1 != null && view2 != null) {
            String id = view1.getIdentifier();
            view1.setIdentifier(view2.getIdentifier());
            view2.setIdentifier(id);
        }
    }

    /** Creates the views for the room's streams (once), then tells the sub-view listener. */
    public void showStreams(int count) {
        if (!videoViews.isEmpty()) {
            return;
        }
        for (int i = 0; i < count; i++) {
            AVVideoView view = new AVVideoView(getContext());
            videoViews.add(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (subCreatedListener != null) {
            subCreatedListener.onSubViewCreated();
        }
    }
}
