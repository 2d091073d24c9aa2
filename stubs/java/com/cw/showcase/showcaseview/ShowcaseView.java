package com.cw.showcase.showcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ShowcaseView guide overlay (com.github.wdzawdh:ShowcaseView): a full-screen
 * mask over the activity with clear holes around the target views and guide images on top.
 */
public class ShowcaseView extends FrameLayout {
    private static final String PREFS = "showcase_view";

    private final Activity mActivity;
    private final String mTag;
    private final int mMaskColor;
    private final boolean mDismissOnTouch;
    private final long mShowDuration, mDismissDuration;
    private final List<View> mTargets;
    private final List<Integer> mPaddings;
    private final List<ShowcaseListener> mListeners;
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDismissing;

    private ShowcaseView(Builder b) {
        super(b.activity);
        mActivity = b.activity;
        mTag = b.tag;
        mMaskColor = b.maskColor;
        mDismissOnTouch = b.dismissOnTouch;
        mShowDuration = b.showDuration;
        mDismissDuration = b.dismissDuration;
        mTargets = b.targets;
        mPaddings = b.paddings;
        mListeners = b.listeners;
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // x and y run 0..10 across the screen; scale 1.0 makes an image half the screen wide.
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        for (final Image image : b.images) {
            ImageView view = new ImageView(mActivity);
            view.setImageResource(image.res);
            view.setAdjustViewBounds(true);
            LayoutParams lp = new LayoutParams((int) (dm.widthPixels / 2f * image.scale),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) (dm.widthPixels * image.x / 10f);
            lp.topMargin = (int) (dm.heightPixels * image.y / 10f);
            if (image.dismissOnClick) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            addView(view, lp);
        }
    }

    /** Adds the guide over the activity, unless its one-time tag has been shown before. */
    public void show() {
        SharedPreferences prefs = mActivity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (getParent() != null || (mTag != null && prefs.getBoolean(mTag, false))) return;
        if (mTag != null) prefs.edit().putBoolean(mTag, true).apply();
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setAlpha(0f);
        animate().alpha(1f).setDuration(mShowDuration);
        for (ShowcaseListener l : mListeners) l.onDisplay(this);
    }

    /** Fades the guide out, takes it off the window and reports onDismiss. */
    public void dismiss() {
        if (mDismissing || getParent() == null) return;
        mDismissing = true;
        animate().alpha(0f).setDuration(mDismissDuration).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeFromWindow();
                mDismissing = false;
                for (ShowcaseListener l : mListeners) l.onDismiss(ShowcaseView.this);
            }
        });
    }

    /**
     * Takes the guide off the window at once, without callbacks. Any other guide on the same
     * window goes too, since callers may hold a newer builder than the one that was shown.
     */
    public void removeFromWindow() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof ShowcaseView) decor.removeViewAt(i);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The mask takes every touch, so the screen below is blocked while the guide shows.
        if (mDismissOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int layer = canvas.saveLayer(new RectF(0, 0, getWidth(), getHeight()), null);
        canvas.drawColor(mMaskColor);
        int[] origin = new int[2];
        int[] loc = new int[2];
        getLocationInWindow(origin);
        for (int i = 0; i < mTargets.size(); i++) {
            View target = mTargets.get(i);
            int pad = mPaddings.get(i);
            target.getLocationInWindow(loc);
            float left = loc[0] - origin[0] - pad;
            float top = loc[1] - origin[1] - pad;
            RectF hole = new RectF(left, top, left + target.getWidth() + 2 * pad,
                    top + target.getHeight() + 2 * pad);
            canvas.drawRoundRect(hole, pad, pad, mClearPaint);
        }
        canvas.restoreToCount(layer);
        super.dispatchDraw(canvas);
    }

    public interface ShowcaseListener {
        void onDisplay(ShowcaseView showcaseView);

        void onDismiss(ShowcaseView showcaseView);
    }

    private static class Image {
        int res;
        float x, y, scale;
        boolean dismissOnClick;
    }

    public static class Builder {
        private final Activity activity;
        private String tag;
        private int maskColor = 0x88000000;
        private boolean dismissOnTouch = true;
        private long showDuration = 500, dismissDuration = 500;
        private int targetPadding;
        private final List<View> targets = new ArrayList<>();
        private final List<Integer> paddings = new ArrayList<>();
        private final List<Image> images = new ArrayList<>();
        private final List<ShowcaseListener> listeners = new ArrayList<>();
        private ShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The guide with this tag shows only once per install. */
        public Builder setOnlyOneTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setMaskColor(String color) {
            maskColor = Color.parseColor(color);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            this.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /** Fade-in and fade-out times in ms. */
        public Builder setDuration(long showDuration, long dismissDuration) {
            this.showDuration = showDuration;
            this.dismissDuration = dismissDuration;
            return this;
        }

        /** Margin in px around the targets added after this call. */
        public Builder setTargetPadding(int padding) {
            targetPadding = padding;
            return this;
        }

        /** Cuts a hole around view; every shape (the app passes 2) is drawn as a rounded rectangle. */
        public Builder addTarget(View view, int shape) {
            targets.add(view);
            paddings.add(targetPadding);
            return this;
        }

        public Builder addImage(int res, float x, float y, float scale, boolean dismissOnClick) {
            Image image = new Image();
            image.res = res;
            image.x = x;
            image.y = y;
            image.scale = scale;
            image.dismissOnClick = dismissOnClick;
            images.add(image);
            return this;
        }

        public Builder addShowcaseListener(ShowcaseListener listener) {
            listeners.add(listener);
            return this;
        }

        /** Returns the same view on every call, so a later build().removeFromWindow() removes it. */
        public ShowcaseView build() {
            if (view == null) view = new ShowcaseView(this);
            return view;
        }
    }
}
