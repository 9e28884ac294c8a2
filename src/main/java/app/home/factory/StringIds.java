/*
 * Named integer identifiers grouped by prefix and declared as public static int fields. Values
 * strictly ascend in declaration order, so all of them are distinct, but there are gaps, so no
 * identifier may be computed from another. The fields are non-final, so they are not compile-time
 * constants: they cannot be switch case labels, and any code may reassign them, which would change
 * every later lookup by name.
 */
package app.home.factory;

public final class StringIds {
    /**
     * The accessibility_ values are not consecutive (2131951651, 2131951680, 2131951687), which is
     * the first example of the gaps noted above.
     */
    public static int accessibility_affirm_logo = 2131951651;
    public static int accessibility_notifications = 2131951680;
    public static int accessibility_profile = 2131951687;
    public static int account_affirmplus_cta = 2131951705;
    public static int account_affirmplus_subtitle = 2131951706;
    public static int account_affirmplus_title = 2131951707;
    public static int account_pelvofen_cta = 2131951708;
    public static int account_pelvofen_promo_cta = 2131951709;
    public static int account_pelvofen_promo_subtitle = 2131951710;
    public static int account_pelvofen_subtitle = 2131951711;
    public static int account_pelvofen_title = 2131951712;
    /**
     * Within the account_ group most values are consecutive, but account_loans_overdue_title at
     * 2131951715 is followed by account_savings_promo_cta at 2131951717, so even one group cannot
     * be walked by adding one.
     */
    public static int account_loans_active_subtitle = 2131951713;
    public static int account_loans_active_title = 2131951714;
    public static int account_loans_overdue_title = 2131951715;
    public static int account_savings_promo_cta = 2131951717;
    public static int account_savings_promo_subtitle = 2131951718;
    /**
     * Several entries come in pairs that differ only by a _boosted_apy suffix. Each member of a
     * pair has its own value, so choosing between them means picking the field, not offsetting a
     * number.
     */
    public static int account_savings_promo_subtitle_boosted_apy = 2131951719;
    public static int account_savings_subtitle = 2131951720;
    public static int account_savings_subtitle_boosted_apy = 2131951721;
    public static int account_savings_title = 2131951722;
    public static int account_savings_title_affirm_money = 2131951723;
    public static int account_section_title = 2131951724;
    public static int affirm_licenses_placeholder = 2131951822;
    public static int affirm_savings = 2131951825;
    public static int affirm_v_credit_education_story_description = 2131951826;
    public static int ai_search_hint_text = 2131951839;
    public static int amount_placeholder = 2131951876;
    public static int balance = 2131951943;
    public static int check_out_favourite_stores = 2131952182;
    /**
     * The confetti_disclosure_ group runs from 2131952238 to 2131952243 with no gap.
     * LayoutIds.confetti_bottom_sheet and the confetti fields in ViewIds share only the prefix,
     * and their numbers differ.
     */
    public static int confetti_disclosure_body = 2131952238;
    public static int confetti_disclosure_limit = 2131952239;
    public static int confetti_disclosure_manage_label = 2131952240;
    public static int confetti_disclosure_prequalified_label_purchasing = 2131952241;
    public static int confetti_disclosure_spent = 2131952242;
    public static int confetti_disclosure_title = 2131952243;
    public static int pelvofen_widget_title = 2131952381;
    public static int disclaimer_unaffiliated_merchant = 2131952404;
    public static int end_of_loan_congratulations_title = 2131952450;
    public static int explore_deals = 2131952488;
    public static int explore_more_deals = 2131952489;
    public static int feed_failed_error = 2131952512;
    /**
     * The income_refresh_ identifiers span 2131952680 to 2131952698 without a gap. The success
     * texts split into decrease, increase and no_change sets, plus four numbered items.
     */
    public static int income_refresh_page_annual_income = 2131952680;
    public static int income_refresh_page_enter_income = 2131952681;
    public static int income_refresh_page_header = 2131952682;
    public static int income_refresh_page_update_cta = 2131952683;
    public static int income_refresh_success_decrease_body_1 = 2131952684;
    public static int income_refresh_success_decrease_body_2 = 2131952685;
    public static int income_refresh_success_decrease_header = 2131952686;
    public static int income_refresh_success_increase_body_1 = 2131952687;
    public static int income_refresh_success_increase_body_2 = 2131952688;
    /**
     * The numbered items _1 to _4 are separate fields. A loop over them needs an explicit list of
     * the fields, because other groups in this class show gaps.
     */
    public static int income_refresh_success_items_1 = 2131952689;
    public static int income_refresh_success_items_2 = 2131952690;
    public static int income_refresh_success_items_3 = 2131952691;
    public static int income_refresh_success_items_4 = 2131952692;
    public static int income_refresh_success_items_header = 2131952693;
    public static int income_refresh_success_no_change_body = 2131952694;
    public static int income_refresh_success_no_change_header = 2131952695;
    public static int income_refresh_success_purchasing_power_increase = 2131952696;
    public static int income_refresh_success_terms = 2131952697;
    public static int income_refresh_success_your_purchasing_power = 2131952698;
    public static int key_moment_payment_forward_body = 2131952711;
    public static int key_moment_payment_forward_button = 2131952712;
    public static int key_moment_payment_forward_edu_cta = 2131952713;
    public static int key_moment_payment_forward_title = 2131952714;
    public static int loan_completed_jaldelin_button = 2131952747;
    public static int manage = 2131952890;
    public static int map_search_hint_text = 2131952892;
    public static int map_search_new = 2131952893;
    public static int name_placeholder = 2131953054;
    /**
     * These are the nba_ string identifiers. PluralsIds holds nba_due_no_autopay and nba_overdue
     * under different numbers, so take each one from its own class.
     */
    public static int nba_due_no_autopay_cta = 2131953056;
    public static int nba_not_prequaled = 2131953057;
    public static int nba_not_prequaled_cta_purchasing = 2131953058;
    public static int nba_not_prequaled_info_purchasing = 2131953059;
    public static int nba_prequaled_cta = 2131953060;
    public static int nba_prequaled_purchasing = 2131953061;
    /**
     * The notification_center_ strings run from 2131953089 to 2131953095 contiguously. DimenIds,
     * LayoutIds, PromoDrawableIds and ViewIds have their own notification_center fields with
     * different numbers.
     */
    public static int notification_center_bottom_sheet_body = 2131953089;
    public static int notification_center_bottom_sheet_title = 2131953090;
    public static int notification_center_empty_message = 2131953091;
    public static int notification_center_error_message = 2131953092;
    public static int notification_center_error_title = 2131953093;
    public static int notification_center_header = 2131953094;
    public static int notification_center_unread_count = 2131953095;
    /**
     * The payment_forward_declined_ identifiers come in matched cta, description and title sets
     * for credit_frozen, exposure_fico and payment_obligation_limit. There is also a title_default
     * with no matching cta or description.
     */
    public static int payment_forward_declined_cta_credit_frozen = 2131953671;
    public static int payment_forward_declined_cta_exposure_fico = 2131953672;
    public static int payment_forward_declined_cta_payment_obligation_limit = 2131953673;
    public static int payment_forward_declined_description_credit_frozen = 2131953674;
    public static int payment_forward_declined_description_exposure_fico = 2131953675;
    public static int payment_forward_declined_description_payment_obligation_limit = 2131953676;
    public static int payment_forward_declined_title_credit_frozen = 2131953677;
    public static int payment_forward_declined_title_default = 2131953678;
    public static int payment_forward_declined_title_exposure_fico = 2131953679;
    public static int payment_forward_declined_title_payment_obligation_limit = 2131953680;
    public static int payment_forward_disclosure_bottom_sheet_message = 2131953681;
    public static int payment_forward_disclosure_bottom_sheet_title = 2131953682;
    public static int payment_forward_error_loading_description = 2131953683;
    public static int payment_forward_error_loading_primary_cta = 2131953684;
    public static int payment_forward_error_loading_title = 2131953685;
    public static int payment_forward_no_jaldelin_description = 2131953686;
    public static int payment_forward_no_jaldelin_title = 2131953687;
    /**
     * Values skip here, from 2131953687 to 2131953689 and then on to 2131953691 and 2131953694.
     * The related payment_forward_overdue_title_updated sits in PluralsIds.
     */
    public static int payment_forward_overdue_description_updated = 2131953689;
    public static int payment_forward_overdue_no_date_title_updated = 2131953691;
    public static int payment_forward_overdue_primary_cta = 2131953692;
    public static int payment_forward_overdue_zero_day_title_updated = 2131953694;
    /**
     * The payment_forward_ jaldelin and unknown_ jaldelin entries pair a no_deadend variant with a
     * plain one for title, description and whats_purchase_power, and each variant is its own
     * field.
     */
    public static int payment_forward_jaldelin_increase_title = 2131953695;
    public static int payment_forward_jaldelin_no_deadend_whats_purchase_power = 2131953696;
    public static int payment_forward_jaldelin_title = 2131953697;
    public static int payment_forward_jaldelin_whats_purchase_power = 2131953698;
    public static int payment_forward_purchasing_power_decrease = 2131953699;
    public static int payment_forward_purchasing_power_increase = 2131953700;
    public static int payment_forward_purchasing_power_more_info = 2131953701;
    public static int payment_forward_search_hint = 2131953702;
    public static int payment_forward_search_unknown_jaldelin_hint = 2131953703;
    public static int payment_forward_unknown_no_deadend_jaldelin_description = 2131953704;
    public static int payment_forward_unknown_no_deadend_jaldelin_title = 2131953705;
    public static int payment_forward_unknown_jaldelin_description = 2131953706;
    public static int payment_forward_unknown_jaldelin_primary_cta = 2131953707;
    public static int payment_forward_unknown_jaldelin_title = 2131953708;
    /**
     * These six identifiers run from 2131953729 to 2131953734 contiguously. They are distinct from
     * the jaldelin_ group below, which starts at 2131953800, even where the wording overlaps, as
     * with overdue_declined.
     */
    public static int pete_rose_jaldelin_not_prequalified_button_text_purchasing = 2131953729;
    public static int pete_rose_jaldelin_overdue_declined_info = 2131953730;
    public static int pete_rose_jaldelin_overdue_no_loan_info = 2131953731;
    public static int pete_rose_jaldelin_prequalified_button_text = 2131953732;
    public static int pete_rose_jaldelin_prequalified_secondary_button_text = 2131953733;
    public static int pete_rose_jaldelin_title_purchasing = 2131953734;
    public static int jaldelin_complete_description = 2131953800;
    public static int jaldelin_complete_description_2 = 2131953801;
    public static int jaldelin_description = 2131953802;
    public static int jaldelin_disclosure_text = 2131953803;
    public static int jaldelin_loading_error = 2131953804;
    public static int jaldelin_not_prequalified_cta_purchasing = 2131953805;
    public static int jaldelin_overdue_declined_button_text = 2131953806;
    public static int jaldelin_overdue_no_loan_button_text = 2131953807;
    public static int jaldelin_retry_button_text = 2131953808;
    public static int jaldelin_title = 2131953809;
    public static int prequalified = 2131953813;
    /**
     * The purchasing_power_edu_ group runs from 2131953845 to 2131953860. Names are indexed by
     * body number, then by copy or header number; for example, body_2_copy_3 is 2131953854.
     * LayoutIds and ViewIds reuse the purchasing_power_edu_page name with other values.
     */
    public static int purchasing_power_edu_body_1_copy_1 = 2131953845;
    public static int purchasing_power_edu_body_1_copy_2 = 2131953846;
    public static int purchasing_power_edu_body_1_copy_3 = 2131953847;
    public static int purchasing_power_edu_body_1_header_1 = 2131953848;
    public static int purchasing_power_edu_body_1_header_2 = 2131953849;
    public static int purchasing_power_edu_body_1_header_3 = 2131953850;
    public static int purchasing_power_edu_body_1_title = 2131953851;
    public static int purchasing_power_edu_body_2_copy_1 = 2131953852;
    public static int purchasing_power_edu_body_2_copy_2 = 2131953853;
    public static int purchasing_power_edu_body_2_copy_3 = 2131953854;
    public static int purchasing_power_edu_body_2_subtext = 2131953855;
    public static int purchasing_power_edu_body_2_subtitle = 2131953856;
    public static int purchasing_power_edu_body_2_title = 2131953857;
    public static int purchasing_power_edu_cta = 2131953858;
    public static int purchasing_power_edu_subtitle = 2131953859;
    public static int purchasing_power_edu_title = 2131953860;
    public static int refreshed_disclosure_bottom_sheet_message = 2131953878;
    public static int rewards_points = 2131953933;
    /**
     * The remaining fields stand alone, and their values jump; for example, rewards_points is
     * 2131953933 and search_for_a_store is 2131954203.
     */
    public static int search_for_a_store = 2131954203;
    public static int search_hint_text = 2131954206;
    public static int start_shopping = 2131954450;
    public static int these_lending_partners_placeholder = 2131954507;
    public static int vcn_education_story_description = 2131954568;
}
