package com.talnelia.live.toy;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is a static final int initialised with a literal, so each is a compile-time
 * constant. Java copies such values into the classes that read them, so a changed value reaches a
 * caller only when that caller is recompiled too. Being constants, they can also serve as switch
 * case labels and annotation arguments, where a plain static int field is rejected.
 */
public final class R2 {
  /**
   * Android packs a resource id as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
   * Every value in this class shares package 0x7f and type 0x08, so the whole block is one
   * resource type. A value must match the app's own resource table; an int that is merely close
   * names another resource or none.
   */
  public static final class drawable {
    /**
     * The first drawable sits at entry 0x0006 under prefix 0x7f08. Each later name takes the next
     * value, with no gaps: this block runs from 0x7f080006 to 0x7f080057, which is 0x57 - 0x06 + 1
     * = 82 entries, one per line.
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
    /**
     * Last drawable: 0x7f080057. A value is bound to its name through the resource table, not
     * through its place in this list. Adding or moving a line here does not renumber anything, and
     * one edited value breaks only that one name.
     */
    @DrawableRes public static final int abc_textfield_search_material = 0x7f080057;
  }

  /**
   * Every value here shares the prefix 0x7f09, a different type byte from the drawables. A view id
   * placed in this class under 0x7f08 would still compile, and would then fail when it is used.
   */
  public static final class id {
    /**
     * The id block opens at entry 0x01fa and runs without gaps to 0x02b5 on the last line. That is
     * 0x2b5 - 0x1fa + 1 = 188 names, matching the number of lines.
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
    /**
     * The bare names text and text2 stay separate ids with consecutive values, 0x7f09021b and
     * 0x7f09021c. Swapping their values would compile and silently bind each lookup to the other
     * view.
     */
    @IdRes public static final int text = 0x7f09021b;
    @IdRes public static final int text2 = 0x7f09021c;
    @IdRes public static final int textInfo = 0x7f09021d;
    @IdRes public static final int textSize = 0x7f09021e;
    @IdRes public static final int textSpacerNoButtons = 0x7f09021f;
    @IdRes public static final int textSpacerNoTitle = 0x7f090220;
    /**
     * The textView through textView9 run takes nine consecutive values, 0x7f090221 to 0x7f090229.
     * The numeric suffix plays no part in the ordering beyond character order.
     */
    @IdRes public static final int textView = 0x7f090221;
    @IdRes public static final int textView2 = 0x7f090222;
    @IdRes public static final int textView3 = 0x7f090223;
    @IdRes public static final int textView4 = 0x7f090224;
    @IdRes public static final int textView5 = 0x7f090225;
    @IdRes public static final int textView6 = 0x7f090226;
    @IdRes public static final int textView7 = 0x7f090227;
    @IdRes public static final int textView8 = 0x7f090228;
    @IdRes public static final int textView9 = 0x7f090229;
    /**
     * Names sort by raw character code, not case-insensitively. The '_' character (0x5F) sorts
     * after the upper-case letters, so text_input_password_toggle follows textView9. Likewise
     * txt_add follows txtTitle, and txtgold follows txt_yundanhao because 'g' is above '_'. Keep
     * this order, because the values rise with it.
     */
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
    /**
     * The txt1 to txt5 entries hold 0x7f090253 to 0x7f090257. The digit order and the value order
     * agree here only because single digits sort the same way as their numbers.
     */
    @IdRes public static final int txt1 = 0x7f090253;
    @IdRes public static final int txt2 = 0x7f090254;
    @IdRes public static final int txt3 = 0x7f090255;
    @IdRes public static final int txt4 = 0x7f090256;
    @IdRes public static final int txt5 = 0x7f090257;
    @IdRes public static final int txtClose = 0x7f090258;
    @IdRes public static final int txtClose2 = 0x7f090259;
    @IdRes public static final int txtTitle = 0x7f09025a;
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
     * Last id: 0x7f0902b5. Ids are matched by exact int value, so two names must never share a
     * value. If two fields hold the same number, both lookups return the same view.
     */
    @IdRes public static final int zhenJiLayout = 0x7f0902b5;
  }
}
