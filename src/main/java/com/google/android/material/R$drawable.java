/*
 * Holds only named public static final int constants for drawables, one per name, plus a private
 * constructor, so it has no behaviour and no changing state. The dollar sign is a legal Java
 * identifier character, so R$drawable is an ordinary top-level class name here. Read from top to
 * bottom, the names run in alphabetical order and their values strictly increase. That means no
 * two constants share a value, and any one id maps back to a single name. Callers read the fields
 * statically, and the class can be neither subclassed nor instantiated.
 */
package com.google.android.material;

/**
 * Because each field is a constant variable (static, final, primitive, with a constant
 * initializer), code that reads it takes the literal number in at build time rather than reading
 * this class at run time. Editing a value here therefore changes nothing for callers until they
 * are rebuilt. The same rule is why these fields may appear as case labels in a switch.
 */
public final class R$drawable {
  /**
   * The abc_ run is contiguous, starting at 2131165227 and adding one per field through
   * abc_vector_test at 2131165305. That gives 2131165305 − 2131165227 + 1 = 79 values for the 79
   * fields from here down. Keeping that run gapless matters only if some code computes ids by
   * offset from this first one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165227;
  
  public static final int abc_action_bar_item_background_material = 2131165228;
  
  public static final int abc_btn_borderless_material = 2131165229;
  
  public static final int abc_btn_check_material = 2131165230;
  
  public static final int abc_btn_check_material_anim = 2131165231;
  
  /**
   * The numeric suffixes such as 000 and 015 are part of the names as they stand and are not
   * ordering keys. Ordering comes from the alphabetical position of the whole name, which is why
   * this field follows abc_btn_check_material_anim at 2131165231 with 2131165232.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165232;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131165233;
  
  public static final int abc_btn_colored_material = 2131165234;
  
  public static final int abc_btn_default_mtrl_shape = 2131165235;
  
  public static final int abc_btn_radio_material = 2131165236;
  
  public static final int abc_btn_radio_material_anim = 2131165237;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165238;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165239;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165240;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165241;
  
  public static final int abc_cab_background_internal_bg = 2131165242;
  
  public static final int abc_cab_background_top_material = 2131165243;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131165244;
  
  public static final int abc_control_background_material = 2131165245;
  
  public static final int abc_dialog_material_background = 2131165246;
  
  public static final int abc_edit_text_material = 2131165247;
  
  public static final int abc_ic_ab_back_material = 2131165248;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165249;
  
  public static final int abc_ic_clear_material = 2131165250;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165251;
  
  public static final int abc_ic_go_search_api_material = 2131165252;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165253;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165254;
  
  public static final int abc_ic_menu_overflow_material = 2131165255;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165256;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165257;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131165258;
  
  public static final int abc_ic_search_api_material = 2131165259;
  
  public static final int abc_ic_voice_search_api_material = 2131165260;
  
  public static final int abc_item_background_holo_dark = 2131165261;
  
  public static final int abc_item_background_holo_light = 2131165262;
  
  public static final int abc_list_divider_material = 2131165263;
  
  public static final int abc_list_divider_mtrl_alpha = 2131165264;
  
  public static final int abc_list_focused_holo = 2131165265;
  
  public static final int abc_list_longpressed_holo = 2131165266;
  
  public static final int abc_list_pressed_holo_dark = 2131165267;
  
  public static final int abc_list_pressed_holo_light = 2131165268;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131165269;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131165270;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131165271;
  
  public static final int abc_list_selector_disabled_holo_light = 2131165272;
  
  public static final int abc_list_selector_holo_dark = 2131165273;
  
  public static final int abc_list_selector_holo_light = 2131165274;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165275;
  
  public static final int abc_popup_background_mtrl_mult = 2131165276;
  
  public static final int abc_ratingbar_indicator_material = 2131165277;
  
  public static final int abc_ratingbar_material = 2131165278;
  
  public static final int abc_ratingbar_small_material = 2131165279;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165280;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165281;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165282;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131165283;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131165284;
  
  public static final int abc_seekbar_thumb_material = 2131165285;
  
  public static final int abc_seekbar_tick_mark_material = 2131165286;
  
  public static final int abc_seekbar_track_material = 2131165287;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131165288;
  
  public static final int abc_spinner_textfield_background_material = 2131165289;
  
  public static final int abc_star_black_48dp = 2131165290;
  
  public static final int abc_star_half_black_48dp = 2131165291;
  
  public static final int abc_switch_thumb_material = 2131165292;
  
  public static final int abc_switch_track_mtrl_alpha = 2131165293;
  
  public static final int abc_tab_indicator_material = 2131165294;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131165295;
  
  public static final int abc_text_cursor_material = 2131165296;
  
  public static final int abc_text_select_handle_left_mtrl = 2131165297;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131165298;
  
  public static final int abc_text_select_handle_right_mtrl = 2131165299;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131165300;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131165301;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165302;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131165303;
  
  public static final int abc_textfield_search_material = 2131165304;
  
  public static final int abc_vector_test = 2131165305;
  
  /**
   * The two avd_ fields continue the abc_ run directly, at 2131165306 and 2131165307. This is the
   * last point before the first gap in the numbering.
   */
  public static final int avd_hide_password = 2131165306;
  
  public static final int avd_show_password = 2131165307;
  
  /**
   * The values jump here from 2131165307 to 2131165329, so the 21 numbers from 2131165308 to
   * 2131165328 belong to no field of this class. The btn_ group itself is contiguous again,
   * running through 2131165336.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165329;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165330;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131165331;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165332;
  
  public static final int btn_radio_off_mtrl = 2131165333;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131165334;
  
  public static final int btn_radio_on_mtrl = 2131165335;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131165336;
  
  /**
   * A second jump, from 2131165336 to 2131165361, leaves 24 numbers unused by this class. The five
   * design_ fields then run contiguously from 2131165361 to 2131165365.
   */
  public static final int design_fab_background = 2131165361;
  
  public static final int design_ic_visibility = 2131165362;
  
  public static final int design_ic_visibility_off = 2131165363;
  
  public static final int design_password_eye = 2131165364;
  
  public static final int design_snackbar_background = 2131165365;
  
  /**
   * The ic_ fields are sparse rather than contiguous. For example, ic_arrow_back_black_24 is
   * 2131165374 and the next, ic_call_answer, is 2131165383, while ic_keyboard_black_24dp at
   * 2131165422 follows ic_clock_black_24dp at 2131165396. Sparse here still means ascending, so
   * lookups by value stay unambiguous.
   */
  public static final int ic_arrow_back_black_24 = 2131165374;
  
  public static final int ic_call_answer = 2131165383;
  
  public static final int ic_call_answer_low = 2131165384;
  
  public static final int ic_call_answer_video = 2131165385;
  
  public static final int ic_call_answer_video_low = 2131165386;
  
  public static final int ic_call_decline = 2131165387;
  
  public static final int ic_call_decline_low = 2131165388;
  
  public static final int ic_clear_black_24 = 2131165395;
  
  public static final int ic_clock_black_24dp = 2131165396;
  
  public static final int ic_keyboard_black_24dp = 2131165422;
  
  public static final int ic_m3_chip_check = 2131165429;
  
  public static final int ic_m3_chip_checked_circle = 2131165430;
  
  public static final int ic_m3_chip_close = 2131165431;
  
  public static final int ic_mtrl_checked_circle = 2131165437;
  
  public static final int ic_mtrl_chip_checked_black = 2131165438;
  
  public static final int ic_mtrl_chip_checked_circle = 2131165439;
  
  public static final int ic_mtrl_chip_close_circle = 2131165440;
  
  public static final int ic_search_black_24 = 2131165454;
  
  /**
   * indeterminate_static sits alone at 2131165470, well after the last ic_ value of 2131165454.
   * The next field starts at 2131165477.
   */
  public static final int indeterminate_static = 2131165470;
  
  /**
   * The m3_ group is contiguous from 2131165477 to 2131165487, which is 487 − 477 + 1 = 11 values
   * for its 11 fields.
   */
  public static final int m3_avd_hide_password = 2131165477;
  
  public static final int m3_avd_show_password = 2131165478;
  
  public static final int m3_bottom_sheet_drag_handle = 2131165479;
  
  public static final int m3_password_eye = 2131165480;
  
  public static final int m3_popupmenu_background_overlay = 2131165481;
  
  public static final int m3_radiobutton_ripple = 2131165482;
  
  public static final int m3_selection_control_ripple = 2131165483;
  
  public static final int m3_tabs_background = 2131165484;
  
  public static final int m3_tabs_line_indicator = 2131165485;
  
  public static final int m3_tabs_rounded_line_indicator = 2131165486;
  
  public static final int m3_tabs_transparent_background = 2131165487;
  
  /**
   * The material_ group follows after a gap of three numbers (2131165488 to 2131165490) and runs
   * contiguously from 2131165491 to 2131165500.
   */
  public static final int material_cursor_drawable = 2131165491;
  
  public static final int material_ic_calendar_black_24dp = 2131165492;
  
  public static final int material_ic_clear_black_24dp = 2131165493;
  
  public static final int material_ic_edit_black_24dp = 2131165494;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165495;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165496;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165497;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165498;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131165499;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131165500;
  
  /**
   * From here to notify_panel_notification_icon_bg, the values form one unbroken run from
   * 2131165501 to 2131165551. That is 51 values across the mtrl_, navigation_, notification_ and
   * notify_ names, since 551 − 501 + 1 = 51.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131165501;
  
  public static final int mtrl_checkbox_button = 2131165502;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131165503;
  
  public static final int mtrl_checkbox_button_icon = 2131165504;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165505;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165506;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165507;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165508;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165509;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165510;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131165511;
  
  public static final int mtrl_dialog_background = 2131165512;
  
  public static final int mtrl_dropdown_arrow = 2131165513;
  
  public static final int mtrl_ic_arrow_drop_down = 2131165514;
  
  public static final int mtrl_ic_arrow_drop_up = 2131165515;
  
  public static final int mtrl_ic_cancel = 2131165516;
  
  public static final int mtrl_ic_check_mark = 2131165517;
  
  public static final int mtrl_ic_checkbox_checked = 2131165518;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131165519;
  
  public static final int mtrl_ic_error = 2131165520;
  
  public static final int mtrl_ic_indeterminate = 2131165521;
  
  public static final int mtrl_navigation_bar_item_background = 2131165522;
  
  public static final int mtrl_popupmenu_background = 2131165523;
  
  public static final int mtrl_popupmenu_background_overlay = 2131165524;
  
  /**
   * The mtrl_switch_thumb names are ordered purely by their letters. For instance,
   * mtrl_switch_thumb_checked_pressed at 2131165527 precedes mtrl_switch_thumb_checked_unchecked
   * at 2131165528, and the pressed_ forms fall between them and the unchecked_ forms.
   */
  public static final int mtrl_switch_thumb = 2131165525;
  
  public static final int mtrl_switch_thumb_checked = 2131165526;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131165527;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131165528;
  
  public static final int mtrl_switch_thumb_pressed = 2131165529;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131165530;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131165531;
  
  public static final int mtrl_switch_thumb_unchecked = 2131165532;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131165533;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131165534;
  
  public static final int mtrl_switch_track = 2131165535;
  
  public static final int mtrl_switch_track_decoration = 2131165536;
  
  public static final int mtrl_tabs_default_indicator = 2131165537;
  
  /**
   * navigation_empty_icon is 2131165538, directly after mtrl_tabs_default_indicator at 2131165537.
   * The run therefore carries on across the change of name prefix without a gap.
   */
  public static final int navigation_empty_icon = 2131165538;
  
  public static final int notification_action_background = 2131165539;
  
  public static final int notification_bg = 2131165540;
  
  public static final int notification_bg_low = 2131165541;
  
  public static final int notification_bg_low_normal = 2131165542;
  
  public static final int notification_bg_low_pressed = 2131165543;
  
  public static final int notification_bg_normal = 2131165544;
  
  public static final int notification_bg_normal_pressed = 2131165545;
  
  public static final int notification_icon_background = 2131165546;
  
  public static final int notification_oversize_large_icon_bg = 2131165547;
  
  public static final int notification_template_icon_bg = 2131165548;
  
  public static final int notification_template_icon_low_bg = 2131165549;
  
  public static final int notification_tile_bg = 2131165550;
  
  public static final int notify_panel_notification_icon_bg = 2131165551;
  
  /**
   * After notify_panel_notification_icon_bg at 2131165551 the numbering skips 20 values, and
   * test_level_drawable takes 2131165572.
   */
  public static final int test_level_drawable = 2131165572;
  
  /**
   * tooltip_frame_dark is 2131165574, so 2131165573 is not assigned to any field here.
   * tooltip_frame_light at 2131165575 is the highest value in the class.
   */
  public static final int tooltip_frame_dark = 2131165574;
  
  public static final int tooltip_frame_light = 2131165575;
  
  /**
   * The private constructor, together with the final modifier on the class, stops both
   * instantiation and subclassing from outside. The class is therefore used only through its
   * static fields.
   */
  private R$drawable() {}
}
