/*
 * Holds integer identifiers for the app's drawable resources, one public static final int per
 * resource name, for use where Android APIs take a drawable resource id. The class keeps no state
 * and has no methods, so every use is a plain static field read. The names are declared in
 * ascending character order. The values run from 0x7f07002b to 0x7f07018c and rise by exactly one
 * per declaration, with no gaps or repeats in between.
 */
package com.belleren.android.driver;

public final class R$drawable {
  /**
   * Like every field here, this is a compile-time constant, so Java copies the literal 0x7f07002b
   * into each class that reads it. Editing the value here alone leaves those copies unchanged;
   * callers see a new value only once they are recompiled as well.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07002b;

  public static final int abc_action_bar_item_background_material = 0x7f07002c;

  public static final int abc_btn_borderless_material = 0x7f07002d;

  public static final int abc_btn_check_material = 0x7f07002e;

  /**
   * Each animated variant is its own id and sits directly after its static partner:
   * abc_btn_check_material is 0x7f07002e and this one is 0x7f07002f. Switching between the two
   * means naming a different field, not adding an offset.
   */
  public static final int abc_btn_check_material_anim = 0x7f07002f;

  /**
   * The numeric suffix is part of the identifier, not an index. The _000 and _015 entries get
   * 0x7f070030 and 0x7f070031, so the values differ by one while the suffixes differ by fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070030;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070031;

  public static final int abc_btn_colored_material = 0x7f070032;

  public static final int abc_btn_default_mtrl_shape = 0x7f070033;

  public static final int abc_btn_radio_material = 0x7f070034;

  public static final int abc_btn_radio_material_anim = 0x7f070035;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070036;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070037;

  /**
   * The same holds here. The suffixes 00001 and 00012 are eleven apart, but the ids 0x7f070038 and
   * 0x7f070039 are one apart, so an id can never be computed from the digits in the name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070038;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070039;

  public static final int abc_cab_background_internal_bg = 0x7f07003a;

  public static final int abc_cab_background_top_material = 0x7f07003b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003c;

  public static final int abc_control_background_material = 0x7f07003d;

  public static final int abc_dialog_material_background = 0x7f07003e;

  public static final int abc_edit_text_material = 0x7f07003f;

  public static final int abc_ic_ab_back_material = 0x7f070040;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070041;

  public static final int abc_ic_clear_material = 0x7f070042;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070043;

  public static final int abc_ic_go_search_api_material = 0x7f070044;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070045;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070046;

  public static final int abc_ic_menu_overflow_material = 0x7f070047;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070048;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070049;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f07004a;

  public static final int abc_ic_search_api_material = 0x7f07004b;

  public static final int abc_ic_voice_search_api_material = 0x7f07004c;

  /**
   * Dark and light variants come in adjacent pairs, dark first, because "dark" sorts before
   * "light". For example, this id is 0x7f07004d and its light twin is 0x7f07004e, and the same
   * pattern repeats through the list_ and list_selector_ entries below.
   */
  public static final int abc_item_background_holo_dark = 0x7f07004d;

  public static final int abc_item_background_holo_light = 0x7f07004e;

  public static final int abc_list_divider_material = 0x7f07004f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070050;

  public static final int abc_list_focused_holo = 0x7f070051;

  public static final int abc_list_longpressed_holo = 0x7f070052;

  public static final int abc_list_pressed_holo_dark = 0x7f070053;

  public static final int abc_list_pressed_holo_light = 0x7f070054;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070055;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070056;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070057;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070058;

  public static final int abc_list_selector_holo_dark = 0x7f070059;

  public static final int abc_list_selector_holo_light = 0x7f07005a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07005b;

  public static final int abc_popup_background_mtrl_mult = 0x7f07005c;

  public static final int abc_ratingbar_indicator_material = 0x7f07005d;

  public static final int abc_ratingbar_material = 0x7f07005e;

  public static final int abc_ratingbar_small_material = 0x7f07005f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070060;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070061;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070062;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070063;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070064;

  public static final int abc_seekbar_thumb_material = 0x7f070065;

  public static final int abc_seekbar_tick_mark_material = 0x7f070066;

  public static final int abc_seekbar_track_material = 0x7f070067;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070068;

  public static final int abc_spinner_textfield_background_material = 0x7f070069;

  public static final int abc_star_black_48dp = 0x7f07006a;

  public static final int abc_star_half_black_48dp = 0x7f07006b;

  public static final int abc_switch_thumb_material = 0x7f07006c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006d;

  public static final int abc_tab_indicator_material = 0x7f07006e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006f;

  public static final int abc_text_cursor_material = 0x7f070070;

  public static final int abc_text_select_handle_left_mtrl = 0x7f070071;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070072;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070073;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070075;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070076;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070077;

  public static final int abc_textfield_search_material = 0x7f070078;

  public static final int abc_vector_test = 0x7f070079;

  /**
   * The hide and show pair is the 80th and 81st constant: 0x7a minus the first value's 0x2b is 79
   * places after the start. The m3_ pair further down has the same suffixes under other ids,
   * 0x7f070125 and 0x7f070126.
   */
  public static final int avd_hide_password = 0x7f07007a;

  public static final int avd_show_password = 0x7f07007b;

  /**
   * From here on the names leave the abc_ prefix, but the sequence does not restart. This first
   * bg_ entry is 0x7f07007c, one after avd_show_password. The identifier is used exactly as
   * declared.
   */
  public static final int bg_afzayesh_tv = 0x7f07007c;

  public static final int bg_bottom_navigation = 0x7f07007d;

  public static final int bg_button_shadow = 0x7f07007e;

  public static final int bg_circle_blue = 0x7f07007f;

  public static final int bg_circle_white = 0x7f070080;

  public static final int bg_counter = 0x7f070081;

  public static final int bg_enter_rules = 0x7f070082;

  /**
   * The colored variants of bg_enter_rules are separate ids, 0x7f070083 and 0x7f070084, directly
   * after the plain one at 0x7f070082. Choosing a color means referencing a different field.
   */
  public static final int bg_enter_rules_green = 0x7f070083;

  public static final int bg_enter_rules_purple = 0x7f070084;

  /**
   * The active and inactive grade backgrounds are adjacent, 0x7f070085 then 0x7f070086. Code that
   * toggles between them passes one of the two fields and never derives one from the other.
   */
  public static final int bg_grade_active = 0x7f070085;

  public static final int bg_grade_deactive = 0x7f070086;

  public static final int bg_input_text = 0x7f070087;

  public static final int bg_round_accent = 0x7f070088;

  public static final int bg_round_accent_dark = 0x7f070089;

  public static final int bg_round_primary = 0x7f07008a;

  public static final int bg_track = 0x7f07008b;

  public static final int black_white_logo = 0x7f07008c;

  public static final int border_btn_accept_blue = 0x7f07008d;

  public static final int border_btn_call = 0x7f07008e;

  public static final int border_btn_cancel = 0x7f07008f;

  public static final int border_btn_conflict = 0x7f070090;

  /**
   * The checkbox and radio entries hold two kinds of id each: a resting state and a transition
   * between states. This block has eight fields, 0x7f070091 through 0x7f070098, and each
   * transition id sits next to the state it names alphabetically, not next to its target state.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070091;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070092;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070093;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070094;

  public static final int btn_radio_off_mtrl = 0x7f070095;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070096;

  public static final int btn_radio_on_mtrl = 0x7f070097;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070098;

  public static final int circle_button = 0x7f070099;

  public static final int common_full_open_on_phone = 0x7f07009a;

  /**
   * The common_ block, which starts one line above, has 19 fields, from 0x7f07009a to 0x7f0700ac,
   * and 0xac minus 0x9a plus one gives 19. Inside it, the dark, disabled and light families each
   * have focused, normal and normal_background siblings under separate ids.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f07009b;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f07009c;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f07009d;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f07009e;

  public static final int common_google_signin_btn_icon_disabled = 0x7f07009f;

  public static final int common_google_signin_btn_icon_light = 0x7f0700a0;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700a1;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700a2;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700a3;

  public static final int common_google_signin_btn_text_dark = 0x7f0700a4;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700a5;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700a6;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700a7;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700a8;

  public static final int common_google_signin_btn_text_light = 0x7f0700a9;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0700aa;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0700ab;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700ac;

  /**
   * The three crop_image_menu_ ids, 0x7f0700ad to 0x7f0700af, are independent constants. A menu
   * that offers flip and both rotations needs all three fields.
   */
  public static final int crop_image_menu_flip = 0x7f0700ad;

  public static final int crop_image_menu_rotate_left = 0x7f0700ae;

  public static final int crop_image_menu_rotate_right = 0x7f0700af;

  public static final int default_logo = 0x7f0700b0;

  public static final int design_fab_background = 0x7f0700b1;

  public static final int design_ic_visibility = 0x7f0700b2;

  public static final int design_ic_visibility_off = 0x7f0700b3;

  public static final int design_password_eye = 0x7f0700b4;

  public static final int design_snackbar_background = 0x7f0700b5;

  public static final int dot_marker = 0x7f0700b6;

  public static final int enter_code_bg = 0x7f0700b7;

  public static final int flag_iran = 0x7f0700b8;

  public static final int googleg_disabled_color_18 = 0x7f0700b9;

  public static final int googleg_standard_color_18 = 0x7f0700ba;

  public static final int ic_accountancy = 0x7f0700bb;

  public static final int ic_add = 0x7f0700bc;

  public static final int ic_arrow_back = 0x7f0700bd;

  public static final int ic_arrow_back_black_24 = 0x7f0700be;

  public static final int ic_arrow_back_gray = 0x7f0700bf;

  public static final int ic_arrow_down_24dp = 0x7f0700c0;

  public static final int ic_avatar = 0x7f0700c1;

  public static final int ic_back = 0x7f0700c2;

  public static final int ic_baseline_error_outline_24 = 0x7f0700c3;

  public static final int ic_baseline_warning_24 = 0x7f0700c4;

  public static final int ic_cafe_bazaar = 0x7f0700c5;

  public static final int ic_call = 0x7f0700c6;

  public static final int ic_call_answer = 0x7f0700c7;

  public static final int ic_call_answer_low = 0x7f0700c8;

  public static final int ic_call_answer_video = 0x7f0700c9;

  public static final int ic_call_answer_video_low = 0x7f0700ca;

  public static final int ic_call_decline = 0x7f0700cb;

  public static final int ic_call_decline_low = 0x7f0700cc;

  public static final int ic_camera = 0x7f0700cd;

  public static final int ic_card = 0x7f0700ce;

  public static final int ic_cat_car = 0x7f0700cf;

  public static final int ic_cat_detail_order = 0x7f0700d0;

  public static final int ic_cat_location = 0x7f0700d1;

  public static final int ic_chrome = 0x7f0700d2;

  public static final int ic_clear_black_24 = 0x7f0700d3;

  public static final int ic_clock_black_24dp = 0x7f0700d4;

  public static final int ic_close_white_24dp = 0x7f0700d5;

  public static final int ic_cluster_marker_blue = 0x7f0700d6;

  public static final int ic_compass = 0x7f0700d7;

  public static final int ic_delete = 0x7f0700d8;

  public static final int ic_description = 0x7f0700d9;

  public static final int ic_destination = 0x7f0700da;

  public static final int ic_directions = 0x7f0700db;

  public static final int ic_done_all = 0x7f0700dc;

  public static final int ic_down = 0x7f0700dd;

  /**
   * Each _select icon directly follows its plain form. For ic_emoj_sad at 0x7f0700de, the selected
   * form is 0x7f0700df, and the same +1 pairing holds for the other emoji entries and for
   * ic_insights at 0x7f0700ec and 0x7f0700ed.
   */
  public static final int ic_emoj_sad = 0x7f0700de;

  public static final int ic_emoj_sad_select = 0x7f0700df;

  public static final int ic_emoj_smile = 0x7f0700e0;

  public static final int ic_emoj_smile_select = 0x7f0700e1;

  /**
   * The trailing underscore is part of this identifier, and any reference must include it. Its
   * selected partner ic_emoj_very_smile_select has no such underscore.
   */
  public static final int ic_emoj_very_smile_ = 0x7f0700e2;

  public static final int ic_emoj_very_smile_select = 0x7f0700e3;

  public static final int ic_emoji_crying = 0x7f0700e4;

  public static final int ic_emoji_crying_select = 0x7f0700e5;

  public static final int ic_emoji_poker = 0x7f0700e6;

  public static final int ic_emoji_poker_select = 0x7f0700e7;

  public static final int ic_eraser = 0x7f0700e8;

  public static final int ic_exit_btm_sheet = 0x7f0700e9;

  public static final int ic_file = 0x7f0700ea;

  public static final int ic_history = 0x7f0700eb;

  public static final int ic_insights = 0x7f0700ec;

  public static final int ic_insights_select = 0x7f0700ed;

  public static final int ic_keyboard_black_24dp = 0x7f0700ee;

  public static final int ic_launcher_foreground = 0x7f0700ef;

  public static final int ic_location = 0x7f0700f0;

  public static final int ic_lock = 0x7f0700f1;

  public static final int ic_log_out_vector = 0x7f0700f2;

  public static final int ic_logo = 0x7f0700f3;

  public static final int ic_logo_new = 0x7f0700f4;

  public static final int ic_m3_chip_check = 0x7f0700f5;

  public static final int ic_m3_chip_checked_circle = 0x7f0700f6;

  public static final int ic_m3_chip_close = 0x7f0700f7;

  public static final int ic_marker = 0x7f0700f8;

  public static final int ic_message = 0x7f0700f9;

  public static final int ic_mines = 0x7f0700fa;

  public static final int ic_minus = 0x7f0700fb;

  public static final int ic_more = 0x7f0700fc;

  public static final int ic_mtrl_checked_circle = 0x7f0700fd;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700fe;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ff;

  public static final int ic_mtrl_chip_close_circle = 0x7f070100;

  public static final int ic_my_location = 0x7f070101;

  public static final int ic_new_worker = 0x7f070102;

  public static final int ic_origin = 0x7f070103;

  public static final int ic_origin_two = 0x7f070104;

  public static final int ic_pattern = 0x7f070105;

  public static final int ic_perview = 0x7f070106;

  public static final int ic_pin_two = 0x7f070107;

  public static final int ic_plus = 0x7f070108;

  public static final int ic_plus_circle = 0x7f070109;

  public static final int ic_profile = 0x7f07010a;

  public static final int ic_refresh_white_24dp = 0x7f07010b;

  public static final int ic_remove = 0x7f07010c;

  public static final int ic_save = 0x7f07010d;

  public static final int ic_search_black_24 = 0x7f07010e;

  /**
   * This name and ic_settlement_damage on the next field share a stem but are spelled differently.
   * A text search for either spelling finds only one of the two, and each must be referenced
   * exactly as declared.
   */
  public static final int ic_settelment_profit = 0x7f07010f;

  public static final int ic_settlement_damage = 0x7f070110;

  public static final int ic_signal_wifi_off_black_48dp = 0x7f070111;

  public static final int ic_sms = 0x7f070112;

  public static final int ic_star_vip = 0x7f070113;

  /**
   * The disabled and enabled thumb icons sit at 0x7f070114 and 0x7f070115. The identifier is used
   * exactly as it is written.
   */
  public static final int ic_thumb_diable = 0x7f070114;

  public static final int ic_thumb_enable = 0x7f070115;

  public static final int ic_upload = 0x7f070116;

  /**
   * The four numbered location icons are contiguous, 0x7f070117 to 0x7f07011a. In this file,
   * ic_user_loc_n therefore equals ic_user_loc_1 + (n - 1), but code that computes an id that way
   * depends on these four staying adjacent and in this order.
   */
  public static final int ic_user_loc_1 = 0x7f070117;

  public static final int ic_user_loc_2 = 0x7f070118;

  public static final int ic_user_loc_3 = 0x7f070119;

  public static final int ic_user_loc_4 = 0x7f07011a;

  public static final int ic_user_loc_gray = 0x7f07011b;

  public static final int ic_wifi_tethering_black_24dp = 0x7f07011c;

  public static final int ic_worker_add = 0x7f07011d;

  public static final int indeterminate_static = 0x7f07011e;

  /**
   * The isb_ pair differs only in corner shape: rounded is 0x7f07011f and square is 0x7f070120.
   */
  public static final int isb_indicator_rounded_corners = 0x7f07011f;

  public static final int isb_indicator_square_corners = 0x7f070120;

  public static final int location_pic_factor = 0x7f070121;

  public static final int login_radius_bottom = 0x7f070122;

  public static final int login_radius_seprater = 0x7f070123;

  public static final int login_radius_top = 0x7f070124;

  /**
   * The m3_ block has 11 fields, 0x7f070125 to 0x7f07012f. Its password and tab entries are ids of
   * their own, apart from the similarly named avd_, design_ and mtrl_ entries.
   */
  public static final int m3_avd_hide_password = 0x7f070125;

  public static final int m3_avd_show_password = 0x7f070126;

  public static final int m3_bottom_sheet_drag_handle = 0x7f070127;

  public static final int m3_password_eye = 0x7f070128;

  public static final int m3_popupmenu_background_overlay = 0x7f070129;

  public static final int m3_radiobutton_ripple = 0x7f07012a;

  public static final int m3_selection_control_ripple = 0x7f07012b;

  public static final int m3_tabs_background = 0x7f07012c;

  public static final int m3_tabs_line_indicator = 0x7f07012d;

  public static final int m3_tabs_rounded_line_indicator = 0x7f07012e;

  public static final int m3_tabs_transparent_background = 0x7f07012f;

  /**
   * The three map backgrounds, day, gray and night, are 0x7f070130 to 0x7f070132. A caller picking
   * one by mode must map each mode to a named field, since the list order is alphabetical, not by
   * mode.
   */
  public static final int map_background_day = 0x7f070130;

  public static final int map_background_gray = 0x7f070131;

  public static final int map_background_night = 0x7f070132;

  public static final int material_cursor_drawable = 0x7f070133;

  public static final int material_ic_calendar_black_24dp = 0x7f070134;

  public static final int material_ic_clear_black_24dp = 0x7f070135;

  public static final int material_ic_edit_black_24dp = 0x7f070136;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070137;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070138;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070139;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07013a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07013b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07013c;

  /**
   * The mtrl_ block spans 37 fields, 0x7f07013d to 0x7f070161, and 0x161 minus 0x13d plus one
   * gives 37. It ends just before navigation_empty_icon.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f07013d;

  /**
   * The checkbox button entries mix resting icons and from_to transitions, for example
   * checked_unchecked and unchecked_checked. These are two different ids, 0x7f07013f and
   * 0x7f070147, so the order of the words decides which one is meant.
   */
  public static final int mtrl_checkbox_button = 0x7f07013e;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f07013f;

  public static final int mtrl_checkbox_button_icon = 0x7f070140;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070141;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070142;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070143;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070144;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070145;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070146;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f070147;

  public static final int mtrl_dialog_background = 0x7f070148;

  public static final int mtrl_dropdown_arrow = 0x7f070149;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07014a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07014b;

  public static final int mtrl_ic_cancel = 0x7f07014c;

  public static final int mtrl_ic_check_mark = 0x7f07014d;

  public static final int mtrl_ic_checkbox_checked = 0x7f07014e;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f07014f;

  public static final int mtrl_ic_error = 0x7f070150;

  public static final int mtrl_ic_indeterminate = 0x7f070151;

  public static final int mtrl_navigation_bar_item_background = 0x7f070152;

  public static final int mtrl_popupmenu_background = 0x7f070153;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070154;

  /**
   * The switch thumb has ten ids, 0x7f070155 to 0x7f07015e, one for each state or state pair
   * named. Pairs such as pressed_checked and checked_pressed are distinct ids, 0x7f07015a and
   * 0x7f070157.
   */
  public static final int mtrl_switch_thumb = 0x7f070155;

  public static final int mtrl_switch_thumb_checked = 0x7f070156;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f070157;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070158;

  public static final int mtrl_switch_thumb_pressed = 0x7f070159;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f07015a;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07015b;

  public static final int mtrl_switch_thumb_unchecked = 0x7f07015c;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07015d;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07015e;

  public static final int mtrl_switch_track = 0x7f07015f;

  public static final int mtrl_switch_track_decoration = 0x7f070160;

  public static final int mtrl_tabs_default_indicator = 0x7f070161;

  public static final int navigation_empty_icon = 0x7f070162;

  /**
   * The notification_ block has 12 fields, 0x7f070163 to 0x7f07016e. The notify_panel_ entry after
   * it is sorted separately because "notify" follows "notification".
   */
  public static final int notification_action_background = 0x7f070163;

  public static final int notification_bg = 0x7f070164;

  public static final int notification_bg_low = 0x7f070165;

  public static final int notification_bg_low_normal = 0x7f070166;

  public static final int notification_bg_low_pressed = 0x7f070167;

  public static final int notification_bg_normal = 0x7f070168;

  public static final int notification_bg_normal_pressed = 0x7f070169;

  public static final int notification_icon_background = 0x7f07016a;

  public static final int notification_oversize_large_icon_bg = 0x7f07016b;

  public static final int notification_template_icon_bg = 0x7f07016c;

  public static final int notification_template_icon_low_bg = 0x7f07016d;

  public static final int notification_tile_bg = 0x7f07016e;

  public static final int notify_panel_notification_icon_bg = 0x7f07016f;

  public static final int preference_list_divider_material = 0x7f070170;

  public static final int selector_btn_flat = 0x7f070171;

  public static final int selector_dialog_btn_flat = 0x7f070172;

  /**
   * The shape_ block has ten fields, 0x7f070173 to 0x7f07017c, each referenced by its own name.
   */
  public static final int shape_badg = 0x7f070173;

  public static final int shape_bottom_sheet_corner = 0x7f070174;

  public static final int shape_downger = 0x7f070175;

  public static final int shape_edit_text = 0x7f070176;

  public static final int shape_edit_text_new = 0x7f070177;

  public static final int shape_rectangle_blue = 0x7f070178;

  public static final int shape_rectangle_blue_dark = 0x7f070179;

  public static final int shape_rectangle_white = 0x7f07017a;

  public static final int shape_tag_unselect = 0x7f07017b;

  public static final int shape_vip = 0x7f07017c;

  /**
   * The seven tab_ icons run from 0x7f07017d to 0x7f070183. Home and settlement have plain and
   * _fill forms one apart, 0x7f070180 and 0x7f070181, then 0x7f070182 and 0x7f070183. The accept
   * order icon has only a _fill form, and the car and history icons have only plain forms.
   */
  public static final int tab_ic_accept_order_fill = 0x7f07017d;

  public static final int tab_ic_car = 0x7f07017e;

  public static final int tab_ic_history = 0x7f07017f;

  public static final int tab_ic_home = 0x7f070180;

  public static final int tab_ic_home_fill = 0x7f070181;

  public static final int tab_ic_settlement = 0x7f070182;

  public static final int tab_ic_settlement_fill = 0x7f070183;

  public static final int test_level_drawable = 0x7f070184;

  public static final int thumb_switch_compat = 0x7f070185;

  public static final int tooltip_frame_dark = 0x7f070186;

  public static final int tooltip_frame_light = 0x7f070187;

  public static final int transparent_logo = 0x7f070188;

  public static final int triangle_close = 0x7f070189;

  public static final int triangle_open = 0x7f07018a;

  public static final int truck_new = 0x7f07018b;

  /**
   * This is the last and highest value. From 0x7f07002b to 0x7f07018c there are 0x18c minus 0x2b
   * plus one, which is 354 constants, matching one per field declared above.
   */
  public static final int user_pic_factor = 0x7f07018c;

  /**
   * This sole constructor is private, so no instance can be made and every field is read through
   * the class name.
   */
  private R$drawable() {
  }
}
