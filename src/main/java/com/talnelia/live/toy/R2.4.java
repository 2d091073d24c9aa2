package com.talnelia.live.toy;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int with a constant initializer, so each is a compile-time
 * constant usable in annotation attributes and switch case labels. Java inlines such constants
 * into every class that reads them, so changing a value here has no effect on already-compiled
 * callers until they are rebuilt as well.
 */
public final class R2 {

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
         * Fields are ordered by plain string comparison, not by numeric value. That is why px49
         * and px81 come after px314, and each id follows that string order.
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
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131165355;
    }

    public static final class drawable {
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
        @DrawableRes
        public static final int toy_room_1 = 2131231088;
        /**
         * toy_room_10 directly follows toy_room_1 because names sort as strings. For the same
         * reason toy_room_2 only appears after toy_room_19.
         */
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
        @DrawableRes
        public static final int zhuawawa_dikuang_9 = 2131231148;
    }
}
