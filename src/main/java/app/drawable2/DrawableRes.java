/*
 * Holds a flat table of named int identifiers for drawables, with one public static field per
 * name, each set to a fixed literal when the class is initialized. Nothing here computes or reads
 * the values. Other code reads a field such as DrawableRes.smi_action_send to get 2131232090 and
 * passes that number on as a lookup key. Java's rule that the first read of any field runs the
 * static initialization sets every field at once, so no other call order is needed. Every value is
 * distinct, and the values rise in declaration order, though not always by one.
 */
package app.drawable2;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. No
 * instance field or method exists, so an instance holds nothing and every use goes through the
 * static fields.
 */
public final class DrawableRes {
    /**
     * None of these fields is final, so none is a compile-time constant. Callers read the current
     * field value each time rather than an inlined literal, and a field can't serve as a switch
     * case label, which needs a constant expression, so comparisons must use == in an if chain.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230838;

    /**
     * From here through abc_vector_test the values run without a gap. This field is 2131230839,
     * exactly one above the previous field, and abc_vector_test ends the run at 2131230916,
     * seventy-seven above it.
     */
    public static int abc_action_bar_item_background_material = 2131230839;
    public static int abc_btn_borderless_material = 2131230840;
    public static int abc_btn_check_material = 2131230841;
    /**
     * A base name and its _anim sibling are separate entries, 2131230841 and 2131230842 here. Code
     * that wants the _anim entry must name that field, because the class nowhere guarantees that a
     * neighbouring value is one higher.
     */
    public static int abc_btn_check_material_anim = 2131230842;
    /**
     * The suffixes _000 and _015 belong to the names only. The two fields hold 2131230843 and
     * 2131230844, so the suffix gap of fifteen has no link to the value gap of one.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230843;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230844;
    public static int abc_btn_colored_material = 2131230845;
    public static int abc_btn_default_mtrl_shape = 2131230846;
    public static int abc_btn_radio_material = 2131230847;
    public static int abc_btn_radio_material_anim = 2131230848;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230849;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230850;
    /**
     * Likewise, _00001 and _00012 name two entries whose values, 2131230851 and 2131230852, differ
     * by one rather than by eleven.
     */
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
    /**
     * Pairs ending in _dark and _light are distinct ids side by side, for example 2131230872 and
     * 2131230873. Picking a variant at run time means choosing between the two fields rather than
     * adding an offset to one of them.
     */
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
    /**
     * The _000 and _005 suffixes again label entries by name only: 2131230892 and 2131230893 are
     * adjacent values.
     */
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
     * abc_vector_test closes the unbroken run at 2131230916. The next field, avd_hide_password,
     * jumps to 2131230936, twenty higher, so code must not step from one id to the next by adding
     * one.
     */
    public static int abc_vector_test = 2131230916;
    public static int avd_hide_password = 2131230936;
    public static int avd_show_password = 2131230937;
    /**
     * The checkbox entries run from 2131230971 to 2131230974, and the radio entries start at
     * 2131230976, so no field here holds 2131230975. The two state names and the two _to_
     * transition names are four separate ids.
     */
    public static int btn_checkbox_checked_mtrl = 2131230971;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230972;
    public static int btn_checkbox_unchecked_mtrl = 2131230973;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230974;
    public static int btn_radio_off_mtrl = 2131230976;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230977;
    public static int btn_radio_on_mtrl = 2131230978;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230979;
    /**
     * The design_ entries form a run of five consecutive values, 2131231072 to 2131231076,
     * ninety-three above the previous field's 2131230979.
     */
    public static int design_fab_background = 2131231072;
    public static int design_ic_visibility = 2131231073;
    public static int design_ic_visibility_off = 2131231074;
    public static int design_password_eye = 2131231075;
    public static int design_snackbar_background = 2131231076;
    /**
     * ic_arrow_back_black_24 is 2131231128 and the next field is 2131231130, so 2131231129 is not
     * assigned in this class.
     */
    public static int ic_arrow_back_black_24 = 2131231128;
    /**
     * The call entries come in plain and _low forms, six ids from 2131231130 to 2131231135. Each
     * form has its own field, so a caller chooses the _low id by its name.
     */
    public static int ic_call_answer = 2131231130;
    public static int ic_call_answer_low = 2131231131;
    public static int ic_call_answer_video = 2131231132;
    public static int ic_call_answer_video_low = 2131231133;
    public static int ic_call_decline = 2131231134;
    public static int ic_call_decline_low = 2131231135;
    /**
     * 2131231136 is skipped between ic_call_decline_low and ic_clear_black_24. After
     * ic_clock_black_24dp at 2131231138, the next value is 2131231143.
     */
    public static int ic_clear_black_24 = 2131231137;
    public static int ic_clock_black_24dp = 2131231138;
    public static int ic_keyboard_black_24dp = 2131231143;
    /**
     * The ic_m3_ and ic_mtrl_ entries form one consecutive run from 2131231147 to 2131231153 even
     * though their prefixes differ, so a prefix does not mark a separate numeric block.
     */
    public static int ic_m3_chip_check = 2131231147;
    public static int ic_m3_chip_checked_circle = 2131231148;
    public static int ic_m3_chip_close = 2131231149;
    public static int ic_mtrl_checked_circle = 2131231150;
    public static int ic_mtrl_chip_checked_black = 2131231151;
    public static int ic_mtrl_chip_checked_circle = 2131231152;
    public static int ic_mtrl_chip_close_circle = 2131231153;
    public static int ic_search_black_24 = 2131231157;
    /**
     * indeterminate_static is 2131231527 against 2131231157 for ic_search_black_24 just above, a
     * jump of 370.
     */
    public static int indeterminate_static = 2131231527;
    /**
     * The m3_ entries run from 2131231540 through 2131231550 with no gap. material_cursor_drawable
     * then resumes at 2131231552, which leaves 2131231551 unassigned here.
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
     * The material_ic_ entries occupy 2131231553 to 2131231561. The left, right, previous and next
     * arrow names are four distinct ids, none shared between two names.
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
     * The mtrl_ entries make a run of thirty-seven consecutive ids, from 2131231564 to 2131231600.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231564;
    /**
     * The checkbox button names encode state pairs such as checked_unchecked and
     * unchecked_checked. Each ordering has its own id, 2131231566 versus 2131231574, so swapping
     * the words in a name selects a different entry.
     */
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
     * The switch thumb has ten entries, 2131231588 to 2131231597, one per name. Both
     * checked_pressed and pressed_checked appear, as the distinct values 2131231590 and
     * 2131231593.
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
     * navigation_empty_icon at 2131231603 sits three above mtrl_tabs_default_indicator and two
     * below notification_action_background.
     */
    public static int navigation_empty_icon = 2131231603;
    /**
     * The notification entries span 2131231605 to 2131231618 but skip 2131231612, so this
     * fourteen-value span holds thirteen fields.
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
    public static int notify_panel_notification_icon_bg = 2131231618;
    /**
     * The smi_ entries start 447 above the 2131231618 of notify_panel_notification_icon_bg, the
     * widest jump between neighbouring fields in the class. Their first run, 2131232065 to
     * 2131232088, holds twenty-four consecutive ids.
     */
    public static int smi_action_attach_file = 2131232065;
    public static int smi_action_attach_photo = 2131232066;
    public static int smi_action_cancel = 2131232067;
    /**
     * The plain, _bg_active, _pressed and _selector names for this action are four separate ids,
     * 2131232067 to 2131232070, and a caller picks one of them by name.
     */
    public static int smi_action_cancel_bg_active = 2131232068;
    public static int smi_action_cancel_pressed = 2131232069;
    public static int smi_action_cancel_selector = 2131232070;
    public static int smi_action_capture = 2131232071;
    public static int smi_action_capture_active = 2131232072;
    public static int smi_action_capture_focused = 2131232073;
    public static int smi_action_capture_pressed = 2131232074;
    public static int smi_action_delete = 2131232075;
    public static int smi_action_dismiss = 2131232076;
    public static int smi_action_download = 2131232077;
    public static int smi_action_gallery = 2131232078;
    public static int smi_action_gallery_focused = 2131232079;
    public static int smi_action_gallery_selector = 2131232080;
    public static int smi_action_jump_to = 2131232081;
    public static int smi_action_menu = 2131232082;
    public static int smi_action_menu_button = 2131232083;
    public static int smi_action_menu_button_active = 2131232084;
    public static int smi_action_menu_button_pressed = 2131232085;
    public static int smi_action_menu_disabled = 2131232086;
    public static int smi_action_more = 2131232087;
    public static int smi_action_search = 2131232088;
    /**
     * smi_action_send resumes at 2131232090 after the 2131232088 of smi_action_search, skipping
     * 2131232089. From here to smi_typing_indicator_more at 2131232171 run eighty-two consecutive
     * ids, the longest unbroken run in the class.
     */
    public static int smi_action_send = 2131232090;
    public static int smi_action_send_disabled = 2131232091;
    public static int smi_action_share = 2131232092;
    public static int smi_action_switch = 2131232093;
    public static int smi_action_switch_active = 2131232094;
    public static int smi_action_switch_focused = 2131232095;
    public static int smi_action_take_photo = 2131232096;
    public static int smi_action_transfer_agent = 2131232097;
    public static int smi_add = 2131232098;
    /**
     * The agent, bot and user avatar entries are three adjacent values, 2131232099 to 2131232101.
     */
    public static int smi_avatar_agent = 2131232099;
    public static int smi_avatar_bot = 2131232100;
    public static int smi_avatar_user = 2131232101;
    public static int smi_camera_button_bg = 2131232102;
    public static int smi_camera_button_bg_active = 2131232103;
    public static int smi_camera_button_bg_focused = 2131232104;
    public static int smi_camera_button_bg_pressed = 2131232105;
    public static int smi_chevron_down = 2131232106;
    public static int smi_chevron_right = 2131232107;
    public static int smi_client_menu_button = 2131232108;
    public static int smi_edit_text_background = 2131232109;
    public static int smi_empty_state = 2131232110;
    /**
     * The gradient entries pair an _animation id with _start, _center and _end ids, 2131232111 to
     * 2131232114. The smi_input_ set repeats that naming at 2131232142 to 2131232145, and the two
     * sets share no value.
     */
    public static int smi_gradient_animation = 2131232111;
    public static int smi_gradient_center = 2131232112;
    public static int smi_gradient_end = 2131232113;
    public static int smi_gradient_start = 2131232114;
    /**
     * Each broken image or link entry has a _placeholder sibling one value above it, for example
     * 2131232115 and 2131232116.
     */
    public static int smi_icon_broken_image = 2131232115;
    public static int smi_icon_broken_image_placeholder = 2131232116;
    public static int smi_icon_broken_link = 2131232117;
    public static int smi_icon_broken_link_placeholder = 2131232118;
    public static int smi_icon_check = 2131232119;
    public static int smi_icon_clock = 2131232120;
    public static int smi_icon_error = 2131232121;
    public static int smi_icon_failed = 2131232122;
    public static int smi_icon_form = 2131232123;
    public static int smi_icon_offline = 2131232124;
    public static int smi_icon_pre_chat_receipt = 2131232125;
    public static int smi_icon_radio_button = 2131232126;
    public static int smi_icon_read = 2131232127;
    public static int smi_icon_sending = 2131232128;
    public static int smi_icon_sent = 2131232129;
    public static int smi_icon_spinner = 2131232130;
    public static int smi_image_icon = 2131232131;
    /**
     * Inbound and outbound entries mirror each other by name but not by offset.
     * smi_inbound_background is 2131232132 and smi_outbound_background is 2131232153, 21 apart,
     * while the _url_background pair, 2131232140 and 2131232159, is 19 apart. No fixed shift turns
     * one into the other.
     */
    public static int smi_inbound_background = 2131232132;
    public static int smi_inbound_background_highlight = 2131232133;
    public static int smi_inbound_form_background = 2131232134;
    public static int smi_inbound_form_icon_background = 2131232135;
    public static int smi_inbound_placeholder_bg = 2131232136;
    public static int smi_inbound_transition = 2131232137;
    public static int smi_inbound_unknown_entry_background = 2131232138;
    public static int smi_inbound_unknown_entry_message_background = 2131232139;
    public static int smi_inbound_url_background = 2131232140;
    public static int smi_initial_avatar_background = 2131232141;
    public static int smi_input_gradient_animation = 2131232142;
    public static int smi_input_gradient_center = 2131232143;
    public static int smi_input_gradient_end = 2131232144;
    public static int smi_input_gradient_start = 2131232145;
    /**
     * The value order here follows the alphabetical order of the suffixes, so _bottom is lowest at
     * 2131232146 and _top is highest at 2131232148.
     */
    public static int smi_list_picker_background_bottom = 2131232146;
    public static int smi_list_picker_background_middle = 2131232147;
    public static int smi_list_picker_background_top = 2131232148;
    public static int smi_loading_ball = 2131232149;
    public static int smi_no_search_results = 2131232150;
    public static int smi_notif_badge_background = 2131232151;
    public static int smi_options_menu_icon = 2131232152;
    public static int smi_outbound_background = 2131232153;
    public static int smi_outbound_background_highlight = 2131232154;
    public static int smi_outbound_placeholder_bg = 2131232155;
    public static int smi_outbound_transition = 2131232156;
    public static int smi_outbound_unknown_entry_background = 2131232157;
    public static int smi_outbound_unknown_entry_message_background = 2131232158;
    public static int smi_outbound_url_background = 2131232159;
    public static int smi_placeholder_avatar_bg = 2131232160;
    public static int smi_placeholder_input_text_bg = 2131232161;
    public static int smi_placeholder_text_bg = 2131232162;
    /**
     * The three smi_dorveno_button entries take 2131232163 to 2131232165, continuing the run
     * directly after smi_placeholder_text_bg.
     */
    public static int smi_dorveno_button = 2131232163;
    public static int smi_dorveno_button_active = 2131232164;
    public static int smi_dorveno_button_default = 2131232165;
    public static int smi_quick_reply_button = 2131232166;
    public static int smi_searchbar_background = 2131232167;
    public static int smi_survey = 2131232168;
    /**
     * The plain ellipsis and its _animated sibling are separate ids, 2131232169 and 2131232170, so
     * the animated one must be requested by its own name.
     */
    public static int smi_typing_ellipsis = 2131232169;
    public static int smi_typing_ellipsis_animated = 2131232170;
    public static int smi_typing_indicator_more = 2131232171;
    /**
     * test_level_drawable at 2131232182 lies eleven above smi_typing_indicator_more, ending the
     * long smi_ run.
     */
    public static int test_level_drawable = 2131232182;
    /**
     * The closing tooltip pair is consecutive, 2131232188 and 2131232189, starting six above
     * test_level_drawable, and 2131232189 is the largest value in the class.
     */
    public static int tooltip_frame_dark = 2131232188;
    public static int tooltip_frame_light = 2131232189;
}
