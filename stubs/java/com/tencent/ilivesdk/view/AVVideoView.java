package com.tencent.ilivesdk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the iLive SDK's AVVideoView: a plain view standing for one video stream of the room
 * (no picture is drawn). It carries the id of the stream bound to it.
 */
public class AVVideoView extends View {
    private String identifier;
    private boolean rotate = true;

    public AVVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    /** Moves the view from its place in the root view, in pixels. */
    public void setPosLeft(int left) {
        setTranslationX(left);
    }

    public void setPosTop(int top) {
        setTranslationY(top);
    }

    public String getIdentifier() {
        return identifier;
    }

    void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
