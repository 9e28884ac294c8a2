/*
 * Gives dimension names int values through public static non-final fields. Each access reads the
 * field afresh, since javac cannot inline non-constant fields, so a write from any code reaches
 * every later reader. The literals rise strictly in declaration order from 2131165278 to
 * 2131167040, which makes every value in the class distinct.
 */
package app.resources8;

public final class DimenResIds {
    /**
     * badge_horizontal_padding, badge_radius and badge_vertical_padding are consecutive,
     * 2131165278 to 2131165280.
     */
    public static int badge_horizontal_padding = 2131165278;

    public static int badge_radius = 2131165279;

    public static int badge_vertical_padding = 2131165280;

    /**
     * After the badge trio the values jump to 2131165304, so gaps separate the groups and offsets
     * across groups do not hold.
     */
    public static int border_radius_filter_item = 2131165304;

    public static int carousel_card_height = 2131165345;

    public static int edit_text_icon_margin_left = 2131165457;

    public static int edit_text_margin_top = 2131165458;

    public static int edit_text_text_margin_left = 2131165459;

    public static int edit_text_unwanted_side_padding = 2131165460;

    public static int extra_clickable_spacing = 2131165464;

    public static int filter_list_clip_to_padding = 2131165472;

    /**
     * flat_button_height through flat_compact_button_horizontal_padding hold 2131165474 to
     * 2131165477 in one unbroken run.
     */
    public static int flat_button_height = 2131165474;

    public static int flat_button_horizontal_margin = 2131165475;

    public static int flat_button_vertical_margin = 2131165476;

    public static int flat_compact_button_horizontal_padding = 2131165477;

    public static int help_text_margin = 2131165530;

    public static int ia_home_shimmer_list_title_width = 2131165549;

    /**
     * The icon sizes are not contiguous: the range 2131165551 to 2131165563 skips 2131165552 and
     * 2131165556 to 2131165558, so icon_20dp + 2 is icon_large_dimen but no fixed step links the
     * rest.
     */
    public static int icon_20dp = 2131165551;

    public static int icon_large_dimen = 2131165553;

    public static int icon_medium_dimen = 2131165554;

    public static int icon_popular_merchant_dimen = 2131165555;

    public static int icon_small_dimen = 2131165559;

    public static int icon_x_large_dimen = 2131165560;

    public static int icon_xsmall_dimen = 2131165561;

    public static int icon_xx_large_dimen = 2131165562;

    public static int icon_xxsmall_dimen = 2131165563;

    public static int keyboard_height = 2131165575;

    public static int keyboard_padding_bottom = 2131165576;

    public static int keyboard_padding_top = 2131165577;

    public static int loader_button_margin_large = 2131165587;

    public static int loader_button_margin_med = 2131165588;

    public static int loader_button_margin_small = 2131165589;

    public static int logo_view_three_column_width = 2131165605;

    public static int logo_view_two_column_width = 2131165606;

    /**
     * Values leap from 2131165606 to 2131166113 here, because the order is by value, not by group
     * or spacing.
     */
    public static int medium_flat_button_height = 2131166113;

    public static int medium_flat_button_horizontal_margin = 2131166114;

    public static int message_icon_vertical_padding = 2131166130;

    public static int numeric_keyboard_font_size = 2131166369;

    public static int onboarding_signup_padding = 2131166383;

    public static int outlined_button_border = 2131166671;

    public static int raised_button_elevation = 2131166754;

    public static int raised_button_radius = 2131166755;

    public static int raised_button_radius_xsmall = 2131166756;

    public static int raised_button_side_padding = 2131166757;

    public static int resend_button_margin = 2131166758;

    public static int savings_null_asset_dimen = 2131166766;

    /**
     * size2 (2131166843) is not AttrResIds.size (2130970638); the two fields hold unrelated ints.
     */
    public static int size2 = 2131166843;

    /**
     * The four small_flat_button fields run 2131166854 to 2131166857.
     */
    public static int small_flat_button_height = 2131166854;

    public static int small_flat_button_horizontal_margin = 2131166855;

    public static int small_flat_button_min_width = 2131166856;

    public static int small_flat_button_vertical_margin = 2131166857;

    /**
     * The four snackbar fields run 2131166912 to 2131166915 without a gap.
     */
    public static int snackbar_extra_spacing_horizontal = 2131166912;

    public static int snackbar_icon_size = 2131166913;

    public static int snackbar_padding_horizontal = 2131166914;

    public static int snackbar_padding_vertical = 2131166915;

    public static int spinner_margin_top = 2131166940;

    public static int splashscreen_logo_height = 2131166948;

    public static int splashscreen_logo_width = 2131166949;

    public static int standard_button_height = 2131166950;

    public static int step_line_text_padding = 2131166951;

    public static int step_line_width = 2131166952;

    public static int step_spacing = 2131166953;

    /**
     * The table_cell values skip 2131166977 and 2131166980, so table_cell_icon_margin (2131166978)
     * is table_cell_button_width + 3, not + 1.
     */
    public static int table_cell_badge_icon_size = 2131166973;

    public static int table_cell_button_height = 2131166974;

    public static int table_cell_button_width = 2131166975;

    public static int table_cell_header_wrapper_vertical_margin = 2131166976;

    public static int table_cell_icon_margin = 2131166978;

    public static int table_cell_large_icon_size = 2131166979;

    public static int table_cell_small_icon_size = 2131166981;

    public static int table_cell_x_large_icon_size = 2131166982;

    public static int table_cell_x_small_icon_size = 2131166983;

    /**
     * table_header_height and the three row heights run 2131166984 to 2131166987.
     */
    public static int table_header_height = 2131166984;

    public static int table_row_height_large = 2131166985;

    public static int table_row_height_small = 2131166986;

    public static int table_row_height_xsmall = 2131166987;

    public static int text_button_horizontal_margin = 2131166989;

    public static int text_button_vertical_margin = 2131166990;

    public static int transaction_header_height = 2131167033;

    /**
     * The last field carries the highest value, 2131167040, which fits the rising order kept
     * throughout.
     */
    public static int vcn_display_vertical_margin = 2131167040;
}
