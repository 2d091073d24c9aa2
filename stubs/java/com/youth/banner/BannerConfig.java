package com.youth.banner;

/**
 * Stand-in for Banner's BannerConfig: the style and indicator-gravity values the app passes
 * (UIMainHome and BannerViewHolder use these two).
 */
public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
