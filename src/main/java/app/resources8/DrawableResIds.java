/*
 * Gives drawable names int values through public static non-final fields, so each access reads the
 * field's current contents and a reassignment from any code is seen by all later readers. The
 * literals rise strictly in declaration order from 2131230918 to 2131232203, so no two fields here
 * hold the same value. The name empty also appears in AttrResIds with a different value.
 */
package app.resources8;

public final class DrawableResIds {
    /**
     * This field holds the first and lowest value, 2131230918, and every later field is larger.
     */
    public static int add_to_googlepay_button_content = 2131230918;

    public static int badge_default = 2131230946;

    public static int bg_bottom_sheet_dialog_fragment = 2131230948;

    public static int bg_browser_jaldelin_banner = 2131230949;

    public static int bg_top_bottom_gradient_black = 2131230954;

    public static int border_passkey_signin = 2131230957;

    public static int bordered_outline_divider = 2131230959;

    /**
     * The four bordered_outline fields are consecutive, 2131230959 to 2131230962.
     */
    public static int bordered_outline_text100_with_white_solid = 2131230960;

    public static int bordered_outline_white = 2131230961;

    public static int bordered_outline_with_background = 2131230962;

    /**
     * The three bottom_rounded_border fields run 2131230965 to 2131230967.
     */
    public static int bottom_rounded_border_bg = 2131230965;

    public static int bottom_rounded_border_error_bg = 2131230966;

    public static int bottom_rounded_border_selected_bg = 2131230967;

    /**
     * circle, circle_border and circle_border_thick run 2131231005 to 2131231007, but
     * circle_with_border is 2131231009, so no field here holds 2131231008.
     */
    public static int circle = 2131231005;

    public static int circle_border = 2131231006;

    public static int circle_border_thick = 2131231007;

    public static int circle_with_border = 2131231009;

    public static int deal_drop_background = 2131231071;

    /**
     * edit_mobile_number_focused_underline through empty run 2131231081 to 2131231084.
     */
    public static int edit_mobile_number_focused_underline = 2131231081;

    public static int edit_text_focused_underline = 2131231082;

    public static int edit_text_states = 2131231083;

    /**
     * empty here is 2131231084, distinct from AttrResIds.empty (2130969372).
     */
    public static int empty = 2131231084;

    public static int fake_bottom_shadow = 2131231091;

    public static int gray_rounded_bg = 2131231113;

    public static int holiday_deal_module_background = 2131231121;

    public static int holiday_drop_background = 2131231122;

    public static int home_widget_border_bg = 2131231125;

    public static int horizontal_dashed_fat_line = 2131231126;

    public static int ic_circle = 2131231136;

    public static int ic_loans_ring = 2131231146;

    /**
     * indicator_line jumps to 2131231528 from 2131231146, a gap of 382 with no fields between.
     */
    public static int indicator_line = 2131231528;

    public static int keyboard_top_border = 2131231531;

    public static int loading_dots = 2131231536;

    /**
     * From outlined_border_no_bottom_bg (2131231740) to oval_white (2131231753), fourteen fields
     * hold consecutive values, so outlined_ripple_red is 2131231740 + 10 = 2131231750.
     */
    public static int outlined_border_no_bottom_bg = 2131231740;

    public static int outlined_border_no_bottom_error_bg = 2131231741;

    public static int outlined_border_selected_bg = 2131231742;

    public static int outlined_ripple_black = 2131231743;

    public static int outlined_ripple_border = 2131231744;

    public static int outlined_ripple_indigo = 2131231745;

    public static int outlined_ripple_indigo_filled = 2131231746;

    public static int outlined_ripple_indigo_filled_large_radius = 2131231747;

    public static int outlined_ripple_indigo_pill = 2131231748;

    public static int outlined_ripple_indigo_small = 2131231749;

    public static int outlined_ripple_red = 2131231750;

    public static int outlined_ripple_white = 2131231751;

    public static int outlined_ripple_white_badge = 2131231752;

    public static int oval_white = 2131231753;

    public static int pay_with_googlepay_button_content = 2131231756;

    /**
     * The nine raised_button fields run 2131232004 to 2131232012 in one unbroken run.
     */
    public static int raised_button_default = 2131232004;

    public static int raised_button_full_width = 2131232005;

    public static int raised_button_full_width_blue = 2131232006;

    public static int raised_button_full_width_indigo = 2131232007;

    public static int raised_button_full_width_purple = 2131232008;

    public static int raised_button_pill = 2131232009;

    public static int raised_button_pill_dashed = 2131232010;

    public static int raised_button_pill_outline = 2131232011;

    public static int raised_button_small = 2131232012;

    /**
     * ripple through rounded_border_selected_bg cover 2131232025 to 2131232034, and
     * rounded_solid_primary_dark then skips to 2131232036.
     */
    public static int ripple = 2131232025;

    public static int ripple_pill = 2131232026;

    public static int round_back_arrow_dark = 2131232027;

    public static int round_back_arrow_light = 2131232028;

    public static int rounded_bg = 2131232029;

    public static int rounded_bg_dialog_margin = 2131232030;

    public static int rounded_border_bg = 2131232031;

    public static int rounded_border_bg_primary_base = 2131232032;

    public static int rounded_border_error_bg = 2131232033;

    public static int rounded_border_selected_bg = 2131232034;

    public static int rounded_solid_primary_dark = 2131232036;

    public static int rounded_top_white = 2131232037;

    public static int rounded_warning_border_bg = 2131232038;

    public static int rounded_yellow_bg = 2131232039;

    public static int search_bar_bg = 2131232060;

    public static int small_rounded_bg = 2131232064;

    /**
     * tab_dot, tab_dot_lightest, table_cell_bottom_border and tagline_background are consecutive,
     * 2131232177 to 2131232180.
     */
    public static int tab_dot = 2131232177;

    public static int tab_dot_lightest = 2131232178;

    public static int table_cell_bottom_border = 2131232179;

    public static int tagline_background = 2131232180;

    /**
     * toggle_thumb and toggle_track hold adjacent values, 2131232186 and 2131232187.
     */
    public static int toggle_thumb = 2131232186;

    public static int toggle_track = 2131232187;

    /**
     * The three top_rounded fields run 2131232191 to 2131232193.
     */
    public static int top_rounded_border_bg = 2131232191;

    public static int top_rounded_border_error = 2131232192;

    public static int top_rounded_border_selected_bg = 2131232193;

    public static int vcn_background = 2131232197;

    public static int vertical_dashed_fat_line = 2131232198;

    /**
     * The last field holds the highest value, 2131232203.
     */
    public static int weekly_deal_drop_yellow_dot = 2131232203;
}
