/*
 * Holds named int values for dimensions, such as card text sizes, shimmer widths, spacers, heights
 * and paddings, which other code reads by field name.
 */
package app.pelvofen.envelope2;

/**
 * The fields are static and not final, so they are not inlined into callers, and any code reading
 * them gets the value current at that moment.
 */
public final class DimenResources {
    /**
     * The values rise in the same order as the alphabetically sorted names, so a field's position
     * here matches its rank among all the values.
     */
    public static int affirm_account_upsell_detail_top_block_height = 2131165268;
    public static int affirm_taa_upsell_carousel_indicator_select_size = 2131165272;
    public static int affirm_taa_upsell_carousel_indicator_size = 2131165273;
    public static int affirm_taa_upsell_carousel_indicator_spacing = 2131165274;
    public static int affirm_taa_upsell_height = 2131165275;
    public static int border_radius_filter_item = 2131165304;
    public static int bottom_sheet_ctas_height = 2131165311;
    public static int card_header_icon_padding = 2131165336;
    public static int card_info_widget_peek_height_refresh = 2131165337;
    public static int card_name_text_size = 2131165338;
    public static int card_number_line_height = 2131165339;
    public static int card_number_text_size = 2131165340;
    public static int cashback_takeover_height = 2131165346;
    public static int constraints_card_box_bottom_hidden_refresh = 2131165363;
    public static int digital_card_shimmer_width_large = 2131165445;
    public static int digital_card_shimmer_width_medium = 2131165446;
    public static int digital_card_shimmer_width_small = 2131165447;
    public static int digital_card_spacer_medium = 2131165448;
    public static int digital_card_spacer_small = 2131165449;
    public static int filter_list_clip_to_padding = 2131165472;
    public static int google_pay_minimum_button_width = 2131165496;
    /**
     * The number inside a name does not set its order: height_274, height_300 and height_52 sort
     * as text and get 2131165527, 2131165528 and 2131165529.
     */
    public static int height_274 = 2131165527;
    public static int height_300 = 2131165528;
    public static int height_52 = 2131165529;
    public static int horizontal_spacing_6 = 2131165546;
    /**
     * The shimmer widths run from 2131165591 to 2131165596 in the alphabetical order large,
     * medium, small, xlarge, xxlarge, xxxlarge, which is not the order the suffixes suggest.
     */
    public static int loading_shimmer_height_small = 2131165590;
    public static int loading_shimmer_width_large = 2131165591;
    public static int loading_shimmer_width_medium = 2131165592;
    public static int loading_shimmer_width_small = 2131165593;
    public static int loading_shimmer_width_xlarge = 2131165594;
    public static int loading_shimmer_width_xxlarge = 2131165595;
    public static int loading_shimmer_width_xxxlarge = 2131165596;
    public static int location_offer_height = 2131165600;
    public static int merchant_logo_size = 2131166125;
    public static int one_percent_collapsed_content_header_height = 2131166384;
    public static int one_percent_content_header_top_padding = 2131166385;
    public static int pay_over_time_edu_sheet_content_height = 2131166678;
    public static int pay_over_time_edu_spacer_height = 2131166679;
    public static int pay_over_time_edu_step_1_lottie_height = 2131166680;
    public static int pay_over_time_edu_step_2_lottie_height = 2131166681;
    public static int pay_state_toggle_amount_font_size = 2131166682;
    public static int pending_circle_padding = 2131166685;
    /**
     * The two groups of three row widths, the plain one and the pay_over_time one, sit in one
     * consecutive run from 2131166962 to 2131166968. The error padding entry falls between the
     * groups.
     */
    public static int swipe_and_decide_loading_row_1_width = 2131166962;
    public static int swipe_and_decide_loading_row_2_width = 2131166963;
    public static int swipe_and_decide_loading_row_3_width = 2131166964;
    public static int swipe_and_decide_pay_over_time_error_padding = 2131166965;
    public static int swipe_and_decide_pay_over_time_loading_row_1_width = 2131166966;
    public static int swipe_and_decide_pay_over_time_loading_row_2_width = 2131166967;
    public static int swipe_and_decide_pay_over_time_loading_row_3_width = 2131166968;
    /**
     * The four taa_upsell entries follow straight on at 2131166969 to 2131166972, with icon_size
     * just before icon_size_small.
     */
    public static int taa_upsell_disclosure_line_height = 2131166969;
    public static int taa_upsell_disclosure_text_size = 2131166970;
    public static int taa_upsell_icon_size = 2131166971;
    public static int taa_upsell_icon_size_small = 2131166972;
    public static int transactions_sheet_padding = 2131167034;
    public static int unlinked_banner_padding = 2131167038;
    /**
     * The divider height and the cell height share the zts_card_tab_cell prefix and take the
     * adjacent values 2131167049 and 2131167050.
     */
    public static int zts_card_tab_cell_divider_height = 2131167049;
    public static int zts_card_tab_cell_height = 2131167050;
}
