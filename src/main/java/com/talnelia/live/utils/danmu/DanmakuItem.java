/*
 * A scrolling text item that lays out three segments (level, name, content), each with its own
 * paint color, and draws them side by side while moving left. measure builds one StaticLayout per
 * segment and sums their widths; doDraw draws at the current position and then shifts mCurrX left
 * by sBaseSpeed times mFactor. isOut and willHit let a caller drop finished items and decide
 * whether a new item can follow a running one. The color and size setters rebuild the layouts
 * through measure.
 */
package com.talnelia.live.utils.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

public class DanmakuItem implements IDanmakuItem {

    /**
     * Static, so setBaseSpeed changes the per-frame step of every item at once.
     */
    private static int sBaseSpeed = 3;
    /**
     * Filled from the canvas in doDraw; willHit compares against mContainerWidth, which stays 0
     * until the item has been drawn once.
     */
    private int mContainerWidth, mContainerHeight;
    /**
     * 当前位置的x轴坐标
     */
    private int mCurrX;

    /**
     * 当前位置的Y轴坐标
     */
    private int mCurrY;

    /**
     * 弹幕文本高度
     */
    private int mContentHeight;

    /**
     * 弹幕文本宽度
     */
    private int mContentWidth;
    /**
     * 弹幕文本
     */
    private SpannableString mContent;
    private SpannableString level;
    private SpannableString name;
    /**
     * 弹幕内容控制
     */
    private StaticLayout staticLayout,levelStaticLayout,nameStaticLayout;

    /**
     * 等级、昵称、弹幕内容画笔颜色
     */
    private int mLevelColor = Color.RED;
    private int mNameColor = Color.YELLOW;
    private int mTextColor = Color.WHITE;
    /**
     * 弹幕内容文本大小
     */
    private int mTextSize,mLevelWidth,mNameWidth;

    /**
     * 弹幕速度因子, 实际速度与该因子成正比
     */
    private float mFactor;

    private Context mContext;

    /**
     * 构造函数
     *  @param context      Context
     * @param content      弹幕内容
     * @param startX       初始X坐标
     * @param startY       初始Y坐标
     * @param textColorResId 文本颜色id
     * @param textSizeInDip  文本大小 dip
     * @param speedFactor    速度因子
     */
    public DanmakuItem(Context context, SpannableString content, int startX, int startY, int textColorResId, int textSizeInDip,
                       float speedFactor) {
        // Must be set before setTextColor and setTextSize, which read resources through it.
        mContext = context;
        // 无等级和昵称时按空文本测量
        level = new SpannableString("");
        name = new SpannableString("");
        mContent = content;
        mCurrX = startX;
        mCurrY = startY;
        // Segments are assigned above because these setters may call measure, which reads level,
        // name and mContent.
        setTextColor(textColorResId);
        setTextSize(textSizeInDip);
        mFactor = speedFactor;
        // Needed because setTextSize skips measure on its fallback branch.
        measure();
    }

    public DanmakuItem(Context context, SpannableString level,SpannableString name,SpannableString content, int startX, int startY, int textColorResId, int textSizeInDip,
                       float speedFactor) {
        mContext = context;
        this.level = level;
        this.name = name;
        mContent = content;
        mCurrX = startX;
        mCurrY = startY;
        setTextColor(textColorResId);
        setTextSize(textSizeInDip);
        mFactor = speedFactor;
        measure();
    }

    /**
     * 构造函数
     *
     * @param context 当前context
     * @param content 弹幕文本
     * @param startX  弹幕item初始的X坐标
     */
    public DanmakuItem(Context context, CharSequence content, int startX) {
        // Zero color id keeps the default white, zero size falls back to 20 dip, speed factor is
        // 1.
        this(context, new SpannableString(content), startX, 0, 0, 0, 1);
    }

    /**
     * 构造方法
     *
     * @param context 当前context
     * @param content 弹幕文本
     * @param startX  弹幕item初始的X坐标
     * @param startY  弹幕item初始的Y坐标
     */
    public DanmakuItem(Context context, CharSequence content, int startX, int startY) {
        this(context, new SpannableString(content), startX, startY, 0, 0, 1);
    }

    public DanmakuItem(Context context, CharSequence level,CharSequence name,CharSequence content, int startX) {
        this(context, new SpannableString(level), new SpannableString(name),new SpannableString(content), startX, 0, 0, 0, 1);
    }


    public DanmakuItem(Context context, CharSequence level,int levelColor,CharSequence name,int nameColor,CharSequence content,int contentColor, int startX) {
        this(context, new SpannableString(level), new SpannableString(name),new SpannableString(content), startX, 0, 0, 0, 1);
        // The delegated constructor already measured with default colors, so the layouts are
        // rebuilt below with these colors.
        mLevelColor = levelColor;
        mNameColor = nameColor;
        mTextColor = contentColor;
        measure();
    }

    /**
     * Each layout is given its desired single-line width plus 1 so text does not wrap; an empty
     * segment still gets width 1. Height comes from the content paint only.
     */
    private void measure() {

        final TextPaint levelPaint = new TextPaint();
        levelPaint.setAntiAlias(true);
        levelPaint.setColor(mLevelColor);
        levelPaint.setTextSize(mTextSize);
        levelStaticLayout = new StaticLayout(level, levelPaint, (int) Layout.getDesiredWidth(level, 0, level.length(), levelPaint) + 1, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        mLevelWidth = levelStaticLayout.getWidth();

        final TextPaint namePaint = new TextPaint();
        namePaint.setAntiAlias(true);
        namePaint.setColor(mNameColor);
        namePaint.setTextSize(mTextSize);
        nameStaticLayout = new StaticLayout(name, namePaint, (int) Layout.getDesiredWidth(name, 0, name.length(), namePaint) + 1, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        mNameWidth = nameStaticLayout.getWidth();

        final TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mTextColor);
        textPaint.setTextSize(mTextSize);
        staticLayout = new StaticLayout(mContent, textPaint, (int) Layout.getDesiredWidth(mContent, 0, mContent.length(), textPaint) + 1, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        mContentHeight = getFontHeight(textPaint);
        // Total width is the sum of the three layout widths, which isOut and willHit use.
        mContentWidth = mLevelWidth + mNameWidth +staticLayout.getWidth();
    }

    /**
     * 执行绘画
     *
     * @param canvas Canvas
     */
    @Override
    public void doDraw(Canvas canvas) {

        int cw = canvas.getWidth();
        int ch = canvas.getHeight();

        if (cw != mContainerWidth || ch != mContainerHeight) {
            mContainerWidth = cw;
            mContainerHeight = ch;
        }

        // save and restore keep the translations below from leaking into other items drawn on the
        // same canvas.
        canvas.save();

        canvas.translate(mCurrX, mCurrY);

        levelStaticLayout.draw(canvas);
        // Translations accumulate, so the content starts at mCurrX + mLevelWidth + 3 + mNameWidth
        // + 3.
        canvas.translate(mLevelWidth+3,0);
        nameStaticLayout.draw(canvas);
        canvas.translate(mNameWidth+3,0);
        staticLayout.draw(canvas);

        canvas.restore();

        // Position moves after drawing, so the first frame is drawn at the start X.
        mCurrX = (int) (mCurrX - sBaseSpeed * mFactor);
    }

    /**
     * 设置弹幕文本大小
     *
     * @param textSizeInDIP int 弹幕文本大小 dip
     */
    @Override
    public void setTextSize(int textSizeInDIP) {
        // A non-positive size falls back to 20 dip without remeasuring; the constructors call
        // measure afterwards.
        if (textSizeInDIP > 0) {
            mTextSize = dip2px(mContext, textSizeInDIP);
            measure();
        } else {
            mTextSize = dip2px(mContext, 20);
        }
    }

    /**
     * 设置弹幕文本颜色
     *
     * @param textColorResId int 弹幕文本颜色id
     */
    @Override
    public void setTextColor(int textColorResId) {
        // Ids of 0 or below keep the current color.
        if (textColorResId > 0) {
            mTextColor = mContext.getResources().getColor(textColorResId);
            measure();
        }
    }

    /**
     * 设置弹幕Item的起始(X, Y)坐标
     *
     * @param x int X坐标
     * @param y int Y坐标
     */
    @Override
    public void setStartPosition(int x, int y) {
        mCurrX = x;
        mCurrY = y;
    }

    /**
     * 设置弹幕速度因子 ,原始速度与设置的速度因子成正比
     *
     * @param factor float 速度因子
     */
    @Override
    public void setSpeedFactor(float factor) {
        mFactor = factor;
    }

    /**
     * 获取弹幕速度因子
     *
     * @return 速度因子
     */
    @Override
    public float getSpeedFactor() {
        return mFactor;
    }

    /**
     * 判断当前item是否已经完全移出屏幕
     *
     * @return boolean
     */
    @Override
    public boolean isOut() {
        // True only once the right edge has passed 0: with width 200, x of -201 is out and -200 is
        // not.
        return mCurrX < 0 && Math.abs(mCurrX) > mContentWidth;
    }

    /**
     * 释放相关资源
     */
    @Override
    public void release() {
        // After this, setTextSize and setTextColor need the context and must not be called.
        mContext = null;
    }

    @Override
    public int getWidth() {
        return mContentWidth;
    }

    @Override
    public int getHeight() {
        return mContentHeight;
    }

    @Override
    public int getCurrX() {
        return mCurrX;
    }

    @Override
    public int getCurrY() {
        return mCurrY;
    }

    /**
     * 判断该弹幕继续显示会不会跟指定的弹幕碰撞
     *
     * @param runningItem IDanmakuItem
     * @return boolean
     */
    @Override
    public boolean willHit(IDanmakuItem runningItem) {
        // 指定的弹幕尚未完全进入屏幕, 视为会碰撞
        if (runningItem.getWidth() + runningItem.getCurrX() > mContainerWidth) {
            // A running item whose right edge is still past the container width has not fully
            // entered.
            return true;
        }

        // 当前的弹幕比指定的弹幕还要慢,不会撞上
        if (runningItem.getSpeedFactor() >= mFactor) {
            // Equal or faster running items keep or widen the gap.
            return false;
        }

        // 利用路程相等来计算相对运动距离, 从而计算碰撞时间 [(x1 + w1)/v1]*v2
        float s1 = runningItem.getCurrX() + runningItem.getWidth();
        float t1 = s1 / (runningItem.getSpeedFactor() * sBaseSpeed);
        float s2 = t1 * mFactor * sBaseSpeed;

        boolean willHit = (s2 > s1);

        return willHit;
    }

    /**
     * 获取基本速度
     *
     * @return int
     */
    public static int getBaseSpeed() {
        return sBaseSpeed;
    }

    /**
     * 设置基本速度
     *
     * @param baseSpeed int
     */
    public static void setBaseSpeed(int baseSpeed) {
        sBaseSpeed = baseSpeed;
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    private static int dip2px(Context context, float dpValue) {
        // Rounds to nearest: 20 dip at density 2.75 gives 55 + 0.5, cast to 55.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private static int getFontHeight(TextPaint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height from top to descent, rounded up, plus 2: top -52.3 and descent 13.1 give 66 + 2 =
        // 68.
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }
}
