/*
 * Declares int constants that name Android resources, one nested class per resource kind: strings,
 * integers, view ids, drawables, dimensions, attributes, booleans, colors and one array. No code
 * runs here. A caller reads a field such as R2.string.app_name and passes the number to an API
 * that takes a resource id. Each field is a static final int with a constant initializer, so Java
 * treats it as a compile-time constant: it can appear in annotation arguments and switch case
 * labels, and its value is copied into every class that uses it. A changed value therefore reaches
 * callers only once they are recompiled. Within each nested class the values share one upper
 * 16-bit prefix and rise in the order of the names.
 */
package com.talnelia.live.toy;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Serves only as a namespace: the nested class in front of a field picks which number is meant.
 * The same simple name can appear in more than one nested class with unrelated values; id.title is
 * 0x7f090234 while attr.title is 0x7f0401fd, so the qualifier must match the kind of resource the
 * receiving API expects.
 */
public final class R2 {
    public static final class string {
        /**
         * The annotation changes nothing about the stored int. 0x7f0e0000 is 2131623936 in
         * decimal, and the fields after it count up by one each.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0e0000;
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0e0001;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0e0002;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0e0003;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0e0004;
        @StringRes
        public static final int abc_action_mode_done = 0x7f0e0005;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0e0006;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0e0007;
        @StringRes
        public static final int abc_capital_off = 0x7f0e0008;
        @StringRes
        public static final int abc_capital_on = 0x7f0e0009;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0e000a;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0e000b;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f0e000c;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0e000d;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0e000e;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0e000f;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0e0010;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0e0011;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0e0012;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0e0013;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0e0014;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f0e0015;
        @StringRes
        public static final int abc_search_hint = 0x7f0e0016;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0e0017;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f0e0018;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f0e0019;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0e001a;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0e001b;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0e001c;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0e001d;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0e001e;
        /**
         * app_name sits at offset 0x1f, the 32nd entry counting from zero at
         * abc_action_bar_home_description. Numbering is dense and follows name order, so a new
         * name that sorts before this one could not take a value without renumbering every later
         * field in this class.
         */
        @StringRes
        public static final int app_name = 0x7f0e001f;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0e0020;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0e0021;
        @StringRes
        public static final int character_counter_pattern = 0x7f0e0022;
        @StringRes
        public static final int define_roundedimageview = 0x7f0e0023;
        @StringRes
        public static final int getToySuccessInfo = 0x7f0e0024;
        @StringRes
        public static final int grab_gold = 0x7f0e0025;
        @StringRes
        public static final int library_roundedimageview_author = 0x7f0e0026;
        @StringRes
        public static final int library_roundedimageview_authorWebsite = 0x7f0e0027;
        @StringRes
        public static final int library_roundedimageview_isOpenSource = 0x7f0e0028;
        @StringRes
        public static final int library_roundedimageview_libraryDescription = 0x7f0e0029;
        @StringRes
        public static final int library_roundedimageview_libraryName = 0x7f0e002a;
        @StringRes
        public static final int library_roundedimageview_libraryVersion = 0x7f0e002b;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite = 0x7f0e002c;
        @StringRes
        public static final int library_roundedimageview_licenseId = 0x7f0e002d;
        @StringRes
        public static final int library_roundedimageview_repositoryLink = 0x7f0e002e;
        @StringRes
        public static final int loginbuttom = 0x7f0e002f;
        @StringRes
        public static final int one_snatch_info1 = 0x7f0e0030;
        @StringRes
        public static final int password_toggle_content_description = 0x7f0e0031;
        @StringRes
        public static final int path_password_eye = 0x7f0e0032;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0e0033;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f0e0034;
        @StringRes
        public static final int path_password_strike_through = 0x7f0e0035;
        @StringRes
        public static final int permission_btn_next = 0x7f0e0036;
        @StringRes
        public static final int permission_camera = 0x7f0e0037;
        @StringRes
        public static final int permission_cancel = 0x7f0e0038;
        @StringRes
        public static final int permission_denied = 0x7f0e0039;
        @StringRes
        public static final int permission_denied_with_naac = 0x7f0e003a;
        @StringRes
        public static final int permission_dialog_msg = 0x7f0e003b;
        @StringRes
        public static final int permission_dialog_title = 0x7f0e003c;
        @StringRes
        public static final int permission_ensure = 0x7f0e003d;
        @StringRes
        public static final int permission_go_to_setting = 0x7f0e003e;
        @StringRes
        public static final int permission_location = 0x7f0e003f;
        @StringRes
        public static final int permission_reject = 0x7f0e0040;
        @StringRes
        public static final int permission_storage = 0x7f0e0041;
        @StringRes
        public static final int permission_title = 0x7f0e0042;
        @StringRes
        public static final int pickerview_cancel = 0x7f0e0043;
        @StringRes
        public static final int pickerview_day = 0x7f0e0044;
        @StringRes
        public static final int pickerview_hours = 0x7f0e0045;
        @StringRes
        public static final int pickerview_minutes = 0x7f0e0046;
        @StringRes
        public static final int pickerview_month = 0x7f0e0047;
        @StringRes
        public static final int pickerview_seconds = 0x7f0e0048;
        @StringRes
        public static final int pickerview_submit = 0x7f0e0049;
        @StringRes
        public static final int pickerview_year = 0x7f0e004a;
        /**
         * Mixed-case names are placed by character code. redBagHoodleNum (0x7f0e004b) comes before
         * redPacket_info1 (0x7f0e004c) because at their first differing character 'B' (66) is
         * below 'P' (80).
         */
        @StringRes
        public static final int redBagHoodleNum = 0x7f0e004b;
        @StringRes
        public static final int redPacket_info1 = 0x7f0e004c;
        @StringRes
        public static final int redPacket_info2 = 0x7f0e004d;
        @StringRes
        public static final int redPacket_info3 = 0x7f0e004e;
        @StringRes
        public static final int search_menu_title = 0x7f0e004f;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x7f0e0050;
        @StringRes
        public static final int toyOldPrice = 0x7f0e0051;
        @StringRes
        public static final int uniteInfo1 = 0x7f0e0052;
        @StringRes
        public static final int uniteInfo2 = 0x7f0e0053;
        /**
         * Last string id. Offset 0x54 is 84, which fits 85 fields counted from offset 0.
         */
        @StringRes
        public static final int vip = 0x7f0e0054;
    }

    /**
     * Integer resource ids under the prefix 0x7f0a: 11 fields from 0x7f0a0000 to 0x7f0a000a. They
     * are identifiers, not the integers themselves; the configured number has to be fetched with
     * Resources.getInteger using one of these values.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur holds 0x7f0a0000, which is 2131361792. That number is an
         * id; the duration it refers to lives in the packaged resources and is not visible here.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur = 0x7f0a0001;
        @IntegerRes
        public static final int animation_default_duration = 0x7f0a0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 0x7f0a0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 0x7f0a0004;
        @IntegerRes
        public static final int cancel_button_image_alpha = 0x7f0a0005;
        @IntegerRes
        public static final int config_tooltipAnimTime = 0x7f0a0006;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 0x7f0a0007;
        @IntegerRes
        public static final int hide_password_duration = 0x7f0a0008;
        @IntegerRes
        public static final int show_password_duration = 0x7f0a0009;
        /**
         * Last integer id, offset 0x0a = 10.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;
    }

    /**
     * View id constants under the prefix 0x7f09, running from 0x7f090000 to 0x7f0902b5. They are
     * compared with View.getId or passed to findViewById. Because they are compile-time constants,
     * they can serve as case labels in a switch over a clicked view's id.
     */
    public static final class id {
        /**
         * Names sort by character code, so every name starting with an uppercase letter comes
         * before the lowercase ones. ALT through VRLayout take offsets 0x0000 to 0x000b, and
         * action0 follows at 0x000c. FUNCTION precedes FixedBehind because 'U' (85) is below 'i'
         * (105).
         */
        @IdRes
        public static final int ALT = 0x7f090000;
        @IdRes
        public static final int CTRL = 0x7f090001;
        @IdRes
        public static final int FUNCTION = 0x7f090002;
        @IdRes
        public static final int FixedBehind = 0x7f090003;
        @IdRes
        public static final int FixedFront = 0x7f090004;
        @IdRes
        public static final int META = 0x7f090005;
        @IdRes
        public static final int MatchLayout = 0x7f090006;
        @IdRes
        public static final int SHIFT = 0x7f090007;
        @IdRes
        public static final int SYM = 0x7f090008;
        @IdRes
        public static final int Scale = 0x7f090009;
        @IdRes
        public static final int Translate = 0x7f09000a;
        @IdRes
        public static final int VRLayout = 0x7f09000b;
        @IdRes
        public static final int action0 = 0x7f09000c;
        @IdRes
        public static final int action_bar = 0x7f09000d;
        @IdRes
        public static final int action_bar_activity_content = 0x7f09000e;
        @IdRes
        public static final int action_bar_container = 0x7f09000f;
        @IdRes
        public static final int action_bar_root = 0x7f090010;
        @IdRes
        public static final int action_bar_spinner = 0x7f090011;
        @IdRes
        public static final int action_bar_subtitle = 0x7f090012;
        @IdRes
        public static final int action_bar_title = 0x7f090013;
        @IdRes
        public static final int action_container = 0x7f090014;
        @IdRes
        public static final int action_context_bar = 0x7f090015;
        @IdRes
        public static final int action_divider = 0x7f090016;
        @IdRes
        public static final int action_image = 0x7f090017;
        @IdRes
        public static final int action_menu_divider = 0x7f090018;
        @IdRes
        public static final int action_menu_presenter = 0x7f090019;
        @IdRes
        public static final int action_mode_bar = 0x7f09001a;
        @IdRes
        public static final int action_mode_bar_stub = 0x7f09001b;
        @IdRes
        public static final int action_mode_close_button = 0x7f09001c;
        @IdRes
        public static final int action_text = 0x7f09001d;
        @IdRes
        public static final int actions = 0x7f09001e;
        @IdRes
        public static final int activity_chooser_view_content = 0x7f09001f;
        @IdRes
        public static final int add = 0x7f090020;
        @IdRes
        public static final int addresssTextView = 0x7f090021;
        @IdRes
        public static final int aimPointImage = 0x7f090022;
        @IdRes
        public static final int aiplayBgLayout = 0x7f090023;
        @IdRes
        public static final int aiplayIcon = 0x7f090024;
        @IdRes
        public static final int alertTitle = 0x7f090025;
        @IdRes
        public static final int all = 0x7f090026;
        @IdRes
        public static final int all_toy_info = 0x7f090027;
        @IdRes
        public static final int all_toy_info_sr = 0x7f090028;
        @IdRes
        public static final int always = 0x7f090029;
        @IdRes
        public static final int appbar = 0x7f09002a;
        @IdRes
        public static final int async = 0x7f09002b;
        @IdRes
        public static final int auto = 0x7f09002c;
        @IdRes
        public static final int back = 0x7f09002d;
        @IdRes
        public static final int banner = 0x7f09002e;
        @IdRes
        public static final int bannerContainer = 0x7f09002f;
        @IdRes
        public static final int bannerDefaultImage = 0x7f090030;
        @IdRes
        public static final int bannerImage = 0x7f090031;
        @IdRes
        public static final int bannerTitle = 0x7f090032;
        @IdRes
        public static final int bannerViewPager = 0x7f090033;
        @IdRes
        public static final int banner_view = 0x7f090034;
        @IdRes
        public static final int basic = 0x7f090035;
        @IdRes
        public static final int beginning = 0x7f090036;
        @IdRes
        public static final int blocking = 0x7f090037;
        @IdRes
        public static final int bottom = 0x7f090038;
        @IdRes
        public static final int bottonLayout = 0x7f090039;
        @IdRes
        public static final int btnCancel = 0x7f09003a;
        @IdRes
        public static final int btnPaid = 0x7f09003b;
        @IdRes
        public static final int btnSubmit = 0x7f09003c;
        @IdRes
        public static final int btn_VR = 0x7f09003d;
        @IdRes
        public static final int btn_add = 0x7f09003e;
        @IdRes
        public static final int btn_assist = 0x7f09003f;
        @IdRes
        public static final int btn_auth_code = 0x7f090040;
        @IdRes
        public static final int btn_back = 0x7f090041;
        @IdRes
        public static final int btn_buy = 0x7f090042;
        @IdRes
        public static final int btn_camera = 0x7f090043;
        @IdRes
        public static final int btn_cancel = 0x7f090044;
        @IdRes
        public static final int btn_catch = 0x7f090045;
        @IdRes
        public static final int btn_centerView = 0x7f090046;
        @IdRes
        public static final int btn_charge = 0x7f090047;
        @IdRes
        public static final int btn_check = 0x7f090048;
        @IdRes
        public static final int btn_choose = 0x7f090049;
        @IdRes
        public static final int btn_close = 0x7f09004a;
        @IdRes
        public static final int btn_copy = 0x7f09004b;
        @IdRes
        public static final int btn_down = 0x7f09004c;
        @IdRes
        public static final int btn_exchange = 0x7f09004d;
        @IdRes
        public static final int btn_exit = 0x7f09004e;
        @IdRes
        public static final int btn_findhelpe = 0x7f09004f;
        @IdRes
        public static final int btn_gold = 0x7f090050;
        @IdRes
        public static final int btn_gold1 = 0x7f090051;
        @IdRes
        public static final int btn_gold2 = 0x7f090052;
        @IdRes
        public static final int btn_gold3 = 0x7f090053;
        @IdRes
        public static final int btn_gold_jilu = 0x7f090054;
        @IdRes
        public static final int btn_left = 0x7f090055;
        @IdRes
        public static final int btn_look = 0x7f090056;
        @IdRes
        public static final int btn_main_home = 0x7f090057;
        @IdRes
        public static final int btn_main_jifenxiaopu = 0x7f090058;
        @IdRes
        public static final int btn_main_lianjingshu = 0x7f090059;
        @IdRes
        public static final int btn_main_mytoy = 0x7f09005a;
        @IdRes
        public static final int btn_main_personal = 0x7f09005b;
        @IdRes
        public static final int btn_modify = 0x7f09005c;
        @IdRes
        public static final int btn_no = 0x7f09005d;
        @IdRes
        public static final int btn_ok = 0x7f09005e;
        @IdRes
        public static final int btn_phone_login = 0x7f09005f;
        @IdRes
        public static final int btn_redbag = 0x7f090060;
        @IdRes
        public static final int btn_right = 0x7f090061;
        @IdRes
        public static final int btn_save = 0x7f090062;
        @IdRes
        public static final int btn_share = 0x7f090063;
        @IdRes
        public static final int btn_sound = 0x7f090064;
        @IdRes
        public static final int btn_start = 0x7f090065;
        @IdRes
        public static final int btn_sure = 0x7f090066;
        @IdRes
        public static final int btn_tryagain = 0x7f090067;
        @IdRes
        public static final int btn_up = 0x7f090068;
        @IdRes
        public static final int btn_wechat = 0x7f090069;
        @IdRes
        public static final int btn_yes = 0x7f09006a;
        @IdRes
        public static final int btn_yinxiao = 0x7f09006b;
        @IdRes
        public static final int btn_yinyue = 0x7f09006c;
        @IdRes
        public static final int button = 0x7f09006d;
        @IdRes
        public static final int buttonPanel = 0x7f09006e;
        @IdRes
        public static final int buyImageView = 0x7f09006f;
        @IdRes
        public static final int buyTextView = 0x7f090070;
        @IdRes
        public static final int cancel = 0x7f090071;
        @IdRes
        public static final int cancel_action = 0x7f090072;
        @IdRes
        public static final int carouselView = 0x7f090073;
        @IdRes
        public static final int center = 0x7f090074;
        @IdRes
        public static final int centerView = 0x7f090075;
        @IdRes
        public static final int center_crop = 0x7f090076;
        @IdRes
        public static final int center_horizontal = 0x7f090077;
        @IdRes
        public static final int center_inside = 0x7f090078;
        @IdRes
        public static final int center_vertical = 0x7f090079;
        @IdRes
        public static final int centerimg = 0x7f09007a;
        @IdRes
        public static final int chains = 0x7f09007b;
        /**
         * charge1 to charge5 get consecutive values, 0x7f09007c to 0x7f090080, and chargeBack1
         * follows because '5' (53) sorts below 'B' (66). The run is consecutive only because no
         * other name sorts between these names, so code that computes charge1 + i depends on that
         * staying true.
         */
        @IdRes
        public static final int charge1 = 0x7f09007c;
        @IdRes
        public static final int charge2 = 0x7f09007d;
        @IdRes
        public static final int charge3 = 0x7f09007e;
        @IdRes
        public static final int charge4 = 0x7f09007f;
        @IdRes
        public static final int charge5 = 0x7f090080;
        @IdRes
        public static final int chargeBack1 = 0x7f090081;
        @IdRes
        public static final int chargeBack2 = 0x7f090082;
        @IdRes
        public static final int chargeBack3 = 0x7f090083;
        @IdRes
        public static final int chargeBack4 = 0x7f090084;
        @IdRes
        public static final int chargeBack5 = 0x7f090085;
        @IdRes
        public static final int chargeDitImg1 = 0x7f090086;
        @IdRes
        public static final int chargeDitImg2 = 0x7f090087;
        @IdRes
        public static final int chargeDitImg3 = 0x7f090088;
        @IdRes
        public static final int chargeDitImg4 = 0x7f090089;
        @IdRes
        public static final int chargeDitImg5 = 0x7f09008a;
        @IdRes
        public static final int chargeImg1 = 0x7f09008b;
        @IdRes
        public static final int chargeImg2 = 0x7f09008c;
        @IdRes
        public static final int chargeImg3 = 0x7f09008d;
        @IdRes
        public static final int chargeImg4 = 0x7f09008e;
        @IdRes
        public static final int chargeImg5 = 0x7f09008f;
        @IdRes
        public static final int chargeProgress1 = 0x7f090090;
        @IdRes
        public static final int checkbox = 0x7f090091;
        @IdRes
        public static final int chronometer = 0x7f090092;
        @IdRes
        public static final int circle = 0x7f090093;
        @IdRes
        public static final int circleIndicator = 0x7f090094;
        @IdRes
        public static final int clamp = 0x7f090095;
        @IdRes
        public static final int clip_horizontal = 0x7f090096;
        @IdRes
        public static final int clip_vertical = 0x7f090097;
        @IdRes
        public static final int collapseActionView = 0x7f090098;
        @IdRes
        public static final int collapsingToolbar = 0x7f090099;
        @IdRes
        public static final int commentListNavigation = 0x7f09009a;
        @IdRes
        public static final int commonTitle1 = 0x7f09009b;
        @IdRes
        public static final int constraintLayout4 = 0x7f09009c;
        @IdRes
        public static final int container = 0x7f09009d;
        @IdRes
        public static final int content = 0x7f09009e;
        @IdRes
        public static final int contentPanel = 0x7f09009f;
        @IdRes
        public static final int content_container = 0x7f0900a0;
        @IdRes
        public static final int coordinator = 0x7f0900a1;
        @IdRes
        public static final int count = 0x7f0900a2;
        @IdRes
        public static final int custom = 0x7f0900a3;
        @IdRes
        public static final int customPanel = 0x7f0900a4;
        @IdRes
        public static final int danmakuView = 0x7f0900a5;
        @IdRes
        public static final int dateText = 0x7f0900a6;
        @IdRes
        public static final int day = 0x7f0900a7;
        @IdRes
        public static final int decor_content_parent = 0x7f0900a8;
        @IdRes
        public static final int default_activity_button = 0x7f0900a9;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0900aa;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0900ab;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0900ac;
        @IdRes
        public static final int design_menu_item_text = 0x7f0900ad;
        @IdRes
        public static final int design_navigation_view = 0x7f0900ae;
        @IdRes
        public static final int detailLayout = 0x7f0900af;
        @IdRes
        public static final int detailWebView = 0x7f0900b0;
        @IdRes
        public static final int dialogFlopParent = 0x7f0900b1;
        @IdRes
        public static final int disableHome = 0x7f0900b2;
        @IdRes
        public static final int dissatisyTitleText = 0x7f0900b3;
        @IdRes
        public static final int editText = 0x7f0900b4;
        @IdRes
        public static final int edit_command = 0x7f0900b5;
        @IdRes
        public static final int edit_query = 0x7f0900b6;
        @IdRes
        public static final int edt_inuptcode = 0x7f0900b7;
        @IdRes
        public static final int end = 0x7f0900b8;
        @IdRes
        public static final int end_padder = 0x7f0900b9;
        @IdRes
        public static final int enterAlways = 0x7f0900ba;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0900bb;
        @IdRes
        public static final int exchangeScore = 0x7f0900bc;
        @IdRes
        public static final int exitButton = 0x7f0900bd;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0900be;
        @IdRes
        public static final int expand_activities_button = 0x7f0900bf;
        @IdRes
        public static final int expanded_menu = 0x7f0900c0;
        @IdRes
        public static final int extract = 0x7f0900c1;


      /**
       * fill is 0x7f0900c2, which is 2131296450, one past extract at 0x7f0900c1. The change in
       * indentation and the blank lines do not interrupt the numbering.
       */
      @IdRes
      public static final int fill = 0x7f0900c2;

      @IdRes
      public static final int fill_horizontal = 0x7f0900c3;

      @IdRes
      public static final int fill_vertical = 0x7f0900c4;

      @IdRes
      public static final int findImageView = 0x7f0900c5;

      @IdRes
      public static final int findTextView = 0x7f0900c6;

      @IdRes
      public static final int firstHeadImage = 0x7f0900c7;

      @IdRes
      public static final int firtNameText = 0x7f0900c8;

      @IdRes
      public static final int firtNumberText = 0x7f0900c9;

      @IdRes
      public static final int fit_center = 0x7f0900ca;

      @IdRes
      public static final int fit_end = 0x7f0900cb;

      @IdRes
      public static final int fit_start = 0x7f0900cc;

      @IdRes
      public static final int fit_xy = 0x7f0900cd;

      @IdRes
      public static final int fixed = 0x7f0900ce;

      @IdRes
      public static final int flopButtonLeft = 0x7f0900cf;

      @IdRes
      public static final int flopButtonRight = 0x7f0900d0;

      @IdRes
      public static final int flopDialogImgCenter = 0x7f0900d1;

      @IdRes
      public static final int flopDialogImgContent = 0x7f0900d2;

      @IdRes
      public static final int flopDialogImgTitle = 0x7f0900d3;

      @IdRes
      public static final int flopDialogTitle = 0x7f0900d4;

      @IdRes
      public static final int flopGoldNumber = 0x7f0900d5;

      @IdRes
      public static final int flopGridLayout = 0x7f0900d6;

      @IdRes
      public static final int flopMaskText = 0x7f0900d7;

      @IdRes
      public static final int flopNavigationLeftButton = 0x7f0900d8;

      @IdRes
      public static final int flopNavigationParent = 0x7f0900d9;

      @IdRes
      public static final int flopNavigationView = 0x7f0900da;

      @IdRes
      public static final int flopPriceBalance = 0x7f0900db;

      @IdRes
      public static final int flopPriceParent = 0x7f0900dc;

      @IdRes
      public static final int flopPriceWeCallRE = 0x7f0900dd;

      @IdRes
      public static final int flopRechargeButton = 0x7f0900de;

      @IdRes
      public static final int flopRedBagButton = 0x7f0900df;

      @IdRes
      public static final int flopTextDescription = 0x7f0900e0;

      @IdRes
      public static final int flopTopImg = 0x7f0900e1;

      @IdRes
      public static final int flopViewFlipper = 0x7f0900e2;

      @IdRes
      public static final int forever = 0x7f0900e3;

      @IdRes
      public static final int frameLayout = 0x7f0900e4;

      @IdRes
      public static final int friendCountText = 0x7f0900e5;

      @IdRes
      public static final int friendNameText = 0x7f0900e6;

      @IdRes
      public static final int getToys = 0x7f0900e7;

      @IdRes
      public static final int ghost_view = 0x7f0900e8;

      @IdRes
      public static final int glodDescribe = 0x7f0900e9;

      @IdRes
      public static final int goldCountText = 0x7f0900ea;

      @IdRes
      public static final int goldPriceTextView = 0x7f0900eb;

      @IdRes
      public static final int goldnum = 0x7f0900ec;

      @IdRes
      public static final int goto_settings = 0x7f0900ed;

      @IdRes
      public static final int grid_pays = 0x7f0900ee;

      @IdRes
      public static final int grid_signs = 0x7f0900ef;

      @IdRes
      public static final int grid_toys = 0x7f0900f0;

      @IdRes
      public static final int gvPermission = 0x7f0900f1;

      @IdRes
      public static final int h5WebView = 0x7f0900f2;

      @IdRes
      public static final int haohuajiangpin = 0x7f0900f3;

      @IdRes
      public static final int headBackImage = 0x7f0900f4;

      @IdRes
      public static final int headImage = 0x7f0900f5;

      @IdRes
      public static final int headLayout = 0x7f0900f6;

      @IdRes
      public static final int headlog = 0x7f0900f7;

      @IdRes
      public static final int headlogParent = 0x7f0900f8;

      @IdRes
      public static final int height = 0x7f0900f9;

      @IdRes
      public static final int helpmoney = 0x7f0900fa;

      @IdRes
      public static final int historyRechargeText = 0x7f0900fb;

      @IdRes
      public static final int holdedImage = 0x7f0900fc;

      @IdRes
      public static final int home = 0x7f0900fd;

      @IdRes
      public static final int homeAsUp = 0x7f0900fe;

      @IdRes
      public static final int homeImageView = 0x7f0900ff;

      @IdRes
      public static final int homeTextView = 0x7f090100;

      @IdRes
      public static final int hoodleImg = 0x7f090101;

      /**
       * hoodleImg_1 follows hoodleImg at 0x7f090102 because a name that is a prefix of another
       * sorts first. img3_1 follows img3 and img5_1 follows img5 for the same reason.
       */
      @IdRes
      public static final int hoodleImg_1 = 0x7f090102;

      @IdRes
      public static final int hoodleLayout = 0x7f090103;

      @IdRes
      public static final int hoodleTextNumber = 0x7f090104;

      @IdRes
      public static final int horizontalRecyclerview = 0x7f090105;

      @IdRes
      public static final int hour = 0x7f090106;

      @IdRes
      public static final int icon = 0x7f090107;

      @IdRes
      public static final int icon1 = 0x7f090108;

      @IdRes
      public static final int icon_group = 0x7f090109;

      @IdRes
      public static final int icontwo = 0x7f09010a;

      @IdRes
      public static final int id_tag_autolayout_margin = 0x7f09010b;

      @IdRes
      public static final int id_tag_autolayout_padding = 0x7f09010c;

      @IdRes
      public static final int id_tag_autolayout_size = 0x7f09010d;

      @IdRes
      public static final int ifRoom = 0x7f09010e;

      @IdRes
      public static final int image = 0x7f09010f;

      @IdRes
      public static final int imageView = 0x7f090110;

      /**
       * imageView10 (0x7f090111) comes before imageView5 (0x7f090112) because names are compared
       * character by character, not as numbers: '1' is below '5'.
       */
      @IdRes
      public static final int imageView10 = 0x7f090111;

      @IdRes
      public static final int imageView5 = 0x7f090112;

      @IdRes
      public static final int image_id = 0x7f090113;

      @IdRes
      public static final int img = 0x7f090114;

      @IdRes
      public static final int img1 = 0x7f090115;

      @IdRes
      public static final int img2 = 0x7f090116;

      @IdRes
      public static final int img3 = 0x7f090117;

      @IdRes
      public static final int img3_1 = 0x7f090118;

      @IdRes
      public static final int img4 = 0x7f090119;

      @IdRes
      public static final int img5 = 0x7f09011a;

      @IdRes
      public static final int img5_1 = 0x7f09011b;

      @IdRes
      public static final int img6 = 0x7f09011c;

      @IdRes
      public static final int img8 = 0x7f09011d;

      @IdRes
      public static final int imgIcon = 0x7f09011e;

      @IdRes
      public static final int imgQrcode = 0x7f09011f;

      @IdRes
      public static final int img_bg = 0x7f090120;

      @IdRes
      public static final int img_buttom = 0x7f090121;

      @IdRes
      public static final int img_head = 0x7f090122;

      @IdRes
      public static final int img_icon = 0x7f090123;

      @IdRes
      public static final int img_redbag = 0x7f090124;

      @IdRes
      public static final int img_state = 0x7f090125;

      @IdRes
      public static final int img_toy = 0x7f090126;

      @IdRes
      public static final int imghelpe = 0x7f090127;

      @IdRes
      public static final int imglxkf = 0x7f090128;

      @IdRes
      public static final int imgtitle = 0x7f090129;

      @IdRes
      public static final int imgtop = 0x7f09012a;

      @IdRes
      public static final int imgview = 0x7f09012b;

      @IdRes
      public static final int imgviewword = 0x7f09012c;

      @IdRes
      public static final int imgzhenji = 0x7f09012d;

      @IdRes
      public static final int indicatorInside = 0x7f09012e;

      @IdRes
      public static final int info = 0x7f09012f;

      @IdRes
      public static final int info1 = 0x7f090130;

      @IdRes
      public static final int infoLayout = 0x7f090131;

      @IdRes
      public static final int infoLayout2 = 0x7f090132;

      @IdRes
      public static final int infoText1 = 0x7f090133;

      @IdRes
      public static final int infoText2 = 0x7f090134;

      @IdRes
      public static final int inputMaLayout = 0x7f090135;

      @IdRes
      public static final int input_add = 0x7f090136;

      @IdRes
      public static final int input_area = 0x7f090137;

      @IdRes
      public static final int input_name = 0x7f090138;

      @IdRes
      public static final int input_remark = 0x7f090139;

      @IdRes
      public static final int input_tel = 0x7f09013a;

      @IdRes
      public static final int inviteFriendText = 0x7f09013b;

      @IdRes
      public static final int inviteInfoText = 0x7f09013c;

      @IdRes
      public static final int inviteLayout = 0x7f09013d;

      @IdRes
      public static final int invitePayText = 0x7f09013e;

      @IdRes
      public static final int italic = 0x7f09013f;

      @IdRes
      public static final int itemToyLayout = 0x7f090140;

      @IdRes
      public static final int item_touch_helper_previous_elevation = 0x7f090141;

      @IdRes
      public static final int iv_icon = 0x7f090142;

      @IdRes
      public static final int iv_icon2 = 0x7f090143;

      @IdRes
      public static final int jiangPinLayout = 0x7f090144;

      @IdRes
      public static final int jifenLayout = 0x7f090145;

      @IdRes
      public static final int jifenText = 0x7f090146;

      @IdRes
      public static final int katongzhua = 0x7f090147;

      @IdRes
      public static final int katongzhuaLayout = 0x7f090148;

      @IdRes
      public static final int labSelfInvitiCode = 0x7f090149;

      @IdRes
      public static final int lab_com = 0x7f09014a;

      @IdRes
      public static final int lab_redbag = 0x7f09014b;

      @IdRes
      public static final int lab_score = 0x7f09014c;

      @IdRes
      public static final int lab_tip = 0x7f09014d;

      @IdRes
      public static final int lab_toyCount = 0x7f09014e;

      @IdRes
      public static final int largeLabel = 0x7f09014f;

      @IdRes
      public static final int layoutCharge = 0x7f090150;

      @IdRes
      public static final int layout_area = 0x7f090151;

      @IdRes
      public static final int layout_empty = 0x7f090152;

      @IdRes
      public static final int layout_main = 0x7f090153;

      @IdRes
      public static final int layout_not = 0x7f090154;

      @IdRes
      public static final int layout_not_hava = 0x7f090155;

      @IdRes
      public static final int layout_play = 0x7f090156;

      @IdRes
      public static final int layout_preplay = 0x7f090157;

      @IdRes
      public static final int layout_ready = 0x7f090158;

      @IdRes
      public static final int layout_redbag = 0x7f090159;

      @IdRes
      public static final int layout_share = 0x7f09015a;

      @IdRes
      public static final int left = 0x7f09015b;

      @IdRes
      public static final int lianJinShuImage = 0x7f09015c;

      @IdRes
      public static final int lianjingshuImageView = 0x7f09015d;

      @IdRes
      public static final int lianjingshuTextView = 0x7f09015e;

      @IdRes
      public static final int lianxikefuLayout = 0x7f09015f;

      @IdRes
      public static final int line1 = 0x7f090160;

      @IdRes
      public static final int line3 = 0x7f090161;

      @IdRes
      public static final int linear = 0x7f090162;

      @IdRes
      public static final int listLayout = 0x7f090163;

      @IdRes
      public static final int listMode = 0x7f090164;

      @IdRes
      public static final int list_address = 0x7f090165;

      @IdRes
      public static final int list_item = 0x7f090166;

      @IdRes
      public static final int list_record = 0x7f090167;

      @IdRes
      public static final int listenerScroll = 0x7f090168;

      @IdRes
      public static final int live_view = 0x7f090169;

      @IdRes
      public static final int llRoot = 0x7f09016a;

      @IdRes
      public static final int ll_content1 = 0x7f09016b;

      @IdRes
      public static final int ll_content2 = 0x7f09016c;

      @IdRes
      public static final int luckyLayout = 0x7f09016d;

      @IdRes
      public static final int mainNavigationGoldR = 0x7f09016e;

      @IdRes
      public static final int mainNavigationHoodleR = 0x7f09016f;

      @IdRes
      public static final int mainRecHeaderParent = 0x7f090170;

      @IdRes
      public static final int mainRecHeaderPriceText = 0x7f090171;

      @IdRes
      public static final int mainRecHeaderRed = 0x7f090172;

      @IdRes
      public static final int mainTrView = 0x7f090173;

      @IdRes
      public static final int main_home = 0x7f090174;

      @IdRes
      public static final int main_huashi = 0x7f090175;

      @IdRes
      public static final int main_mall = 0x7f090176;

      @IdRes
      public static final int main_personal = 0x7f090177;

      @IdRes
      public static final int main_root = 0x7f090178;

      @IdRes
      public static final int main_selftoy = 0x7f090179;

      @IdRes
      public static final int main_view = 0x7f09017a;

      @IdRes
      public static final int margin = 0x7f09017b;

      @IdRes
      public static final int marginBottom = 0x7f09017c;

      @IdRes
      public static final int marginLeft = 0x7f09017d;

      @IdRes
      public static final int marginRight = 0x7f09017e;

      @IdRes
      public static final int marginTop = 0x7f09017f;

      @IdRes
      public static final int masked = 0x7f090180;

      @IdRes
      public static final int matrix = 0x7f090181;

      @IdRes
      public static final int maxHeight = 0x7f090182;

      @IdRes
      public static final int maxWidth = 0x7f090183;

      @IdRes
      public static final int media_actions = 0x7f090184;

      @IdRes
      public static final int message = 0x7f090185;

      @IdRes
      public static final int middle = 0x7f090186;

      @IdRes
      public static final int min = 0x7f090187;

      @IdRes
      public static final int minHeight = 0x7f090188;

      @IdRes
      public static final int minWidth = 0x7f090189;

      @IdRes
      public static final int mini = 0x7f09018a;

      @IdRes
      public static final int mirror = 0x7f09018b;

      @IdRes
      public static final int moneyCountText = 0x7f09018c;

      @IdRes
      public static final int month = 0x7f09018d;

      @IdRes
      public static final int multiply = 0x7f09018e;

      @IdRes
      public static final int mySnatchLogButton = 0x7f09018f;

      @IdRes
      public static final int mySnatchNumberButton = 0x7f090190;

      @IdRes
      public static final int myToyCountText = 0x7f090191;

      @IdRes
      public static final int name = 0x7f090192;

      @IdRes
      public static final int nameText = 0x7f090193;

      @IdRes
      public static final int navigation_header_container = 0x7f090194;

      @IdRes
      public static final int navitive = 0x7f090195;

      @IdRes
      public static final int never = 0x7f090196;

      @IdRes
      public static final int nextTimeButton = 0x7f090197;

      @IdRes
      public static final int noDataImage = 0x7f090198;

      @IdRes
      public static final int nodataParentLayout = 0x7f090199;

      @IdRes
      public static final int none = 0x7f09019a;

      @IdRes
      public static final int normal = 0x7f09019b;

      @IdRes
      public static final int notification_background = 0x7f09019c;

      @IdRes
      public static final int notification_main_column = 0x7f09019d;

      @IdRes
      public static final int notification_main_column_container = 0x7f09019e;

      @IdRes
      public static final int num = 0x7f09019f;

      @IdRes
      public static final int numIndicator = 0x7f0901a0;

      @IdRes
      public static final int numIndicatorInside = 0x7f0901a1;

      @IdRes
      public static final int oldPriceLayout = 0x7f0901a2;

      @IdRes
      public static final int oldPriceText = 0x7f0901a3;

      @IdRes
      public static final int options1 = 0x7f0901a4;

      @IdRes
      public static final int options2 = 0x7f0901a5;

      @IdRes
      public static final int options3 = 0x7f0901a6;

      @IdRes
      public static final int optionspicker = 0x7f0901a7;

      @IdRes
      public static final int orderNumberImg = 0x7f0901a8;

      @IdRes
      public static final int orderNumberText = 0x7f0901a9;

      @IdRes
      public static final int orderNumberText1 = 0x7f0901aa;

      @IdRes
      public static final int outmost_container = 0x7f0901ab;

      @IdRes
      public static final int oval = 0x7f0901ac;

      @IdRes
      public static final int packed = 0x7f0901ad;

      @IdRes
      public static final int padding = 0x7f0901ae;

      @IdRes
      public static final int paddingBottom = 0x7f0901af;

      @IdRes
      public static final int paddingLeft = 0x7f0901b0;

      @IdRes
      public static final int paddingRight = 0x7f0901b1;

      @IdRes
      public static final int paddingTop = 0x7f0901b2;

      @IdRes
      public static final int paopaoImageView = 0x7f0901b3;

      @IdRes
      public static final int parallax = 0x7f0901b4;

      @IdRes
      public static final int parent = 0x7f0901b5;

      @IdRes
      public static final int parentPanel = 0x7f0901b6;

      @IdRes
      public static final int parent_matrix = 0x7f0901b7;

      @IdRes
      public static final int payBalanceText = 0x7f0901b8;

      @IdRes
      public static final int pengyouquanLayout = 0x7f0901b9;

      @IdRes
      public static final int personCountText = 0x7f0901ba;

      @IdRes
      public static final int personImageView = 0x7f0901bb;

      @IdRes
      public static final int personTextView = 0x7f0901bc;

      @IdRes
      public static final int personalLogBalance = 0x7f0901bd;

      @IdRes
      public static final int pin = 0x7f0901be;

      @IdRes
      public static final int priceImg1 = 0x7f0901bf;

      @IdRes
      public static final int priceImg2 = 0x7f0901c0;

      @IdRes
      public static final int priceText = 0x7f0901c1;

      @IdRes
      public static final int pricedescrible = 0x7f0901c2;

      @IdRes
      public static final int progressBar = 0x7f0901c3;

      @IdRes
      public static final int progress_circular = 0x7f0901c4;

      @IdRes
      public static final int progress_horizontal = 0x7f0901c5;

      @IdRes
      public static final int prompt = 0x7f0901c6;

      @IdRes
      public static final int radio = 0x7f0901c7;

      @IdRes
      public static final int rainImageView = 0x7f0901c8;

      @IdRes
      public static final int receiveTimeNum = 0x7f0901c9;

      @IdRes
      public static final int recordLayout = 0x7f0901ca;

      @IdRes
      public static final int recyclerView = 0x7f0901cb;

      @IdRes
      public static final int redCountText = 0x7f0901cc;

      @IdRes
      public static final int redExtractText = 0x7f0901cd;

      @IdRes
      public static final int redImage = 0x7f0901ce;

      @IdRes
      public static final int redPacketInfoText = 0x7f0901cf;

      @IdRes
      public static final int redbagVIPImg = 0x7f0901d0;

      @IdRes
      public static final int redbagVIPText = 0x7f0901d1;

      @IdRes
      public static final int refreshLayout = 0x7f0901d2;

      @IdRes
      public static final int remarks = 0x7f0901d3;

      @IdRes
      public static final int repeat = 0x7f0901d4;

      @IdRes
      public static final int residueNumberText = 0x7f0901d5;

      @IdRes
      public static final int right = 0x7f0901d6;

      @IdRes
      public static final int rightText = 0x7f0901d7;

      @IdRes
      public static final int right_icon = 0x7f0901d8;

      @IdRes
      public static final int right_side = 0x7f0901d9;

      @IdRes
      public static final int rl = 0x7f0901da;

      @IdRes
      public static final int rl_aiplay = 0x7f0901db;

      @IdRes
      public static final int rl_buttom = 0x7f0901dc;

      @IdRes
      public static final int rl_wechat = 0x7f0901dd;

      @IdRes
      public static final int rl_wxShare = 0x7f0901de;

      @IdRes
      public static final int rlt_head_view = 0x7f0901df;

      @IdRes
      public static final int roomButton = 0x7f0901e0;

      @IdRes
      public static final int roomNumberText = 0x7f0901e1;

      @IdRes
      public static final int roomNumberText1 = 0x7f0901e2;

      @IdRes
      public static final int root = 0x7f0901e3;

      @IdRes
      public static final int round = 0x7f0901e4;

      @IdRes
      public static final int ruleLayout = 0x7f0901e5;

      @IdRes
      public static final int ruleTextView = 0x7f0901e6;

      @IdRes
      public static final int ruleWebView = 0x7f0901e7;

      @IdRes
      public static final int save_image_matrix = 0x7f0901e8;

      @IdRes
      public static final int save_non_transition_alpha = 0x7f0901e9;

      @IdRes
      public static final int save_scale_type = 0x7f0901ea;

      @IdRes
      public static final int scoreText = 0x7f0901eb;

      @IdRes
      public static final int screen = 0x7f0901ec;

      @IdRes
      public static final int scroll = 0x7f0901ed;

      @IdRes
      public static final int scrollIndicatorDown = 0x7f0901ee;

      @IdRes
      public static final int scrollIndicatorUp = 0x7f0901ef;

      @IdRes
      public static final int scrollToMoreComponent = 0x7f0901f0;

      @IdRes
      public static final int scrollView = 0x7f0901f1;

      @IdRes
      public static final int scrollable = 0x7f0901f2;

      @IdRes
      public static final int search_badge = 0x7f0901f3;

      @IdRes
      public static final int search_bar = 0x7f0901f4;

      @IdRes
      public static final int search_button = 0x7f0901f5;

      @IdRes
      public static final int search_close_btn = 0x7f0901f6;

      @IdRes
      public static final int search_edit_frame = 0x7f0901f7;

      @IdRes
      public static final int search_go_btn = 0x7f0901f8;

      @IdRes
      public static final int search_mag_icon = 0x7f0901f9;


      /**
       * The single-line form below declares the same kind of field. Offsets keep counting from
       * search_mag_icon at 0x01f9, so search_plate is 0x01fa.
       */
      @IdRes public static final int search_plate = 0x7f0901fa;
      @IdRes public static final int search_src_text = 0x7f0901fb;
      @IdRes public static final int search_voice_btn = 0x7f0901fc;
      @IdRes public static final int secondHeadImage = 0x7f0901fd;
      @IdRes public static final int secondNameText = 0x7f0901fe;
      @IdRes public static final int secondNumberText = 0x7f0901ff;
      @IdRes public static final int select_dialog_listview = 0x7f090200;
      @IdRes public static final int settingLayout = 0x7f090201;
      @IdRes public static final int shortcut = 0x7f090202;
      @IdRes public static final int showCustom = 0x7f090203;
      @IdRes public static final int showHome = 0x7f090204;
      /**
       * showTitle (0x7f090205) also exists as attr.showTitle (0x7f04018d), and tabMode below
       * (0x7f090219) as attr.tabMode (0x7f0401db). The id values are for view lookup only.
       */
      @IdRes public static final int showTitle = 0x7f090205;
      @IdRes public static final int smallLabel = 0x7f090206;
      @IdRes public static final int snackbar_action = 0x7f090207;
      @IdRes public static final int snackbar_text = 0x7f090208;
      @IdRes public static final int snap = 0x7f090209;
      @IdRes public static final int snatchInfoText = 0x7f09020a;
      @IdRes public static final int snatchViewPage = 0x7f09020b;
      @IdRes public static final int spacer = 0x7f09020c;
      @IdRes public static final int split_action_bar = 0x7f09020d;
      @IdRes public static final int spread = 0x7f09020e;
      @IdRes public static final int spread_inside = 0x7f09020f;
      @IdRes public static final int src_atop = 0x7f090210;
      @IdRes public static final int src_in = 0x7f090211;
      @IdRes public static final int src_over = 0x7f090212;
      @IdRes public static final int starGameText = 0x7f090213;
      @IdRes public static final int start = 0x7f090214;
      @IdRes public static final int status_bar_latest_event_content = 0x7f090215;
      @IdRes public static final int submenuarrow = 0x7f090216;
      @IdRes public static final int submit_area = 0x7f090217;
      @IdRes public static final int surebtn = 0x7f090218;
      @IdRes public static final int tabMode = 0x7f090219;
      @IdRes public static final int tableLayout = 0x7f09021a;
      @IdRes public static final int text = 0x7f09021b;
      @IdRes public static final int text2 = 0x7f09021c;
      @IdRes public static final int textInfo = 0x7f09021d;
      @IdRes public static final int textSize = 0x7f09021e;
      @IdRes public static final int textSpacerNoButtons = 0x7f09021f;
      @IdRes public static final int textSpacerNoTitle = 0x7f090220;
      @IdRes public static final int textView = 0x7f090221;
      @IdRes public static final int textView2 = 0x7f090222;
      @IdRes public static final int textView3 = 0x7f090223;
      @IdRes public static final int textView4 = 0x7f090224;
      @IdRes public static final int textView5 = 0x7f090225;
      @IdRes public static final int textView6 = 0x7f090226;
      @IdRes public static final int textView7 = 0x7f090227;
      @IdRes public static final int textView8 = 0x7f090228;
      @IdRes public static final int textView9 = 0x7f090229;
      @IdRes public static final int text_input_password_toggle = 0x7f09022a;
      @IdRes public static final int text_title_1 = 0x7f09022b;
      @IdRes public static final int textinput_counter = 0x7f09022c;
      @IdRes public static final int textinput_error = 0x7f09022d;
      @IdRes public static final int time = 0x7f09022e;
      @IdRes public static final int timepicker = 0x7f09022f;
      @IdRes public static final int timerLayout = 0x7f090230;
      @IdRes public static final int timerText = 0x7f090231;
      @IdRes public static final int tiquTabLayout = 0x7f090232;
      @IdRes public static final int tiquTextView = 0x7f090233;
      @IdRes public static final int title = 0x7f090234;
      @IdRes public static final int titleDividerNoCustom = 0x7f090235;
      @IdRes public static final int titleView = 0x7f090236;
      @IdRes public static final int title_bg = 0x7f090237;
      @IdRes public static final int title_layout = 0x7f090238;
      @IdRes public static final int title_template = 0x7f090239;
      @IdRes public static final int titletop = 0x7f09023a;
      @IdRes public static final int toPayText = 0x7f09023b;
      @IdRes public static final int togglebutton = 0x7f09023c;
      @IdRes public static final int top = 0x7f09023d;
      @IdRes public static final int topPanel = 0x7f09023e;
      @IdRes public static final int tophelp = 0x7f09023f;
      @IdRes public static final int touch_outside = 0x7f090240;
      @IdRes public static final int toyImage = 0x7f090241;
      @IdRes public static final int toyNameText = 0x7f090242;
      @IdRes public static final int toyRoomStateText = 0x7f090243;
      @IdRes public static final int toyRoomStateText1 = 0x7f090244;
      @IdRes public static final int toyRoomTwoText = 0x7f090245;
      @IdRes public static final int toyTypeLayout = 0x7f090246;
      @IdRes public static final int toyTypeText = 0x7f090247;
      @IdRes public static final int toy_detail_image_recyclerview = 0x7f090248;
      @IdRes public static final int toy_name = 0x7f090249;
      @IdRes public static final int transition_current_scene = 0x7f09024a;
      @IdRes public static final int transition_layout_save = 0x7f09024b;
      @IdRes public static final int transition_position = 0x7f09024c;
      @IdRes public static final int transition_scene_layoutid_cache = 0x7f09024d;
      @IdRes public static final int transition_transform = 0x7f09024e;
      @IdRes public static final int tvDesc = 0x7f09024f;
      @IdRes public static final int tvTitle = 0x7f090250;
      @IdRes public static final int tv_commit = 0x7f090251;
      @IdRes public static final int tv_text = 0x7f090252;
      @IdRes public static final int txt1 = 0x7f090253;
      @IdRes public static final int txt2 = 0x7f090254;
      @IdRes public static final int txt3 = 0x7f090255;
      @IdRes public static final int txt4 = 0x7f090256;
      @IdRes public static final int txt5 = 0x7f090257;
      @IdRes public static final int txtClose = 0x7f090258;
      @IdRes public static final int txtClose2 = 0x7f090259;
      @IdRes public static final int txtTitle = 0x7f09025a;
      /**
       * txt_add through txt_yundanhao sit between txtTitle and txtgold because '_' (95) falls
       * after the uppercase letters (65 to 90) and before the lowercase ones (97 and up).
       */
      @IdRes public static final int txt_add = 0x7f09025b;
      @IdRes public static final int txt_address = 0x7f09025c;
      @IdRes public static final int txt_ar = 0x7f09025d;
      @IdRes public static final int txt_auth_code = 0x7f09025e;
      @IdRes public static final int txt_cnt = 0x7f09025f;
      @IdRes public static final int txt_content = 0x7f090260;
      @IdRes public static final int txt_day = 0x7f090261;
      @IdRes public static final int txt_diamond = 0x7f090262;
      @IdRes public static final int txt_dindanhao = 0x7f090263;
      @IdRes public static final int txt_event = 0x7f090264;
      @IdRes public static final int txt_exchange = 0x7f090265;
      @IdRes public static final int txt_exchange_img = 0x7f090266;
      @IdRes public static final int txt_ext = 0x7f090267;
      @IdRes public static final int txt_extract = 0x7f090268;
      @IdRes public static final int txt_gold = 0x7f090269;
      @IdRes public static final int txt_gold1 = 0x7f09026a;
      @IdRes public static final int txt_gold2 = 0x7f09026b;
      @IdRes public static final int txt_gold3 = 0x7f09026c;
      @IdRes public static final int txt_gold_down = 0x7f09026d;
      @IdRes public static final int txt_gold_up = 0x7f09026e;
      @IdRes public static final int txt_gold_up_text = 0x7f09026f;
      @IdRes public static final int txt_helpe = 0x7f090270;
      @IdRes public static final int txt_hoodle_text = 0x7f090271;
      @IdRes public static final int txt_id = 0x7f090272;
      @IdRes public static final int txt_input_score = 0x7f090273;
      @IdRes public static final int txt_name = 0x7f090274;
      @IdRes public static final int txt_name2 = 0x7f090275;
      @IdRes public static final int txt_need = 0x7f090276;
      @IdRes public static final int txt_num = 0x7f090277;
      @IdRes public static final int txt_number_text = 0x7f090278;
      @IdRes public static final int txt_once = 0x7f090279;
      @IdRes public static final int txt_people_num = 0x7f09027a;
      @IdRes public static final int txt_phone = 0x7f09027b;
      @IdRes public static final int txt_price = 0x7f09027c;
      @IdRes public static final int txt_price_text = 0x7f09027d;
      @IdRes public static final int txt_redbag = 0x7f09027e;
      @IdRes public static final int txt_region = 0x7f09027f;
      @IdRes public static final int txt_save = 0x7f090280;
      @IdRes public static final int txt_score = 0x7f090281;
      @IdRes public static final int txt_score_down = 0x7f090282;
      @IdRes public static final int txt_score_up = 0x7f090283;
      @IdRes public static final int txt_sign = 0x7f090284;
      @IdRes public static final int txt_smalltip = 0x7f090285;
      @IdRes public static final int txt_state = 0x7f090286;
      @IdRes public static final int txt_status = 0x7f090287;
      @IdRes public static final int txt_time = 0x7f090288;
      @IdRes public static final int txt_tip = 0x7f090289;
      @IdRes public static final int txt_tips = 0x7f09028a;
      @IdRes public static final int txt_toy = 0x7f09028b;
      @IdRes public static final int txt_toy_name = 0x7f09028c;
      @IdRes public static final int txt_yundanhao = 0x7f09028d;
      @IdRes public static final int txtgold = 0x7f09028e;
      @IdRes public static final int txtlxkf = 0x7f09028f;
      @IdRes public static final int uniform = 0x7f090290;
      @IdRes public static final int unitInfoText1 = 0x7f090291;
      @IdRes public static final int unitInfoText2 = 0x7f090292;
      @IdRes public static final int up = 0x7f090293;
      @IdRes public static final int useLogo = 0x7f090294;
      @IdRes public static final int userNameText = 0x7f090295;
      @IdRes public static final int userPhotoImage = 0x7f090296;
      @IdRes public static final int versionText = 0x7f090297;
      @IdRes public static final int view = 0x7f090298;
      @IdRes public static final int viewFlipper = 0x7f090299;
      @IdRes public static final int viewFlipperMain = 0x7f09029a;
      @IdRes public static final int viewFlipperMall = 0x7f09029b;
      @IdRes public static final int viewFlipperPersonal = 0x7f09029c;
      @IdRes public static final int viewFlipperSelfToy = 0x7f09029d;
      @IdRes public static final int viewFlipperToyRedbag = 0x7f09029e;
      @IdRes public static final int viewLine = 0x7f09029f;
      @IdRes public static final int view_offset_helper = 0x7f0902a0;
      @IdRes public static final int view_pager = 0x7f0902a1;
      @IdRes public static final int vip = 0x7f0902a2;
      @IdRes public static final int vipImg = 0x7f0902a3;
      @IdRes public static final int vipLayout = 0x7f0902a4;
      @IdRes public static final int visible = 0x7f0902a5;
      @IdRes public static final int vrzhuawawa = 0x7f0902a6;
      @IdRes public static final int wawaJifenImage = 0x7f0902a7;
      @IdRes public static final int webView = 0x7f0902a8;
      @IdRes public static final int webView2 = 0x7f0902a9;
      @IdRes public static final int width = 0x7f0902aa;
      @IdRes public static final int withText = 0x7f0902ab;
      @IdRes public static final int wrap = 0x7f0902ac;
      @IdRes public static final int wrap_content = 0x7f0902ad;
      @IdRes public static final int wxBgLayout = 0x7f0902ae;
      @IdRes public static final int wxIcon = 0x7f0902af;
      @IdRes public static final int wxLayout = 0x7f0902b0;
      @IdRes public static final int wxShare = 0x7f0902b1;
      @IdRes public static final int yaoqingCountText = 0x7f0902b2;
      @IdRes public static final int yaoqingmaLayout = 0x7f0902b3;
      @IdRes public static final int year = 0x7f0902b4;
      /**
       * Last view id: 0x7f0902b5, which is 2131296949.
       */
      @IdRes public static final int zhenJiLayout = 0x7f0902b5;
    }

    /**
     * Drawable resource ids under the prefix 0x7f08, for calls such as ImageView.setImageResource
     * or View.setBackgroundResource. The first fields are written in hex and the later ones in
     * decimal. Both are plain int literals of the same kind: small_gold's 2131231076 equals
     * 0x7f080164.
     */
    public static final class drawable {
      /**
       * First drawable id, 0x7f080006, which is 2131230726 in decimal.
       */
      @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
      @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f080007;
      @DrawableRes public static final int abc_btn_borderless_material = 0x7f080008;
      @DrawableRes public static final int abc_btn_check_material = 0x7f080009;
      @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
      @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
      @DrawableRes public static final int abc_btn_colored_material = 0x7f08000c;
      @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
      @DrawableRes public static final int abc_btn_radio_material = 0x7f08000e;
      @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
      @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
      @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
      @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
      @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f080013;
      @DrawableRes public static final int abc_cab_background_top_material = 0x7f080014;
      @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
      @DrawableRes public static final int abc_control_background_material = 0x7f080016;
      @DrawableRes public static final int abc_dialog_material_background = 0x7f080017;
      @DrawableRes public static final int abc_edit_text_material = 0x7f080018;
      @DrawableRes public static final int abc_ic_ab_back_material = 0x7f080019;
      @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
      @DrawableRes public static final int abc_ic_clear_material = 0x7f08001b;
      @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
      @DrawableRes public static final int abc_ic_go_search_api_material = 0x7f08001d;
      @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
      @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
      @DrawableRes public static final int abc_ic_menu_overflow_material = 0x7f080020;
      @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
      @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
      @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
      @DrawableRes public static final int abc_ic_search_api_material = 0x7f080024;
      @DrawableRes public static final int abc_ic_star_black_16dp = 0x7f080025;
      @DrawableRes public static final int abc_ic_star_black_36dp = 0x7f080026;
      @DrawableRes public static final int abc_ic_star_black_48dp = 0x7f080027;
      @DrawableRes public static final int abc_ic_star_half_black_16dp = 0x7f080028;
      @DrawableRes public static final int abc_ic_star_half_black_36dp = 0x7f080029;
      @DrawableRes public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
      @DrawableRes public static final int abc_ic_voice_search_api_material = 0x7f08002b;
      @DrawableRes public static final int abc_item_background_holo_dark = 0x7f08002c;
      @DrawableRes public static final int abc_item_background_holo_light = 0x7f08002d;
      @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
      @DrawableRes public static final int abc_list_focused_holo = 0x7f08002f;
      @DrawableRes public static final int abc_list_longpressed_holo = 0x7f080030;
      @DrawableRes public static final int abc_list_pressed_holo_dark = 0x7f080031;
      @DrawableRes public static final int abc_list_pressed_holo_light = 0x7f080032;
      @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
      @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
      @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
      @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
      @DrawableRes public static final int abc_list_selector_holo_dark = 0x7f080037;
      @DrawableRes public static final int abc_list_selector_holo_light = 0x7f080038;
      @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
      @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
      @DrawableRes public static final int abc_ratingbar_indicator_material = 0x7f08003b;
      @DrawableRes public static final int abc_ratingbar_material = 0x7f08003c;
      @DrawableRes public static final int abc_ratingbar_small_material = 0x7f08003d;
      @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
      @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
      @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
      @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
      @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
      @DrawableRes public static final int abc_seekbar_thumb_material = 0x7f080043;
      @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x7f080044;
      @DrawableRes public static final int abc_seekbar_track_material = 0x7f080045;
      @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
      @DrawableRes public static final int abc_spinner_textfield_background_material = 0x7f080047;
      @DrawableRes public static final int abc_switch_thumb_material = 0x7f080048;
      @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
      @DrawableRes public static final int abc_tab_indicator_material = 0x7f08004a;
      @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
      @DrawableRes public static final int abc_text_cursor_material = 0x7f08004c;
      @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
      @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
      @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
      @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
      @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
      @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
      @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
      @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
      @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
      @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
      @DrawableRes public static final int abc_textfield_search_material = 0x7f080057;

        /**
         * Worked conversion: 0x7f080000 is 2131230720, and 2131231076 minus that is 356, which is
         * 0x164. So this field is 0x7f080164, and each following decimal field adds one.
         */
        @DrawableRes
        public static final int small_gold = 2131231076;
        @DrawableRes
        public static final int spacer_30 = 2131231077;
        @DrawableRes
        public static final int timepricebackground = 2131231078;
        @DrawableRes
        public static final int timepricebackground2 = 2131231079;
        @DrawableRes
        public static final int togglebuttonstyle = 2131231080;
        @DrawableRes
        public static final int tooltip_frame_dark = 2131231081;
        @DrawableRes
        public static final int tooltip_frame_light = 2131231082;
        @DrawableRes
        public static final int top_ground = 2131231083;
        @DrawableRes
        public static final int topbottomframe = 2131231084;
        @DrawableRes
        public static final int toploginprice = 2131231085;
        @DrawableRes
        public static final int toy_detail_title = 2131231086;
        @DrawableRes
        public static final int toy_machine = 2131231087;
        /**
         * The two-digit toy_room names starting with 1 sort between toy_room_1 and toy_room_2, so
         * the numeric suffix does not give the position. toy_room_1 is 2131231088 and toy_room_2
         * is 2131231097, nine apart. Turning a room number into one of these drawables therefore
         * needs an explicit mapping, not arithmetic on toy_room_1.
         */
        @DrawableRes
        public static final int toy_room_1 = 2131231088;
        @DrawableRes
        public static final int toy_room_10 = 2131231089;
        @DrawableRes
        public static final int toy_room_11 = 2131231090;
        @DrawableRes
        public static final int toy_room_12 = 2131231091;
        @DrawableRes
        public static final int toy_room_15 = 2131231092;
        @DrawableRes
        public static final int toy_room_16 = 2131231093;
        @DrawableRes
        public static final int toy_room_17 = 2131231094;
        @DrawableRes
        public static final int toy_room_18 = 2131231095;
        @DrawableRes
        public static final int toy_room_19 = 2131231096;
        @DrawableRes
        public static final int toy_room_2 = 2131231097;
        @DrawableRes
        public static final int toy_room_3 = 2131231098;
        @DrawableRes
        public static final int toy_room_4 = 2131231099;
        @DrawableRes
        public static final int toy_room_5 = 2131231100;
        @DrawableRes
        public static final int toy_room_7 = 2131231101;
        @DrawableRes
        public static final int toy_room_8 = 2131231102;
        @DrawableRes
        public static final int toy_room_9 = 2131231103;
        @DrawableRes
        public static final int toy_room_voice_selector = 2131231104;
        @DrawableRes
        public static final int toy_start = 2131231105;
        @DrawableRes
        public static final int translucence = 2131231106;
        @DrawableRes
        public static final int tyback = 2131231107;
        /**
         * v1 to v5 are consecutive, 2131231108 to 2131231112, because nothing else sorts between
         * them.
         */
        @DrawableRes
        public static final int v1 = 2131231108;
        @DrawableRes
        public static final int v2 = 2131231109;
        @DrawableRes
        public static final int v3 = 2131231110;
        @DrawableRes
        public static final int v4 = 2131231111;
        @DrawableRes
        public static final int v5 = 2131231112;
        /**
         * Each vipN_gray_img is directly followed by vipN_img because 'g' sorts before 'i'. For
         * example, vip1_gray_img is 2131231113 and vip1_img is 2131231114; the gray and plain
         * pairs interleave rather than forming two runs.
         */
        @DrawableRes
        public static final int vip1_gray_img = 2131231113;
        @DrawableRes
        public static final int vip1_img = 2131231114;
        @DrawableRes
        public static final int vip2_gray_img = 2131231115;
        @DrawableRes
        public static final int vip2_img = 2131231116;
        @DrawableRes
        public static final int vip3_gray_img = 2131231117;
        @DrawableRes
        public static final int vip3_img = 2131231118;
        @DrawableRes
        public static final int vip4_gray_img = 2131231119;
        @DrawableRes
        public static final int vip4_img = 2131231120;
        @DrawableRes
        public static final int vip5_gray_img = 2131231121;
        @DrawableRes
        public static final int vip5_img = 2131231122;
        @DrawableRes
        public static final int vip_d = 2131231123;
        @DrawableRes
        public static final int vip_gray_ovl_img = 2131231124;
        @DrawableRes
        public static final int vip_img = 2131231125;
        @DrawableRes
        public static final int vip_pink_ovl_img = 2131231126;
        @DrawableRes
        public static final int vrzhuawawa = 2131231127;
        @DrawableRes
        public static final int wawa_lianjinshu_bg_title = 2131231128;
        @DrawableRes
        public static final int wawajifen = 2131231129;
        @DrawableRes
        public static final int wawalianjinshu = 2131231130;
        @DrawableRes
        public static final int wechat = 2131231131;
        @DrawableRes
        public static final int white_radius = 2131231132;
        @DrawableRes
        public static final int wwljtopback = 2131231133;
        @DrawableRes
        public static final int wwljwordback = 2131231134;
        @DrawableRes
        public static final int wxhb_selector = 2131231135;
        @DrawableRes
        public static final int wxhb_selector2 = 2131231136;
        @DrawableRes
        public static final int wxhblongbc = 2131231137;
        @DrawableRes
        public static final int wxhbtopback = 2131231138;
        @DrawableRes
        public static final int wxloghb = 2131231139;
        @DrawableRes
        public static final int xiaopu0 = 2131231140;
        @DrawableRes
        public static final int xiaopu1 = 2131231141;
        @DrawableRes
        public static final int xml_btn_charge1 = 2131231142;
        @DrawableRes
        public static final int xml_btn_no = 2131231143;
        @DrawableRes
        public static final int xml_btn_paid_layout = 2131231144;
        @DrawableRes
        public static final int yaoqingma = 2131231145;
        @DrawableRes
        public static final int yaoqingma_9 = 2131231146;
        @DrawableRes
        public static final int zhenjizhuawawa = 2131231147;
        /**
         * Last drawable id: 2131231148 is 0x7f0801ac.
         */
        @DrawableRes
        public static final int zhuawawa_dikuang_9 = 2131231148;
    }

    /**
     * Dimension resource ids under the prefix 0x7f07, written in decimal: 2131165184 is
     * 0x7f070000. The size itself is read with Resources.getDimension or getDimensionPixelSize
     * using one of these ids.
     */
    public static final class dimen {
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131165184;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131165185;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131165186;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131165187;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131165188;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131165189;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131165193;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131165194;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131165198;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131165199;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131165200;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131165201;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131165202;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131165203;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131165204;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131165205;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131165206;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131165207;
        @DimenRes
        public static final int abc_control_corner_material = 2131165208;
        @DimenRes
        public static final int abc_control_inset_material = 2131165209;
        @DimenRes
        public static final int abc_control_padding_material = 2131165210;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131165211;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131165212;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131165213;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131165214;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131165216;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131165217;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131165218;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131165219;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131165220;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131165221;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131165222;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131165223;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131165224;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131165225;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131165226;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131165227;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131165228;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131165229;
        @DimenRes
        public static final int abc_floating_window_z = 2131165230;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131165231;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131165232;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131165233;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131165234;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131165235;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131165236;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131165237;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131165238;
        @DimenRes
        public static final int abc_switch_padding = 2131165239;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131165240;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131165241;
        @DimenRes
        public static final int abc_text_size_button_material = 2131165242;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131165243;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131165244;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131165245;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131165246;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131165247;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131165248;
        @DimenRes
        public static final int abc_text_size_large_material = 2131165249;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131165250;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131165251;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131165252;
        @DimenRes
        public static final int abc_text_size_small_material = 2131165253;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131165254;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
        @DimenRes
        public static final int abc_text_size_title_material = 2131165256;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131165257;
        @DimenRes
        public static final int activity_horizontal_margin = 2131165258;
        @DimenRes
        public static final int activity_vertical_margin = 2131165259;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131165260;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131165261;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131165262;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131165263;
        @DimenRes
        public static final int compat_control_corner_material = 2131165264;
        @DimenRes
        public static final int design_appbar_elevation = 2131165265;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131165266;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131165267;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131165268;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131165269;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131165270;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131165271;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131165272;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131165273;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131165274;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131165275;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131165276;
        @DimenRes
        public static final int design_fab_border_width = 2131165277;
        @DimenRes
        public static final int design_fab_elevation = 2131165278;
        @DimenRes
        public static final int design_fab_image_size = 2131165279;
        @DimenRes
        public static final int design_fab_size_mini = 2131165280;
        @DimenRes
        public static final int design_fab_size_normal = 2131165281;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131165282;
        @DimenRes
        public static final int design_navigation_elevation = 2131165283;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131165284;
        @DimenRes
        public static final int design_navigation_icon_size = 2131165285;
        @DimenRes
        public static final int design_navigation_max_width = 2131165286;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131165287;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131165288;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131165289;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131165290;
        @DimenRes
        public static final int design_snackbar_elevation = 2131165291;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131165292;
        @DimenRes
        public static final int design_snackbar_max_width = 2131165293;
        @DimenRes
        public static final int design_snackbar_min_width = 2131165294;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131165295;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131165296;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131165297;
        @DimenRes
        public static final int design_snackbar_text_size = 2131165298;
        @DimenRes
        public static final int design_tab_max_width = 2131165299;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131165300;
        @DimenRes
        public static final int design_tab_text_size = 2131165301;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131165302;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131165303;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131165304;
        /**
         * dp12 and dp16 hold the ids 2131165305 and 2131165306, not sizes. Any arithmetic on these
         * fields works on ids, not on lengths.
         */
        @DimenRes
        public static final int dp12 = 2131165305;
        @DimenRes
        public static final int dp16 = 2131165306;
        @DimenRes
        public static final int fastscroll_default_thickness = 2131165307;
        @DimenRes
        public static final int fastscroll_margin = 2131165308;
        @DimenRes
        public static final int fastscroll_minimum_range = 2131165309;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131165310;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131165311;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131165312;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131165313;
        @DimenRes
        public static final int hint_alpha_material_light = 2131165314;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165315;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165316;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165317;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165318;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131165319;
        @DimenRes
        public static final int notification_action_icon_size = 2131165320;
        @DimenRes
        public static final int notification_action_text_size = 2131165321;
        @DimenRes
        public static final int notification_big_circle_margin = 2131165322;
        @DimenRes
        public static final int notification_content_margin_start = 2131165323;
        @DimenRes
        public static final int notification_large_icon_height = 2131165324;
        @DimenRes
        public static final int notification_large_icon_width = 2131165325;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131165326;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131165327;
        @DimenRes
        public static final int notification_right_icon_size = 2131165328;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131165329;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165330;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165331;
        @DimenRes
        public static final int notification_subtext_size = 2131165332;
        @DimenRes
        public static final int notification_top_pad = 2131165333;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131165334;
        @DimenRes
        public static final int pickerview_textsize = 2131165335;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131165336;
        @DimenRes
        public static final int pickerview_topbar_height = 2131165337;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 2131165338;
        @DimenRes
        public static final int pickerview_topbar_paddingright = 2131165339;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131165340;
        /**
         * px109 holds 2131165341, which is 0x7f07009d. The px fields sort by character, not value,
         * so px49 comes after px314 because '4' is above '3' at the first differing character.
         */
        @DimenRes
        public static final int px109 = 2131165341;
        @DimenRes
        public static final int px308 = 2131165342;
        @DimenRes
        public static final int px314 = 2131165343;
        @DimenRes
        public static final int px49 = 2131165344;
        @DimenRes
        public static final int px81 = 2131165345;
        @DimenRes
        public static final int px88 = 2131165346;
        @DimenRes
        public static final int px91 = 2131165347;
        @DimenRes
        public static final int tooltip_corner_radius = 2131165348;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131165349;
        @DimenRes
        public static final int tooltip_margin = 2131165350;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131165351;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131165352;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131165353;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131165354;
        /**
         * Last dimension id: 2131165355 is 0x7f0700ab.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131165355;
    }

    /**
     * Attribute ids under the prefix 0x7f04, usable as keys for Theme.resolveAttribute. The
     * decimal and hex parts form one run: commitIcon's 2130968682 is 0x7f04006a, and constraintSet
     * continues at 0x7f04006b.
     */
    public static final class attr {
        /**
         * Uppercase-initial names again come first, so PermissionBackround takes offset 0.
         * 2130968576 is 0x7f040000.
         */
        @AttrRes
        public static final int PermissionBackround = 2130968576;
        @AttrRes
        public static final int PermissionBgFilterColor = 2130968577;
        @AttrRes
        public static final int PermissionButtonBackground = 2130968578;
        @AttrRes
        public static final int PermissionButtonTextColor = 2130968579;
        @AttrRes
        public static final int PermissionIconFilterColor = 2130968580;
        @AttrRes
        public static final int PermissionItemTextColor = 2130968581;
        @AttrRes
        public static final int PermissionMsgColor = 2130968582;
        @AttrRes
        public static final int PermissionTitleColor = 2130968583;
        @AttrRes
        public static final int actionBarDivider = 2130968584;
        @AttrRes
        public static final int actionBarItemBackground = 2130968585;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968586;
        @AttrRes
        public static final int actionBarSize = 2130968587;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968588;
        @AttrRes
        public static final int actionBarStyle = 2130968589;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968590;
        @AttrRes
        public static final int actionBarTabStyle = 2130968591;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968592;
        @AttrRes
        public static final int actionBarTheme = 2130968593;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968594;
        @AttrRes
        public static final int actionButtonStyle = 2130968595;
        @AttrRes
        public static final int actionDropDownStyle = 2130968596;
        @AttrRes
        public static final int actionLayout = 2130968597;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968598;
        @AttrRes
        public static final int actionMenuTextColor = 2130968599;
        @AttrRes
        public static final int actionModeBackground = 2130968600;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968601;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968602;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968603;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968604;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968605;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968606;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968607;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968608;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968609;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968610;
        @AttrRes
        public static final int actionModeStyle = 2130968611;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968612;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968613;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968614;
        @AttrRes
        public static final int actionProviderClass = 2130968615;
        @AttrRes
        public static final int actionViewClass = 2130968616;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968617;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968618;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968619;
        @AttrRes
        public static final int alertDialogStyle = 2130968620;
        @AttrRes
        public static final int alertDialogTheme = 2130968621;
        @AttrRes
        public static final int allowStacking = 2130968622;
        @AttrRes
        public static final int alpha = 2130968623;
        @AttrRes
        public static final int alphabeticModifiers = 2130968624;
        @AttrRes
        public static final int arrowHeadLength = 2130968625;
        @AttrRes
        public static final int arrowShaftLength = 2130968626;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968627;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968628;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968629;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968630;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968631;
        @AttrRes
        public static final int autoSizeTextType = 2130968632;
        @AttrRes
        public static final int background = 2130968633;
        @AttrRes
        public static final int backgroundSplit = 2130968634;
        @AttrRes
        public static final int backgroundStacked = 2130968635;
        @AttrRes
        public static final int backgroundTint = 2130968636;
        @AttrRes
        public static final int backgroundTintMode = 2130968637;
        @AttrRes
        public static final int banner_default_image = 2130968638;
        @AttrRes
        public static final int banner_layout = 2130968639;
        @AttrRes
        public static final int barLength = 2130968640;
        @AttrRes
        public static final int behavior_autoHide = 2130968641;
        @AttrRes
        public static final int behavior_hideable = 2130968642;
        @AttrRes
        public static final int behavior_overlapTop = 2130968643;
        @AttrRes
        public static final int behavior_peekHeight = 2130968644;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968645;
        @AttrRes
        public static final int borderWidth = 2130968646;
        @AttrRes
        public static final int border_color = 2130968647;
        @AttrRes
        public static final int border_width = 2130968648;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968649;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968650;
        @AttrRes
        public static final int bottomSheetStyle = 2130968651;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968652;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968653;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968654;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968655;
        @AttrRes
        public static final int buttonBarStyle = 2130968656;
        @AttrRes
        public static final int buttonGravity = 2130968657;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968658;
        @AttrRes
        public static final int buttonStyle = 2130968659;
        @AttrRes
        public static final int buttonStyleSmall = 2130968660;
        @AttrRes
        public static final int buttonTint = 2130968661;
        @AttrRes
        public static final int buttonTintMode = 2130968662;
        @AttrRes
        public static final int checkboxStyle = 2130968663;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968664;
        @AttrRes
        public static final int closeIcon = 2130968665;
        @AttrRes
        public static final int closeItemLayout = 2130968666;
        @AttrRes
        public static final int collapseContentDescription = 2130968667;
        @AttrRes
        public static final int collapseIcon = 2130968668;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968669;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968670;
        @AttrRes
        public static final int color = 2130968671;
        @AttrRes
        public static final int colorAccent = 2130968672;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968673;
        @AttrRes
        public static final int colorButtonNormal = 2130968674;
        @AttrRes
        public static final int colorControlActivated = 2130968675;
        @AttrRes
        public static final int colorControlHighlight = 2130968676;
        @AttrRes
        public static final int colorControlNormal = 2130968677;
        @AttrRes
        public static final int colorError = 2130968678;
        @AttrRes
        public static final int colorPrimary = 2130968679;
        @AttrRes
        public static final int colorPrimaryDark = 2130968680;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968681;
        /**
         * 2130968682 minus 2130968576 is 106, which is 0x6a. This is the last decimal attribute
         * field before the hex ones resume at the next offset.
         */
        @AttrRes
        public static final int commitIcon = 2130968682;


      /**
       * Continues directly from commitIcon at 0x7f04006a. Inserting an attribute here would break
       * the one-per-offset run that the rest of the class follows.
       */
      @AttrRes
      public static final int constraintSet                         = 0x7f04006b;

      @AttrRes
      public static final int contentDescription                    = 0x7f04006c;

      @AttrRes
      public static final int contentInsetEnd                       = 0x7f04006d;

      @AttrRes
      public static final int contentInsetEndWithActions            = 0x7f04006e;

      @AttrRes
      public static final int contentInsetLeft                      = 0x7f04006f;

      @AttrRes
      public static final int contentInsetRight                     = 0x7f040070;

      @AttrRes
      public static final int contentInsetStart                     = 0x7f040071;

      @AttrRes
      public static final int contentInsetStartWithNavigation       = 0x7f040072;

      @AttrRes
      public static final int contentScrim                          = 0x7f040073;

      @AttrRes
      public static final int controlBackground                     = 0x7f040074;

      @AttrRes
      public static final int corner_radius                         = 0x7f040075;

      @AttrRes
      public static final int counterEnabled                        = 0x7f040076;

      @AttrRes
      public static final int counterMaxLength                      = 0x7f040077;

      @AttrRes
      public static final int counterOverflowTextAppearance         = 0x7f040078;

      @AttrRes
      public static final int counterTextAppearance                 = 0x7f040079;

      @AttrRes
      public static final int customNavigationLayout                = 0x7f04007a;

      @AttrRes
      public static final int defaultQueryHint                      = 0x7f04007b;

      @AttrRes
      public static final int delay_time                            = 0x7f04007c;

      @AttrRes
      public static final int dhDrawable1                           = 0x7f04007d;

      @AttrRes
      public static final int dhDrawable2                           = 0x7f04007e;

      @AttrRes
      public static final int dhDrawable3                           = 0x7f04007f;

      @AttrRes
      public static final int dialogPreferredPadding                = 0x7f040080;

      @AttrRes
      public static final int dialogTheme                           = 0x7f040081;

      @AttrRes
      public static final int direction                             = 0x7f040082;

      @AttrRes
      public static final int displayOptions                        = 0x7f040083;

      @AttrRes
      public static final int divider                               = 0x7f040084;

      @AttrRes
      public static final int dividerHorizontal                     = 0x7f040085;

      @AttrRes
      public static final int dividerPadding                        = 0x7f040086;

      @AttrRes
      public static final int dividerVertical                       = 0x7f040087;

      @AttrRes
      public static final int drawableSize                          = 0x7f040088;

      @AttrRes
      public static final int drawerArrowStyle                      = 0x7f040089;

      @AttrRes
      public static final int dropDownListViewStyle                 = 0x7f04008a;

      @AttrRes
      public static final int dropdownListPreferredItemHeight       = 0x7f04008b;

      @AttrRes
      public static final int durationTime                          = 0x7f04008c;

      @AttrRes
      public static final int editTextBackground                    = 0x7f04008d;

      @AttrRes
      public static final int editTextColor                         = 0x7f04008e;

      @AttrRes
      public static final int editTextStyle                         = 0x7f04008f;

      @AttrRes
      public static final int elevation                             = 0x7f040090;

      @AttrRes
      public static final int end_Y_offset                          = 0x7f040091;

      @AttrRes
      public static final int errorEnabled                          = 0x7f040092;

      @AttrRes
      public static final int errorTextAppearance                   = 0x7f040093;

      @AttrRes
      public static final int expandActivityOverflowButtonDrawable  = 0x7f040094;

      @AttrRes
      public static final int expanded                              = 0x7f040095;

      @AttrRes
      public static final int expandedTitleGravity                  = 0x7f040096;

      @AttrRes
      public static final int expandedTitleMargin                   = 0x7f040097;

      @AttrRes
      public static final int expandedTitleMarginBottom             = 0x7f040098;

      @AttrRes
      public static final int expandedTitleMarginEnd                = 0x7f040099;

      @AttrRes
      public static final int expandedTitleMarginStart              = 0x7f04009a;

      @AttrRes
      public static final int expandedTitleMarginTop                = 0x7f04009b;

      @AttrRes
      public static final int expandedTitleTextAppearance           = 0x7f04009c;

      @AttrRes
      public static final int fabSize                               = 0x7f04009d;

      @AttrRes
      public static final int fastScrollEnabled                     = 0x7f04009e;

      @AttrRes
      public static final int fastScrollHorizontalThumbDrawable     = 0x7f04009f;

      @AttrRes
      public static final int fastScrollHorizontalTrackDrawable     = 0x7f0400a0;

      @AttrRes
      public static final int fastScrollVerticalThumbDrawable       = 0x7f0400a1;

      @AttrRes
      public static final int fastScrollVerticalTrackDrawable       = 0x7f0400a2;

      @AttrRes
      public static final int fgvBackColor                          = 0x7f0400a3;

      @AttrRes
      public static final int fgvBallSpeed                          = 0x7f0400a4;

      @AttrRes
      public static final int fgvBlockHorizontalNum                 = 0x7f0400a5;

      @AttrRes
      public static final int fgvBottomTextSize                     = 0x7f0400a6;

      @AttrRes
      public static final int fgvLeftColor                          = 0x7f0400a7;

      @AttrRes
      public static final int fgvMaskBottomText                     = 0x7f0400a8;

      @AttrRes
      public static final int fgvMaskTopText                        = 0x7f0400a9;

      @AttrRes
      public static final int fgvMiddleColor                        = 0x7f0400aa;

      @AttrRes
      public static final int fgvRightColor                         = 0x7f0400ab;

      @AttrRes
      public static final int fgvTextGameOver                       = 0x7f0400ac;

      @AttrRes
      public static final int fgvTextLoading                        = 0x7f0400ad;

      @AttrRes
      public static final int fgvTextLoadingFinished                = 0x7f0400ae;

      @AttrRes
      public static final int fgvTopTextSize                        = 0x7f0400af;

      @AttrRes
      public static final int font                                  = 0x7f0400b0;

      @AttrRes
      public static final int fontFamily                            = 0x7f0400b1;

      @AttrRes
      public static final int fontProviderAuthority                 = 0x7f0400b2;

      @AttrRes
      public static final int fontProviderCerts                     = 0x7f0400b3;

      @AttrRes
      public static final int fontProviderFetchStrategy             = 0x7f0400b4;

      @AttrRes
      public static final int fontProviderFetchTimeout              = 0x7f0400b5;

      @AttrRes
      public static final int fontProviderPackage                   = 0x7f0400b6;

      @AttrRes
      public static final int fontProviderQuery                     = 0x7f0400b7;

      @AttrRes
      public static final int fontStyle                             = 0x7f0400b8;

      @AttrRes
      public static final int fontWeight                            = 0x7f0400b9;

      @AttrRes
      public static final int foregroundInsidePadding               = 0x7f0400ba;

      @AttrRes
      public static final int gapBetweenBars                        = 0x7f0400bb;

      @AttrRes
      public static final int goIcon                                = 0x7f0400bc;

      @AttrRes
      public static final int headerLayout                          = 0x7f0400bd;

      @AttrRes
      public static final int height                                = 0x7f0400be;

      @AttrRes
      public static final int hideOnContentScroll                   = 0x7f0400bf;

      @AttrRes
      public static final int hintAnimationEnabled                  = 0x7f0400c0;

      @AttrRes
      public static final int hintEnabled                           = 0x7f0400c1;

      @AttrRes
      public static final int hintTextAppearance                    = 0x7f0400c2;

      @AttrRes
      public static final int homeAsUpIndicator                     = 0x7f0400c3;

      @AttrRes
      public static final int homeLayout                            = 0x7f0400c4;

      @AttrRes
      public static final int icon                                  = 0x7f0400c5;

      @AttrRes
      public static final int iconTint                              = 0x7f0400c6;

      @AttrRes
      public static final int iconTintMode                          = 0x7f0400c7;

      @AttrRes
      public static final int iconifiedByDefault                    = 0x7f0400c8;

      @AttrRes
      public static final int imageButtonStyle                      = 0x7f0400c9;

      @AttrRes
      public static final int image_scale_type                      = 0x7f0400ca;

      @AttrRes
      public static final int indeterminateProgressStyle            = 0x7f0400cb;

      @AttrRes
      public static final int indicator_drawable_selected           = 0x7f0400cc;

      @AttrRes
      public static final int indicator_drawable_unselected         = 0x7f0400cd;

      @AttrRes
      public static final int indicator_height                      = 0x7f0400ce;

      @AttrRes
      public static final int indicator_margin                      = 0x7f0400cf;

      @AttrRes
      public static final int indicator_width                       = 0x7f0400d0;

      @AttrRes
      public static final int initialActivityCount                  = 0x7f0400d1;

      @AttrRes
      public static final int insetForeground                       = 0x7f0400d2;

      @AttrRes
      public static final int isLightTheme                          = 0x7f0400d3;

      @AttrRes
      public static final int isRepeat                              = 0x7f0400d4;

      @AttrRes
      public static final int is_auto_play                          = 0x7f0400d5;

      @AttrRes
      public static final int itemBackground                        = 0x7f0400d6;

      @AttrRes
      public static final int itemIconTint                          = 0x7f0400d7;

      @AttrRes
      public static final int itemPadding                           = 0x7f0400d8;

      @AttrRes
      public static final int itemTextAppearance                    = 0x7f0400d9;

      @AttrRes
      public static final int itemTextColor                         = 0x7f0400da;

      @AttrRes
      public static final int keylines                              = 0x7f0400db;

      @AttrRes
      public static final int layout                                = 0x7f0400dc;

      @AttrRes
      public static final int layoutManager                         = 0x7f0400dd;

      @AttrRes
      public static final int layout_anchor                         = 0x7f0400de;

      @AttrRes
      public static final int layout_anchorGravity                  = 0x7f0400df;

      @AttrRes
      public static final int layout_auto_baseheight                = 0x7f0400e0;

      @AttrRes
      public static final int layout_auto_basewidth                 = 0x7f0400e1;

      @AttrRes
      public static final int layout_behavior                       = 0x7f0400e2;

      @AttrRes
      public static final int layout_collapseMode                   = 0x7f0400e3;

      @AttrRes
      public static final int layout_collapseParallaxMultiplier     = 0x7f0400e4;

      @AttrRes
      public static final int layout_constraintBaseline_creator     = 0x7f0400e5;

      @AttrRes
      public static final int layout_constraintBaseline_toBaselineOf = 0x7f0400e6;

      @AttrRes
      public static final int layout_constraintBottom_creator       = 0x7f0400e7;

      @AttrRes
      public static final int layout_constraintBottom_toBottomOf    = 0x7f0400e8;

      @AttrRes
      public static final int layout_constraintBottom_toTopOf       = 0x7f0400e9;

      @AttrRes
      public static final int layout_constraintDimensionRatio       = 0x7f0400ea;

      @AttrRes
      public static final int layout_constraintEnd_toEndOf          = 0x7f0400eb;

      @AttrRes
      public static final int layout_constraintEnd_toStartOf        = 0x7f0400ec;

      @AttrRes
      public static final int layout_constraintGuide_begin          = 0x7f0400ed;

      @AttrRes
      public static final int layout_constraintGuide_end            = 0x7f0400ee;

      @AttrRes
      public static final int layout_constraintGuide_percent        = 0x7f0400ef;

      @AttrRes
      public static final int layout_constraintHeight_default       = 0x7f0400f0;

      @AttrRes
      public static final int layout_constraintHeight_max           = 0x7f0400f1;

      @AttrRes
      public static final int layout_constraintHeight_min           = 0x7f0400f2;

      @AttrRes
      public static final int layout_constraintHorizontal_bias      = 0x7f0400f3;

      @AttrRes
      public static final int layout_constraintHorizontal_chainStyle = 0x7f0400f4;

      @AttrRes
      public static final int layout_constraintHorizontal_weight    = 0x7f0400f5;

      @AttrRes
      public static final int layout_constraintLeft_creator         = 0x7f0400f6;

      @AttrRes
      public static final int layout_constraintLeft_toLeftOf        = 0x7f0400f7;

      @AttrRes
      public static final int layout_constraintLeft_toRightOf       = 0x7f0400f8;

      @AttrRes
      public static final int layout_constraintRight_creator        = 0x7f0400f9;

      @AttrRes
      public static final int layout_constraintRight_toLeftOf       = 0x7f0400fa;

      @AttrRes
      public static final int layout_constraintRight_toRightOf      = 0x7f0400fb;

      @AttrRes
      public static final int layout_constraintStart_toEndOf        = 0x7f0400fc;

      @AttrRes
      public static final int layout_constraintStart_toStartOf      = 0x7f0400fd;

      @AttrRes
      public static final int layout_constraintTop_creator          = 0x7f0400fe;

      @AttrRes
      public static final int layout_constraintTop_toBottomOf       = 0x7f0400ff;

      @AttrRes
      public static final int layout_constraintTop_toTopOf          = 0x7f040100;

      @AttrRes
      public static final int layout_constraintVertical_bias        = 0x7f040101;

      @AttrRes
      public static final int layout_constraintVertical_chainStyle  = 0x7f040102;

      @AttrRes
      public static final int layout_constraintVertical_weight      = 0x7f040103;

      @AttrRes
      public static final int layout_constraintWidth_default        = 0x7f040104;

      @AttrRes
      public static final int layout_constraintWidth_max            = 0x7f040105;

      @AttrRes
      public static final int layout_constraintWidth_min            = 0x7f040106;

      @AttrRes
      public static final int layout_dodgeInsetEdges                = 0x7f040107;

      @AttrRes
      public static final int layout_editor_absoluteX               = 0x7f040108;

      @AttrRes
      public static final int layout_editor_absoluteY               = 0x7f040109;

      @AttrRes
      public static final int layout_goneMarginBottom               = 0x7f04010a;

      @AttrRes
      public static final int layout_goneMarginEnd                  = 0x7f04010b;

      @AttrRes
      public static final int layout_goneMarginLeft                 = 0x7f04010c;

      @AttrRes
      public static final int layout_goneMarginRight                = 0x7f04010d;

      @AttrRes
      public static final int layout_goneMarginStart                = 0x7f04010e;

      @AttrRes
      public static final int layout_goneMarginTop                  = 0x7f04010f;

      @AttrRes
      public static final int layout_insetEdge                      = 0x7f040110;

      @AttrRes
      public static final int layout_keyline                        = 0x7f040111;

      @AttrRes
      public static final int layout_optimizationLevel              = 0x7f040112;

      @AttrRes
      public static final int layout_scrollFlags                    = 0x7f040113;

      @AttrRes
      public static final int layout_scrollInterpolator             = 0x7f040114;

      @AttrRes
      public static final int layout_srlBackgroundColor             = 0x7f040115;

      @AttrRes
      public static final int layout_srlSpinnerStyle                = 0x7f040116;

      @AttrRes
      public static final int leftBottom_corner_radius              = 0x7f040117;

      @AttrRes
      public static final int leftTop_corner_radius                 = 0x7f040118;

      @AttrRes
      public static final int limit                                 = 0x7f040119;

      @AttrRes
      public static final int listChoiceBackgroundIndicator         = 0x7f04011a;

      @AttrRes
      public static final int listDividerAlertDialog                = 0x7f04011b;

      @AttrRes
      public static final int listItemLayout                        = 0x7f04011c;

      @AttrRes
      public static final int listLayout                            = 0x7f04011d;

      @AttrRes
      public static final int listMenuViewStyle                     = 0x7f04011e;

      @AttrRes
      public static final int listPopupWindowStyle                  = 0x7f04011f;

      @AttrRes
      public static final int listPreferredItemHeight               = 0x7f040120;

      @AttrRes
      public static final int listPreferredItemHeightLarge          = 0x7f040121;

      @AttrRes
      public static final int listPreferredItemHeightSmall          = 0x7f040122;

      @AttrRes
      public static final int listPreferredItemPaddingLeft          = 0x7f040123;

      @AttrRes
      public static final int listPreferredItemPaddingRight         = 0x7f040124;

      @AttrRes
      public static final int logo                                  = 0x7f040125;

      @AttrRes
      public static final int logoDescription                       = 0x7f040126;

      @AttrRes
      public static final int marqueebackground                     = 0x7f040127;

      @AttrRes
      public static final int maxActionInlineWidth                  = 0x7f040128;

      @AttrRes
      public static final int maxButtonHeight                       = 0x7f040129;

      @AttrRes
      public static final int max_row                               = 0x7f04012a;

      @AttrRes
      public static final int max_running_per_row                   = 0x7f04012b;

      @AttrRes
      public static final int measureWithLargestChild               = 0x7f04012c;

      @AttrRes
      public static final int menu                                  = 0x7f04012d;

      @AttrRes
      public static final int metro_divider                         = 0x7f04012e;

      @AttrRes
      public static final int mhPrimaryColor                        = 0x7f04012f;

      @AttrRes
      public static final int mhShadowColor                         = 0x7f040130;

      @AttrRes
      public static final int mhShadowRadius                        = 0x7f040131;

      @AttrRes
      public static final int mhShowBezierWave                      = 0x7f040132;

      @AttrRes
      public static final int msvPrimaryColor                       = 0x7f040133;

      @AttrRes
      public static final int msvViewportHeight                     = 0x7f040134;

      @AttrRes
      public static final int multiChoiceItemLayout                 = 0x7f040135;

      @AttrRes
      public static final int navigationContentDescription          = 0x7f040136;

      @AttrRes
      public static final int navigationIcon                        = 0x7f040137;

      @AttrRes
      public static final int navigationMode                        = 0x7f040138;

      @AttrRes
      public static final int numericModifiers                      = 0x7f040139;

      @AttrRes
      public static final int overlapAnchor                         = 0x7f04013a;

      @AttrRes
      public static final int paddingBottomNoButtons                = 0x7f04013b;

      @AttrRes
      public static final int paddingEnd                            = 0x7f04013c;

      @AttrRes
      public static final int paddingStart                          = 0x7f04013d;

      @AttrRes
      public static final int paddingTopNoTitle                     = 0x7f04013e;

      @AttrRes
      public static final int panelBackground                       = 0x7f04013f;

      @AttrRes
      public static final int panelMenuListTheme                    = 0x7f040140;

      @AttrRes
      public static final int panelMenuListWidth                    = 0x7f040141;

      @AttrRes
      public static final int passwordToggleContentDescription      = 0x7f040142;

      @AttrRes
      public static final int passwordToggleDrawable                = 0x7f040143;

      @AttrRes
      public static final int passwordToggleEnabled                 = 0x7f040144;

      @AttrRes
      public static final int passwordToggleTint                    = 0x7f040145;

      @AttrRes
      public static final int passwordToggleTintMode                = 0x7f040146;

      @AttrRes
      public static final int periodTime                            = 0x7f040147;

      @AttrRes
      public static final int phAccentColor                         = 0x7f040148;

      @AttrRes
      public static final int phPrimaryColor                        = 0x7f040149;

      @AttrRes
      public static final int pick_interval                         = 0x7f04014a;

      @AttrRes
      public static final int pickerview_dividerColor               = 0x7f04014b;

      @AttrRes
      public static final int pickerview_gravity                    = 0x7f04014c;

      @AttrRes
      public static final int pickerview_textColorCenter            = 0x7f04014d;

      @AttrRes
      public static final int pickerview_textColorOut               = 0x7f04014e;

      @AttrRes
      public static final int pickerview_textSize                   = 0x7f04014f;

      @AttrRes
      public static final int popupMenuStyle                        = 0x7f040150;

      @AttrRes
      public static final int popupTheme                            = 0x7f040151;

      @AttrRes
      public static final int popupWindowStyle                      = 0x7f040152;

      @AttrRes
      public static final int preserveIconSpacing                   = 0x7f040153;

      @AttrRes
      public static final int pressedTranslationZ                   = 0x7f040154;

      @AttrRes
      public static final int progressBarPadding                    = 0x7f040155;

      @AttrRes
      public static final int progressBarStyle                      = 0x7f040156;

      @AttrRes
      public static final int pstsDividerColor                      = 0x7f040157;

      @AttrRes
      public static final int pstsDividerPadding                    = 0x7f040158;

      @AttrRes
      public static final int pstsIndicatorColor                    = 0x7f040159;

      @AttrRes
      public static final int pstsIndicatorHeight                   = 0x7f04015a;

      @AttrRes
      public static final int pstsScrollOffset                      = 0x7f04015b;

      @AttrRes
      public static final int pstsShouldExpand                      = 0x7f04015c;

      @AttrRes
      public static final int pstsTabBackground                     = 0x7f04015d;

      @AttrRes
      public static final int pstsTabPaddingLeftRight               = 0x7f04015e;

      @AttrRes
      public static final int pstsTextAllCaps                       = 0x7f04015f;

      @AttrRes
      public static final int pstsUnderlineColor                    = 0x7f040160;

      @AttrRes
      public static final int pstsUnderlineHeight                   = 0x7f040161;

      @AttrRes
      public static final int queryBackground                       = 0x7f040162;

      @AttrRes
      public static final int queryHint                             = 0x7f040163;

      @AttrRes
      public static final int radioButtonStyle                      = 0x7f040164;

      @AttrRes
      public static final int ratingBarStyle                        = 0x7f040165;

      @AttrRes
      public static final int ratingBarStyleIndicator               = 0x7f040166;

      @AttrRes
      public static final int ratingBarStyleSmall                   = 0x7f040167;

      @AttrRes
      public static final int reverseLayout                         = 0x7f040168;

      @AttrRes
      public static final int rightBottom_corner_radius             = 0x7f040169;

      @AttrRes
      public static final int rightTop_corner_radius                = 0x7f04016a;

      @AttrRes
      public static final int rippleColor                           = 0x7f04016b;

      @AttrRes
      public static final int riv_border_color                      = 0x7f04016c;

      @AttrRes
      public static final int riv_border_width                      = 0x7f04016d;

      @AttrRes
      public static final int riv_corner_radius                     = 0x7f04016e;

      @AttrRes
      public static final int riv_corner_radius_bottom_left         = 0x7f04016f;

      @AttrRes
      public static final int riv_corner_radius_bottom_right        = 0x7f040170;

      @AttrRes
      public static final int riv_corner_radius_top_left            = 0x7f040171;


        /**
         * riv_corner_radius_top_right is 0x7f040172, one past riv_corner_radius_top_left at
         * 0x7f040171 just above. The indentation change does not reset the count.
         */
        @AttrRes
        public static final int riv_corner_radius_top_right = 0x7f040172;
        @AttrRes
        public static final int riv_mutate_background = 0x7f040173;
        @AttrRes
        public static final int riv_oval = 0x7f040174;
        @AttrRes
        public static final int riv_tile_mode = 0x7f040175;
        @AttrRes
        public static final int riv_tile_mode_x = 0x7f040176;
        @AttrRes
        public static final int riv_tile_mode_y = 0x7f040177;
        @AttrRes
        public static final int round_as_circle = 0x7f040178;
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
        @AttrRes
        public static final int textcolor = 0x7f0401f1;
        @AttrRes
        public static final int thPrimaryColor = 0x7f0401f2;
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
        /**
         * Last attribute id: 0x7f040225, which is 2130969125.
         */
        @AttrRes
        public static final int wshShadowRadius = 0x7f040225;
    }

    /**
     * Boolean resource ids: five fields from 2131034112, which is 0x7f050000. The true or false
     * setting is read with Resources.getBoolean; the field only names it.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
    }

    /**
     * Color resource ids under the prefix 0x7f06 (2131099648 is 0x7f060000). A field here is an
     * id, not an ARGB value. It must be resolved through Resources.getColor or Context.getColor
     * before it reaches a setter such as setTextColor(int), which would otherwise paint the raw id
     * number as a color.
     */
    public static final class color {
        /**
         * Uppercase-initial names sort first, so Color25D783 takes offset 0 and the Color, Flop
         * and Navigation names come before abc_background_cache_hint_selector_material_dark at
         * 2131099658. Color25D783 precedes Color32 because '2' is below '3'.
         */
        @ColorRes
        public static final int Color25D783 = 2131099648;
        @ColorRes
        public static final int Color32 = 2131099649;
        @ColorRes
        public static final int Color58 = 2131099650;
        @ColorRes
        public static final int ColorFF5252 = 2131099651;
        @ColorRes
        public static final int ColorWhite = 2131099652;
        @ColorRes
        public static final int FlopPriceShape = 2131099653;
        @ColorRes
        public static final int FlopTextBgGrey = 2131099654;
        @ColorRes
        public static final int FlopTextBgRed = 2131099655;
        @ColorRes
        public static final int NavigationLeft = 2131099656;
        @ColorRes
        public static final int NavigationRight = 2131099657;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099658;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099659;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099660;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099661;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099662;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099663;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099664;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099665;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099666;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099667;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099668;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099669;
        @ColorRes
        public static final int abc_search_url_text = 2131099670;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099671;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099672;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099673;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099674;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099675;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099676;
        @ColorRes
        public static final int abc_tint_default = 2131099677;
        @ColorRes
        public static final int abc_tint_edittext = 2131099678;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099679;
        @ColorRes
        public static final int abc_tint_spinner = 2131099680;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099681;
        @ColorRes
        public static final int accent_material_dark = 2131099682;
        @ColorRes
        public static final int accent_material_light = 2131099683;
        @ColorRes
        public static final int background_floating_material_dark = 2131099684;
        @ColorRes
        public static final int background_floating_material_light = 2131099685;
        @ColorRes
        public static final int background_material_dark = 2131099686;
        @ColorRes
        public static final int background_material_light = 2131099687;
        @ColorRes
        public static final int bgColor_overlay = 2131099688;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099689;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099690;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099691;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099692;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099693;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099694;
        @ColorRes
        public static final int button_material_dark = 2131099695;
        @ColorRes
        public static final int button_material_light = 2131099696;
        @ColorRes
        public static final int color2b2b2b = 2131099697;
        @ColorRes
        public static final int color2d2d2d = 2131099698;
        /**
         * Despite its name, color333333 holds 2131099699, a resource id. The color it stands for
         * comes only from resolving that id.
         */
        @ColorRes
        public static final int color333333 = 2131099699;
        @ColorRes
        public static final int color363434 = 2131099700;
        @ColorRes
        public static final int color4b4d4f = 2131099701;
        @ColorRes
        public static final int color515152 = 2131099702;
        @ColorRes
        public static final int color585858 = 2131099703;
        @ColorRes
        public static final int color7a7a7a = 2131099704;
        @ColorRes
        public static final int color7b7b7b = 2131099705;
        @ColorRes
        public static final int colorAccent = 2131099706;
        @ColorRes
        public static final int colorBackground = 2131099707;
        @ColorRes
        public static final int colorBackground2 = 2131099708;
        @ColorRes
        public static final int colorPrimary = 2131099709;
        @ColorRes
        public static final int colorPrimaryDark = 2131099710;
        @ColorRes
        public static final int colora1a1a1 = 2131099711;
        @ColorRes
        public static final int colorafafaf = 2131099712;
        @ColorRes
        public static final int colorf3f5f7 = 2131099713;
        @ColorRes
        public static final int colorf7838b = 2131099714;
        @ColorRes
        public static final int colorfd3250 = 2131099715;
        @ColorRes
        public static final int colorfd5f53 = 2131099716;
        @ColorRes
        public static final int colorfd6054 = 2131099717;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099718;
        @ColorRes
        public static final int design_error = 2131099719;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099720;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099721;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099722;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099723;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099724;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099725;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099726;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099727;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099728;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099729;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099730;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099731;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099732;
        @ColorRes
        public static final int error_color_material = 2131099733;
        @ColorRes
        public static final int foreground_material_dark = 2131099734;
        @ColorRes
        public static final int foreground_material_light = 2131099735;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099736;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099737;
        @ColorRes
        public static final int login_input_color = 2131099738;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099739;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099740;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099741;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099742;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099743;
        @ColorRes
        public static final int material_grey_100 = 2131099744;
        @ColorRes
        public static final int material_grey_300 = 2131099745;
        @ColorRes
        public static final int material_grey_50 = 2131099746;
        @ColorRes
        public static final int material_grey_600 = 2131099747;
        @ColorRes
        public static final int material_grey_800 = 2131099748;
        @ColorRes
        public static final int material_grey_850 = 2131099749;
        @ColorRes
        public static final int material_grey_900 = 2131099750;
        @ColorRes
        public static final int mypagetextcolor = 2131099751;
        @ColorRes
        public static final int notification_action_color_filter = 2131099752;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099753;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099754;
        @ColorRes
        public static final int permissionBgColorBlue = 2131099755;
        @ColorRes
        public static final int permissionBgColorGreenLight = 2131099756;
        @ColorRes
        public static final int permissionColorGreen = 2131099757;
        @ColorRes
        public static final int permissionColorWhite = 2131099758;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131099759;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131099760;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131099761;
        @ColorRes
        public static final int pickerview_topbar_title = 2131099762;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131099763;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131099764;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131099765;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099766;
        @ColorRes
        public static final int primary_dark_material_light = 2131099767;
        @ColorRes
        public static final int primary_material_dark = 2131099768;
        @ColorRes
        public static final int primary_material_light = 2131099769;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099770;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099771;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099772;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099773;
        @ColorRes
        public static final int ripple_material_dark = 2131099774;
        @ColorRes
        public static final int ripple_material_light = 2131099775;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099776;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099777;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099778;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099779;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099780;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099781;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099782;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099783;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099784;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099785;
        @ColorRes
        public static final int tooltip_background_dark = 2131099786;
        @ColorRes
        public static final int tooltip_background_light = 2131099787;
        @ColorRes
        public static final int transparent = 2131099788;
        @ColorRes
        public static final int txt_score_to_gold_disable = 2131099789;
        @ColorRes
        public static final int txt_score_to_gold_enable = 2131099790;
        /**
         * Last color id: 2131099791 is 0x7f06008f.
         */
        @ColorRes
        public static final int white = 2131099791;
    }

    /**
     * The only array resource id: 0x7f030000, which is 2130903040. The items are read with
     * Resources.getStringArray or obtainTypedArray, depending on what the array holds.
     */
    public static final class array {
        @ArrayRes
        public static final int permissionNames = 0x7f030000;
    }
}
