package com.talnelia.live.toy;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each nested class holds one resource kind, and every member is a static final int set from a
 * literal. That makes each member a compile-time constant, so it can be used in switch case labels
 * and in annotation arguments. Java copies such constants into every class that reads them at
 * compile time, so after changing a value here, recompile every class that uses it, or those
 * classes keep the old number.
 */
public final class R2 {
    /**
     * String resource ids. Every value has the form 0x7f0e____: 0x7f is the package byte, 0x0e is
     * the type byte shared by all strings here, and the low 16 bits are the entry index. For
     * example, 0x7f0e0054 has index 0x54 = 84, which makes it the 85th string.
     */
    public static final class string {
        /**
         * The annotation lets Android lint flag this constant when it is passed where another
         * resource kind is expected. The int is an id, not text: read it through getString or
         * getText.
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
         * Entries run in name order with no gaps or repeats. Inserting a name here without
         * renumbering every later entry would give two names the same id or leave an index unused.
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
         * This is the last string entry, at index 0x54, so this class holds 85 strings numbered
         * 0x0000 through 0x0054.
         */
        @StringRes
        public static final int vip = 0x7f0e0054;

    }
    /**
     * Integer resource ids use type byte 0x0a. An index such as 0x0000 also appears in the string
     * and id classes, but the different type byte keeps the full values distinct. For example,
     * 0x7f0a0000 is not 0x7f0e0000.
     */
    public static final class integer {
        /**
         * The value is the id of an integer resource, not the integer itself. For example,
         * animation_default_duration is 0x7f0a0002, not a length of time. Read the real number
         * through getResources().getInteger().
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
         * Last integer entry, at index 0x0a, so this class holds 11 ids numbered 0x0000 through
         * 0x000a.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 0x7f0a000a;

    }
    /**
     * View and item ids use type byte 0x09. They are plain identifiers passed to calls such as
     * findViewById or compared in click handlers, and no resource content stands behind them.
     */
    public static final class id {
        /**
         * The uppercase names (ALT through VRLayout) come first because the order compares
         * characters by code value, and uppercase letters sort before lowercase. Keep that rule
         * when adding names, or the indices below stop matching name order.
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
        /**
         * The first lowercase name follows directly after VRLayout at index 0x0b, so the count
         * continues without a gap across the case change.
         */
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
        /**
         * Names are kept exactly as spelled, including odd spellings. Each name is the lookup key,
         * so correcting one changes which id a caller reaches.
         */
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
         * Numbered families such as charge1 to charge5 get consecutive indices (0x7c to 0x80) only
         * because their names sort together. Do not compute one from another with arithmetic,
         * because a new name sorting between them would shift the later ones.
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
        /**
         * Indices continue straight through the groups. For example, chargeProgress1 is 0x90 and
         * checkbox is 0x91, so each entry is one more than the entry before it.
         */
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
        /**
         * Last id entry, at index 0xc1, so this class holds 194 ids numbered 0x0000 through
         * 0x00c1. A new id that sorts after extract would take 0x7f0900c2.
         */
        @IdRes
        public static final int extract = 0x7f0900c1;
    }
}
