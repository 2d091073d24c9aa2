package com.youth.banner;

/**
 * Stand-in for Banner's BannerConfig: the style and indicator-gravity values the app passes
 * (UIMainHome passes the literals 1 and 6).
 */
public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
