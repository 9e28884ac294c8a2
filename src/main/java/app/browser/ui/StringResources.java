/*
 * Holds named int values as public static non-final fields; no method here reads or changes them.
 * The listing follows ascending value, so a new field's position is set by its number, not its
 * spelling, and field order itself has no effect on any value. Every value lies from 2131951840 to
 * 2131954661, a range that overlaps none of the values in LayoutResources, MiscResourceIds or
 * ViewIdResources, so an int from this class never equals one of theirs.
 */
package app.browser.ui;

public final class StringResources {
    /**
     * The ai_search_ values skip from 2131951840 to 2131951843, so the listing is contiguous only
     * in stretches; one field's value cannot be computed from another by adding an offset.
     */
    public static int ai_search_info_title = 2131951840;
    public static int ai_search_offers = 2131951843;
    public static int ai_search_pay_in_store = 2131951844;
    public static int ai_search_pay_online = 2131951845;
    /**
     * From this field to browser_vcn_unlock_cash_back the values are unbroken, 2131951956 through
     * 2131952018, one per field.
     */
    public static int browser_active_card_bottom_sheet_add_google_wallet = 2131951956;
    public static int browser_active_card_bottom_sheet_added_google_wallet = 2131951957;
    public static int browser_active_card_bottom_sheet_copy_card_number = 2131951958;
    public static int browser_active_card_bottom_sheet_lock_card = 2131951959;
    public static int browser_active_card_bottom_sheet_reset_pin = 2131951960;
    public static int browser_active_card_bottom_sheet_title = 2131951961;
    public static int browser_affirm_card_visa_network_name = 2131951962;
    public static int browser_automagical_continue_shopping = 2131951963;
    /**
     * Within each numbered pair the description value is one below its title: 2131951964 and
     * 2131951965 for item 1, and likewise for items 2 and 3.
     */
    public static int browser_automagical_transactions_info_1_description = 2131951964;
    public static int browser_automagical_transactions_info_1_title = 2131951965;
    public static int browser_automagical_transactions_info_2_description = 2131951966;
    public static int browser_automagical_transactions_info_2_title = 2131951967;
    public static int browser_automagical_transactions_info_3_description = 2131951968;
    public static int browser_automagical_transactions_info_3_title = 2131951969;
    public static int browser_cashback_details_subtitle = 2131951970;
    public static int browser_cashback_details_text = 2131951971;
    public static int browser_cashback_details_title = 2131951972;
    public static int browser_close = 2131951973;
    public static int browser_external_search_info_step_1 = 2131951974;
    public static int browser_external_search_info_step_2 = 2131951975;
    public static int browser_external_search_info_step_3 = 2131951976;
    public static int browser_external_search_info_title = 2131951977;
    public static int browser_info_integrated_step_1 = 2131951978;
    public static int browser_info_integrated_step_2 = 2131951979;
    public static int browser_info_integrated_step_3 = 2131951980;
    public static int browser_info_title = 2131951981;
    public static int browser_info_vcn_step_1 = 2131951982;
    public static int browser_info_vcn_step_2 = 2131951983;
    public static int browser_info_vcn_step_3 = 2131951984;
    public static int browser_pos_disclosure = 2131951985;
    public static int browser_pos_education_bottom_sheet_text = 2131951986;
    public static int browser_pos_education_bottom_sheet_title = 2131951987;
    public static int browser_post_checkout_bottom_sheet_title = 2131951988;
    public static int browser_promotion_navigation_confirmation_bottom_sheet_confirm_button_label = 2131951989;
    public static int browser_promotion_navigation_confirmation_bottom_sheet_confirm_cancel_label = 2131951990;
    public static int browser_promotion_navigation_confirmation_bottom_sheet_title = 2131951991;
    public static int browser_refresh_page = 2131951992;
    public static int browser_share_link = 2131951993;
    /**
     * Here the body also precedes its title in value order: 2131951994 for the body and 2131951997
     * for the title, with the get_ready pair at 2131951995 and 2131951996 between them.
     */
    public static int browser_tooltip_body_pay_with_affirm = 2131951994;
    public static int browser_tooltip_get_ready_body = 2131951995;
    public static int browser_tooltip_get_ready_title = 2131951996;
    public static int browser_tooltip_title_pay_with_affirm = 2131951997;
    public static int browser_vcn_automprompt_cancel = 2131951998;
    public static int browser_vcn_automprompt_create = 2131951999;
    public static int browser_vcn_automprompt_text = 2131952000;
    public static int browser_vcn_automprompt_title = 2131952001;
    public static int browser_vcn_button_create_card = 2131952002;
    public static int browser_vcn_button_existing_card = 2131952003;
    public static int browser_vcn_button_existing_card_fetching = 2131952004;
    public static int browser_vcn_cannot_help = 2131952005;
    public static int browser_vcn_card_number = 2131952006;
    public static int browser_vcn_choose_how_to_pay = 2131952007;
    public static int browser_vcn_cvv = 2131952008;
    /**
     * browser_vcn_declination_pay_now at 2131952009 sits inside the unbroken vcn run; moving lines
     * within this class changes only the visual order, never any value.
     */
    public static int browser_vcn_declination_pay_now = 2131952009;
    public static int browser_vcn_earn_cash_back = 2131952010;
    public static int browser_vcn_expiration = 2131952011;
    public static int browser_vcn_get_prequalified = 2131952012;
    public static int browser_vcn_pay_now_earn_cash_back = 2131952013;
    public static int browser_vcn_pay_now_earn_cash_back_subtext = 2131952014;
    public static int browser_vcn_pay_over_time = 2131952015;
    public static int browser_vcn_pay_over_time_subtext = 2131952016;
    public static int browser_vcn_pay_with_affirm = 2131952017;
    public static int browser_vcn_unlock_cash_back = 2131952018;
    /**
     * After the unbroken browser_ run, the remaining fields jump in value, from 2131952375 for
     * deals_title up to 2131954661 for the last field.
     */
    public static int deals_title = 2131952375;
    public static int ia_merchant_jaldelin_name = 2131952658;
    public static int merchant_details_prequalified_amount = 2131952956;
    public static int offer_cancel_button = 2131953106;
    public static int pay_over_time = 2131953668;
    public static int view_all_promotions = 2131954653;
    /**
     * As the highest value in this class, 2131954661 ends its range; like every value here it
     * stays below Integer.MAX_VALUE, 2147483647, so each fits in an int.
     */
    public static int virtual_card_detials_online_title = 2131954661;
}
