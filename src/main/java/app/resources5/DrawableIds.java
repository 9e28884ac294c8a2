/*
 * Holds a table of named int values, one public static field per name, with no methods; other code
 * reads a field by name to get its number. Values rise strictly from top to bottom in the same
 * order as the alphabetically sorted names, so no number appears twice. Because no field is final,
 * each read happens at run time, and any code can overwrite a value, which every later reader then
 * sees.
 */
package app.resources5;

/**
 * Being final, the class cannot be extended. With no constructor declared, Java supplies a public
 * no-argument one, but an instance holds no state because every field is static.
 */
public final class DrawableIds {
	
	/**
	 * Smallest value in the table. Since this field is not final, it is not a compile-time
	 * constant: it cannot serve as a switch case label or an annotation argument, and a class that
	 * uses it reads the current value rather than having it copied in when compiled.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230838;
	public static int abc_action_bar_item_background_material = 2131230839;
	public static int abc_btn_borderless_material = 2131230840;
	public static int abc_btn_check_material = 2131230841;
	public static int abc_btn_check_material_anim = 2131230842;
	public static int abc_btn_check_to_on_mtrl_000 = 2131230843;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230844;
	public static int abc_btn_colored_material = 2131230845;
	public static int abc_btn_default_mtrl_shape = 2131230846;
	public static int abc_btn_radio_material = 2131230847;
	public static int abc_btn_radio_material_anim = 2131230848;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230849;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230850;
	public static int abc_btn_switch_to_on_mtrl_00001 = 2131230851;
	public static int abc_btn_switch_to_on_mtrl_00012 = 2131230852;
	public static int abc_cab_background_internal_bg = 2131230853;
	public static int abc_cab_background_top_material = 2131230854;
	public static int abc_cab_background_top_mtrl_alpha = 2131230855;
	public static int abc_control_background_material = 2131230856;
	public static int abc_dialog_material_background = 2131230857;
	public static int abc_edit_text_material = 2131230858;
	public static int abc_ic_ab_back_material = 2131230859;
	public static int abc_ic_arrow_drop_right_black_24dp = 2131230860;
	public static int abc_ic_clear_material = 2131230861;
	public static int abc_ic_commit_search_api_mtrl_alpha = 2131230862;
	public static int abc_ic_go_search_api_material = 2131230863;
	public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;
	public static int abc_ic_menu_cut_mtrl_alpha = 2131230865;
	public static int abc_ic_menu_overflow_material = 2131230866;
	public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;
	public static int abc_ic_menu_selectall_mtrl_alpha = 2131230868;
	public static int abc_ic_menu_share_mtrl_alpha = 2131230869;
	public static int abc_ic_search_api_material = 2131230870;
	public static int abc_ic_voice_search_api_material = 2131230871;
	public static int abc_item_background_holo_dark = 2131230872;
	public static int abc_item_background_holo_light = 2131230873;
	public static int abc_list_divider_material = 2131230874;
	public static int abc_list_divider_mtrl_alpha = 2131230875;
	public static int abc_list_focused_holo = 2131230876;
	public static int abc_list_longpressed_holo = 2131230877;
	public static int abc_list_pressed_holo_dark = 2131230878;
	public static int abc_list_pressed_holo_light = 2131230879;
	public static int abc_list_selector_background_transition_holo_dark = 2131230880;
	public static int abc_list_selector_background_transition_holo_light = 2131230881;
	public static int abc_list_selector_disabled_holo_dark = 2131230882;
	public static int abc_list_selector_disabled_holo_light = 2131230883;
	public static int abc_list_selector_holo_dark = 2131230884;
	public static int abc_list_selector_holo_light = 2131230885;
	public static int abc_menu_hardkey_panel_mtrl_mult = 2131230886;
	public static int abc_popup_background_mtrl_mult = 2131230887;
	public static int abc_ratingbar_indicator_material = 2131230888;
	public static int abc_ratingbar_material = 2131230889;
	public static int abc_ratingbar_small_material = 2131230890;
	public static int abc_scrubber_control_off_mtrl_alpha = 2131230891;
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;
	public static int abc_scrubber_primary_mtrl_alpha = 2131230894;
	public static int abc_scrubber_track_mtrl_alpha = 2131230895;
	public static int abc_seekbar_thumb_material = 2131230896;
	public static int abc_seekbar_tick_mark_material = 2131230897;
	public static int abc_seekbar_track_material = 2131230898;
	public static int abc_spinner_mtrl_am_alpha = 2131230899;
	public static int abc_spinner_textfield_background_material = 2131230900;
	public static int abc_star_black_48dp = 2131230901;
	public static int abc_star_half_black_48dp = 2131230902;
	public static int abc_switch_thumb_material = 2131230903;
	public static int abc_switch_track_mtrl_alpha = 2131230904;
	public static int abc_tab_indicator_material = 2131230905;
	public static int abc_tab_indicator_mtrl_alpha = 2131230906;
	public static int abc_text_cursor_material = 2131230907;
	public static int abc_text_select_handle_left_mtrl = 2131230908;
	public static int abc_text_select_handle_middle_mtrl = 2131230909;
	public static int abc_text_select_handle_right_mtrl = 2131230910;
	public static int abc_textfield_activated_mtrl_alpha = 2131230911;
	public static int abc_textfield_default_mtrl_alpha = 2131230912;
	public static int abc_textfield_search_activated_mtrl_alpha = 2131230913;
	public static int abc_textfield_search_default_mtrl_alpha = 2131230914;
	public static int abc_textfield_search_material = 2131230915;
	/**
	 * Last field of the unbroken run that begins at the top: 2131230916 - 2131230838 + 1 = 79
	 * values for 79 fields, one apiece.
	 */
	public static int abc_vector_test = 2131230916;
	/**
	 * The numbering jumps here from 2131230916 to 2131230936, so the 19 numbers in between belong
	 * to no field in this class; looking one of them up among these fields finds no match.
	 */
	public static int avd_hide_password = 2131230936;
	public static int avd_show_password = 2131230937;
	/**
	 * The btn_checkbox_ fields take four consecutive values, 2131230971 to 2131230974; 2131230938
	 * to 2131230970 sit in another hole.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230971;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230972;
	public static int btn_checkbox_unchecked_mtrl = 2131230973;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230974;
	/**
	 * 2131230975 is skipped just above, so the btn_radio_ fields start at 2131230976 and run to
	 * 2131230979.
	 */
	public static int btn_radio_off_mtrl = 2131230976;
	public static int btn_radio_off_to_on_mtrl_animation = 2131230977;
	public static int btn_radio_on_mtrl = 2131230978;
	public static int btn_radio_on_to_off_mtrl_animation = 2131230979;
	/**
	 * The jump from 2131230979 to 2131231072 leaves 92 numbers unassigned (1072 - 979 - 1 = 92).
	 * The design_ fields then take five consecutive values.
	 */
	public static int design_fab_background = 2131231072;
	public static int design_ic_visibility = 2131231073;
	public static int design_ic_visibility_off = 2131231074;
	public static int design_password_eye = 2131231075;
	public static int design_snackbar_background = 2131231076;
	/**
	 * From here the ic_ values are scattered: 2131231129, 2131231136, 2131231139 to 2131231142,
	 * 2131231144 to 2131231146 and 2131231154 to 2131231156 have no field. Neighbours in name
	 * order are therefore not always neighbours in value.
	 */
	public static int ic_arrow_back_black_24 = 2131231128;
	/**
	 * A field added between two existing ones keeps the rising order only if its value falls in a
	 * hole between its neighbours; for example, 2131231129 would fit between
	 * ic_arrow_back_black_24 and this field.
	 */
	public static int ic_call_answer = 2131231130;
	public static int ic_call_answer_low = 2131231131;
	public static int ic_call_answer_video = 2131231132;
	public static int ic_call_answer_video_low = 2131231133;
	public static int ic_call_decline = 2131231134;
	public static int ic_call_decline_low = 2131231135;
	public static int ic_clear_black_24 = 2131231137;
	public static int ic_clock_black_24dp = 2131231138;
	public static int ic_keyboard_black_24dp = 2131231143;
	public static int ic_m3_chip_check = 2131231147;
	public static int ic_m3_chip_checked_circle = 2131231148;
	public static int ic_m3_chip_close = 2131231149;
	public static int ic_mtrl_checked_circle = 2131231150;
	public static int ic_mtrl_chip_checked_black = 2131231151;
	public static int ic_mtrl_chip_checked_circle = 2131231152;
	public static int ic_mtrl_chip_close_circle = 2131231153;
	public static int ic_search_black_24 = 2131231157;
	/**
	 * The jump from 2131231157 to 2131231527 leaves 369 numbers with no field (1527 - 1157 - 1 =
	 * 369).
	 */
	public static int indeterminate_static = 2131231527;
	/**
	 * The m3_ fields take eleven consecutive values, 2131231540 to 2131231550, following
	 * 2131231528 to 2131231539, which are unused here.
	 */
	public static int m3_avd_hide_password = 2131231540;
	public static int m3_avd_show_password = 2131231541;
	public static int m3_bottom_sheet_drag_handle = 2131231542;
	public static int m3_password_eye = 2131231543;
	public static int m3_popupmenu_background_overlay = 2131231544;
	public static int m3_radiobutton_ripple = 2131231545;
	public static int m3_selection_control_ripple = 2131231546;
	public static int m3_tabs_background = 2131231547;
	public static int m3_tabs_line_indicator = 2131231548;
	public static int m3_tabs_rounded_line_indicator = 2131231549;
	public static int m3_tabs_transparent_background = 2131231550;
	/**
	 * 2131231551 is skipped, so the material_ fields run as ten consecutive values from 2131231552
	 * to 2131231561.
	 */
	public static int material_cursor_drawable = 2131231552;
	public static int material_ic_calendar_black_24dp = 2131231553;
	public static int material_ic_clear_black_24dp = 2131231554;
	public static int material_ic_edit_black_24dp = 2131231555;
	public static int material_ic_keyboard_arrow_left_black_24dp = 2131231556;
	public static int material_ic_keyboard_arrow_next_black_24dp = 2131231557;
	public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231558;
	public static int material_ic_keyboard_arrow_right_black_24dp = 2131231559;
	public static int material_ic_menu_arrow_down_black_24dp = 2131231560;
	public static int material_ic_menu_arrow_up_black_24dp = 2131231561;
	/**
	 * With 2131231562 and 2131231563 unused, the mtrl_ fields form a run of 37 consecutive values,
	 * 2131231564 to 2131231600, the longest after the opening run of 79.
	 */
	public static int mtrl_bottomsheet_drag_handle = 2131231564;
	public static int mtrl_checkbox_button = 2131231565;
	public static int mtrl_checkbox_button_checked_unchecked = 2131231566;
	public static int mtrl_checkbox_button_icon = 2131231567;
	public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231568;
	public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231569;
	public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231570;
	public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231571;
	public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231572;
	public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231573;
	public static int mtrl_checkbox_button_unchecked_checked = 2131231574;
	public static int mtrl_dialog_background = 2131231575;
	public static int mtrl_dropdown_arrow = 2131231576;
	public static int mtrl_ic_arrow_drop_down = 2131231577;
	public static int mtrl_ic_arrow_drop_up = 2131231578;
	public static int mtrl_ic_cancel = 2131231579;
	public static int mtrl_ic_check_mark = 2131231580;
	public static int mtrl_ic_checkbox_checked = 2131231581;
	public static int mtrl_ic_checkbox_unchecked = 2131231582;
	public static int mtrl_ic_error = 2131231583;
	public static int mtrl_ic_indeterminate = 2131231584;
	public static int mtrl_navigation_bar_item_background = 2131231585;
	public static int mtrl_popupmenu_background = 2131231586;
	public static int mtrl_popupmenu_background_overlay = 2131231587;
	/**
	 * Reassigning any of these fields at run time, for example setting this one equal to
	 * mtrl_switch_track, would leave two names with the same number and break the
	 * one-number-per-name rule every reader relies on.
	 */
	public static int mtrl_switch_thumb = 2131231588;
	public static int mtrl_switch_thumb_checked = 2131231589;
	public static int mtrl_switch_thumb_checked_pressed = 2131231590;
	public static int mtrl_switch_thumb_checked_unchecked = 2131231591;
	public static int mtrl_switch_thumb_pressed = 2131231592;
	public static int mtrl_switch_thumb_pressed_checked = 2131231593;
	public static int mtrl_switch_thumb_pressed_unchecked = 2131231594;
	public static int mtrl_switch_thumb_unchecked = 2131231595;
	public static int mtrl_switch_thumb_unchecked_checked = 2131231596;
	public static int mtrl_switch_thumb_unchecked_pressed = 2131231597;
	public static int mtrl_switch_track = 2131231598;
	public static int mtrl_switch_track_decoration = 2131231599;
	public static int mtrl_tabs_default_indicator = 2131231600;
	/**
	 * 2131231601 and 2131231602 have no field, so this value stands alone before the notification_
	 * group.
	 */
	public static int navigation_empty_icon = 2131231603;
	/**
	 * The notification_ values run 2131231605 to 2131231611, skip 2131231612, and continue from
	 * 2131231613 to 2131231617, with 2131231604 also unused just above.
	 */
	public static int notification_action_background = 2131231605;
	public static int notification_bg = 2131231606;
	public static int notification_bg_low = 2131231607;
	public static int notification_bg_low_normal = 2131231608;
	public static int notification_bg_low_pressed = 2131231609;
	public static int notification_bg_normal = 2131231610;
	public static int notification_bg_normal_pressed = 2131231611;
	public static int notification_icon_background = 2131231613;
	public static int notification_oversize_large_icon_bg = 2131231614;
	public static int notification_template_icon_bg = 2131231615;
	public static int notification_template_icon_low_bg = 2131231616;
	public static int notification_tile_bg = 2131231617;
	/**
	 * 2131231618 directly follows the last notification_ value, so the name order and the value
	 * order still agree here.
	 */
	public static int notify_panel_notification_icon_bg = 2131231618;
	/**
	 * The largest jump in the table, from 2131231618 to 2131232182, leaves 563 numbers unassigned
	 * (2182 - 1618 - 1 = 563).
	 */
	public static int test_level_drawable = 2131232182;
	/**
	 * 2131232183 to 2131232187 have no field, a hole of five numbers before this value.
	 */
	public static int tooltip_frame_dark = 2131232188;
	/**
	 * Largest value in the table, 2131232189. It is 16251458 below Integer.MAX_VALUE (2147483647 -
	 * 2131232189), so every number here fits in an int with that much room to spare.
	 */
	public static int tooltip_frame_light = 2131232189;

}
