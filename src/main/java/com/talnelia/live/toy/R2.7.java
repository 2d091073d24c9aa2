package com.talnelia.live.toy;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field is a static final int with a constant initializer, so javac copies the value into
 * each class that reads it. Changing a number here has no effect on already compiled callers until
 * they are rebuilt. Being constants also lets the fields serve as switch case labels and
 * annotation arguments.
 */
public final class R2 {
    public static final class array {
        @ArrayRes
        public static final int permissionNames = 0x7f030000;
    }
    /**
     * Attribute ids, listed in name order, with each value one above the previous. Each number
     * must equal the id that the packaged resource table gives the same name. A mismatch makes a
     * lookup resolve to a different attribute, or to none, with no compile error.
     */
    public static final class attr {
        /**
         * The names keep their mixed styles (underscores, lower case, prefixes) because code
         * refers to them exactly as spelled; renaming one breaks every reference.
         */
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f040172;
        @AttrRes
        public static final int riv_mutate_background = 0x7f040173;
        @AttrRes
        public static final int riv_oval = 0x7f040174;
        @AttrRes
        public static final int riv_tile_mode = 0x7f040175;
        /**
         * riv_tile_mode_x and riv_tile_mode_y have their own ids, separate from riv_tile_mode, so
         * reading one of them never yields the value of the others.
         */
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f040176;
        @AttrRes
        public static final int riv_tile_mode_y = 0x7f040177;
        @AttrRes
        public static final int round_as_circle = 0x7f040178;
        /**
         * round_corner and the four per-corner attributes below it are five distinct ids; the
         * general one does not stand in for the specific ones.
         */
        @AttrRes
        public static final int round_corner = 0x7f040179;
        @AttrRes
        public static final int round_corner_bottom_left = 0x7f04017a;
        @AttrRes
        public static final int round_corner_bottom_right = 0x7f04017b;
        @AttrRes
        public static final int round_corner_top_left = 0x7f04017c;
        @AttrRes
        public static final int round_corner_top_right = 0x7f04017d;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f04017e;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f04017f;
        @AttrRes
        public static final int scroll_time = 0x7f040180;
        @AttrRes
        public static final int searchHintIcon = 0x7f040181;
        @AttrRes
        public static final int searchIcon = 0x7f040182;
        @AttrRes
        public static final int searchViewStyle = 0x7f040183;
        @AttrRes
        public static final int seekBarStyle = 0x7f040184;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040185;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040186;
        @AttrRes
        public static final int shhDropHeight = 0x7f040187;
        @AttrRes
        public static final int shhLineWidth = 0x7f040188;
        @AttrRes
        public static final int shhText = 0x7f040189;
        @AttrRes
        public static final int showAsAction = 0x7f04018a;
        @AttrRes
        public static final int showDividers = 0x7f04018b;
        @AttrRes
        public static final int showText = 0x7f04018c;
        @AttrRes
        public static final int showTitle = 0x7f04018d;
        @AttrRes
        public static final int show_debug = 0x7f04018e;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04018f;
        @AttrRes
        public static final int spanCount = 0x7f040190;
        @AttrRes
        public static final int speed = 0x7f040191;
        @AttrRes
        public static final int spinBars = 0x7f040192;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040193;
        @AttrRes
        public static final int spinnerStyle = 0x7f040194;
        @AttrRes
        public static final int splitTrack = 0x7f040195;
        @AttrRes
        public static final int srcCompat = 0x7f040196;
        @AttrRes
        public static final int srlAccentColor = 0x7f040197;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f040198;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f040199;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f04019a;
        @AttrRes
        public static final int srlDragRate = 0x7f04019b;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f04019c;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f04019d;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f04019e;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f04019f;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f0401a0;
        @AttrRes
        public static final int srlDrawableSize = 0x7f0401a1;
        @AttrRes
        public static final int srlEnableAutoLoadmore = 0x7f0401a2;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0401a3;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0401a4;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0401a5;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0401a6;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f0401a7;
        @AttrRes
        public static final int srlEnableLoadmore = 0x7f0401a8;
        @AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0401a9;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0401aa;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0401ab;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0401ac;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0401ad;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0401ae;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f0401af;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0401b0;
        @AttrRes
        public static final int srlFinishDuration = 0x7f0401b1;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f0401b2;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0401b3;
        @AttrRes
        public static final int srlFooterHeight = 0x7f0401b4;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0401b5;
        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f0401b6;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f0401b7;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0401b8;
        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0401b9;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f0401ba;
        @AttrRes
        public static final int srlReboundDuration = 0x7f0401bb;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f0401bc;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f0401bd;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0401be;
        @AttrRes
        public static final int stackFromEnd = 0x7f0401bf;
        @AttrRes
        public static final int startPoint = 0x7f0401c0;
        @AttrRes
        public static final int start_Y_offset = 0x7f0401c1;
        @AttrRes
        public static final int state_above_anchor = 0x7f0401c2;
        @AttrRes
        public static final int state_collapsed = 0x7f0401c3;
        @AttrRes
        public static final int state_collapsible = 0x7f0401c4;
        @AttrRes
        public static final int statusBarBackground = 0x7f0401c5;
        @AttrRes
        public static final int statusBarScrim = 0x7f0401c6;
        @AttrRes
        public static final int stroke_color = 0x7f0401c7;
        @AttrRes
        public static final int stroke_width = 0x7f0401c8;
        @AttrRes
        public static final int subMenuArrow = 0x7f0401c9;
        @AttrRes
        public static final int submitBackground = 0x7f0401ca;
        @AttrRes
        public static final int subtitle = 0x7f0401cb;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0401cc;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0401cd;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0401ce;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0401cf;
        @AttrRes
        public static final int switchMinWidth = 0x7f0401d0;
        @AttrRes
        public static final int switchPadding = 0x7f0401d1;
        @AttrRes
        public static final int switchStyle = 0x7f0401d2;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0401d3;
        @AttrRes
        public static final int tabBackground = 0x7f0401d4;
        @AttrRes
        public static final int tabContentStart = 0x7f0401d5;
        @AttrRes
        public static final int tabGravity = 0x7f0401d6;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0401d7;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0401d8;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0401d9;
        @AttrRes
        public static final int tabMinWidth = 0x7f0401da;
        @AttrRes
        public static final int tabMode = 0x7f0401db;
        @AttrRes
        public static final int tabPadding = 0x7f0401dc;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0401dd;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0401de;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0401df;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0401e0;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0401e1;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0401e2;
        @AttrRes
        public static final int tabTextColor = 0x7f0401e3;
        @AttrRes
        public static final int textAllCaps = 0x7f0401e4;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0401e5;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0401e6;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f0401e7;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0401e8;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0401e9;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0401ea;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0401eb;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0401ec;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0401ed;
        @AttrRes
        public static final int textColorError = 0x7f0401ee;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0401ef;
        @AttrRes
        public static final int textSize = 0x7f0401f0;
        /**
         * Lower-case textcolor is a separate attribute from title_textcolor, tabTextColor and the
         * other text colour names; their values differ, so they cannot be swapped.
         */
        @AttrRes
        public static final int textcolor = 0x7f0401f1;
        @AttrRes
        public static final int thPrimaryColor = 0x7f0401f2;
        /**
         * The field name theme is spelled the same as a common platform attribute, but this is its
         * own constant in this class; its value must not be used where the platform's id is
         * expected.
         */
        @AttrRes
        public static final int theme = 0x7f0401f3;
        @AttrRes
        public static final int thickness = 0x7f0401f4;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0401f5;
        @AttrRes
        public static final int thumbTint = 0x7f0401f6;
        @AttrRes
        public static final int thumbTintMode = 0x7f0401f7;
        @AttrRes
        public static final int tickMark = 0x7f0401f8;
        @AttrRes
        public static final int tickMarkTint = 0x7f0401f9;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0401fa;
        @AttrRes
        public static final int tint = 0x7f0401fb;
        @AttrRes
        public static final int tintMode = 0x7f0401fc;
        /**
         * title, titleEnabled, the titleMargin group and title_background through title_textsize
         * each carry their own id, even where the names overlap.
         */
        @AttrRes
        public static final int title = 0x7f0401fd;
        @AttrRes
        public static final int titleEnabled = 0x7f0401fe;
        @AttrRes
        public static final int titleMargin = 0x7f0401ff;
        @AttrRes
        public static final int titleMarginBottom = 0x7f040200;
        @AttrRes
        public static final int titleMarginEnd = 0x7f040201;
        @AttrRes
        public static final int titleMarginStart = 0x7f040202;
        @AttrRes
        public static final int titleMarginTop = 0x7f040203;
        @AttrRes
        public static final int titleMargins = 0x7f040204;
        @AttrRes
        public static final int titleTextAppearance = 0x7f040205;
        @AttrRes
        public static final int titleTextColor = 0x7f040206;
        @AttrRes
        public static final int titleTextStyle = 0x7f040207;
        @AttrRes
        public static final int title_background = 0x7f040208;
        @AttrRes
        public static final int title_height = 0x7f040209;
        @AttrRes
        public static final int title_textcolor = 0x7f04020a;
        @AttrRes
        public static final int title_textsize = 0x7f04020b;
        @AttrRes
        public static final int toolbarId = 0x7f04020c;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f04020d;
        @AttrRes
        public static final int toolbarStyle = 0x7f04020e;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f04020f;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040210;
        @AttrRes
        public static final int tooltipText = 0x7f040211;
        @AttrRes
        public static final int track = 0x7f040212;
        @AttrRes
        public static final int trackTint = 0x7f040213;
        @AttrRes
        public static final int trackTintMode = 0x7f040214;
        @AttrRes
        public static final int type = 0x7f040215;
        @AttrRes
        public static final int useCompatPadding = 0x7f040216;
        @AttrRes
        public static final int voiceIcon = 0x7f040217;
        @AttrRes
        public static final int windowActionBar = 0x7f040218;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040219;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f04021a;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f04021b;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f04021c;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f04021d;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f04021e;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f04021f;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f040220;
        @AttrRes
        public static final int windowNoTitle = 0x7f040221;
        @AttrRes
        public static final int wshAccentColor = 0x7f040222;
        @AttrRes
        public static final int wshPrimaryColor = 0x7f040223;
        @AttrRes
        public static final int wshShadowColor = 0x7f040224;
        @AttrRes
        public static final int wshShadowRadius = 0x7f040225;
    }
}
