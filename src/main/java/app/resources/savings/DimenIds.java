/*
 * Static int ids, one per field, declared in alphabetical order of name, with values that ascend
 * in that same order and never repeat within the class. Because the fields are not final they are
 * not compile-time constants: callers load the current value at run time instead of inlining it,
 * cannot use it as a switch case label, and may reassign it.
 */
package app.resources.savings;

public final class DimenIds {
    public static int border_inside_padding = 2131165303;
    public static int border_radius_filter_item = 2131165304;
    public static int date_picker_item_size = 2131165375;
    public static int deposit_bottom_sheet_elevation = 2131165384;
    public static int deposit_confirm_widget_size = 2131165385;
    public static int filter_list_clip_to_padding = 2131165472;
    public static int frequency_item_selector_vertical_margin = 2131165485;
    public static int loading_shimmer_height_small = 2131165590;
    /**
     * The six loading_shimmer_width_ fields hold consecutive values 2131165591 to 2131165596 in
     * name order (large, medium, small, xlarge, xxlarge, xxxlarge), not size order, so no offset
     * from one value picks out a given size.
     */
    public static int loading_shimmer_width_large = 2131165591;
    public static int loading_shimmer_width_medium = 2131165592;
    public static int loading_shimmer_width_small = 2131165593;
    public static int loading_shimmer_width_xlarge = 2131165594;
    public static int loading_shimmer_width_xxlarge = 2131165595;
    public static int loading_shimmer_width_xxxlarge = 2131165596;
    public static int magic_moment_sheet_height = 2131165995;
    /**
     * The six money_hero_ fields run consecutively from 2131166136 to 2131166141.
     */
    public static int money_hero_available_balance_font_size = 2131166136;
    public static int money_hero_collapsed_height = 2131166137;
    public static int money_hero_default_height = 2131166138;
    public static int money_hero_expanded_height = 2131166139;
    public static int money_hero_section_header_font_size = 2131166140;
    public static int money_hero_section_header_line_height = 2131166141;
    public static int saving_account_details__section_header_font_size = 2131166761;
    public static int saving_account_details__section_header_line_height = 2131166762;
    public static int savings_account_details_routing_number_line_height = 2131166763;
    public static int savings_account_details_routing_number_text_size = 2131166764;
    /**
     * This field (2131166767) through scheduled_transfer_dot_size (2131166778) form an unbroken
     * run of twelve values.
     */
    public static int savings_setup_direct_deposit_header_height = 2131166767;
    public static int savings_upsell_carousel_indicator_select_size = 2131166768;
    public static int savings_upsell_carousel_indicator_size = 2131166769;
    public static int savings_upsell_carousel_indicator_spacing = 2131166770;
    public static int savings_upsell_disclosure_line_height = 2131166771;
    public static int savings_upsell_disclosure_text_size = 2131166772;
    public static int savings_upsell_height = 2131166773;
    public static int savings_upsell_icon_size = 2131166774;
    public static int savings_welcome_screen_icon_box_size = 2131166775;
    public static int savings_welcome_screen_icon_padding = 2131166776;
    public static int savings_welcome_screen_icon_size = 2131166777;
    public static int scheduled_transfer_dot_size = 2131166778;
    /**
     * The shimmer_ fields, 2131166798 to 2131166801, are separate ids from the loading_shimmer_
     * fields above, so changing one group leaves the other untouched.
     */
    public static int shimmer_height_medium = 2131166798;
    public static int shimmer_height_small = 2131166799;
    public static int shimmer_width_medium = 2131166800;
    public static int shimmer_width_small = 2131166801;
}
