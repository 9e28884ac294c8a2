/*
 * Gives each string resource a public static int id named after it, for code that fetches text by
 * id. Fields are declared in strictly ascending order of value, so no two share an id, while their
 * names only roughly follow alphabetical order. None is final, so none is a compile-time constant:
 * they cannot serve as switch case labels, and a reassignment anywhere is seen by every later
 * read.
 */
package app.pelvofen.envelope2;

/**
 * Resource ids of the app's string resources, keyed by resource name.
 */
public final class StringResIds {
    /**
     * Each accessibility_ field is its own id; nothing in this class ties it to the icon or view
     * it describes, so code showing such an element has to fetch the matching id itself.
     */
    public static int accessibility_ach_transfer_icon =
            2131951648;

    public static int accessibility_add_income =
            2131951649;

    public static int accessibility_bank_logo =
            2131951656;

    public static int accessibility_checkmark_icon =
            2131951663;

    public static int accessibility_deposit_icon =
            2131951666;

    public static int accessibility_failed_icon =
            2131951668;

    public static int accessibility_pending_circle_question_icon =
            2131951684;

    public static int accessibility_success_icon =
            2131951696;

    public static int accessibility_transactions_card =
            2131951700;

    public static int accessibility_transactions_educational_illustration =
            2131951701;

    public static int accessibility_visa_logo =
            2131951703;

    /**
     * active_for and card_info_active_for further down are two distinct ids with separate values,
     * so changing one leaves the other untouched.
     */
    public static int active_for =
            2131951729;

    /**
     * The six activity_filter_ ids are plain fields, not an enum or array, so a filter list built
     * from them has to name each field, and a new filter needs a new field here.
     */
    public static int activity_filter_all =
            2131951730;

    public static int activity_filter_bank_transfer =
            2131951731;

    public static int activity_filter_eligible_to_split =
            2131951732;

    public static int activity_filter_paid_in_full =
            2131951733;

    public static int activity_filter_paid_over_time =
            2131951734;

    public static int activity_filter_refund =
            2131951735;

    /**
     * The add_income_screen_ cta, description, subtitle and title are four independent ids; Java
     * binds references by field name, so renaming one means updating every reference to it.
     */
    public static int add_income_screen_cta =
            2131951774;

    public static int add_income_screen_description =
            2131951775;

    public static int add_income_screen_subtitle =
            2131951776;

    public static int add_income_screen_title =
            2131951777;

    public static int add_to_googlepay_button_content_description =
            2131951805;

    public static int all_transactions =
            2131951864;

    /**
     * The plain subheader and its two suffixed variants directly below are three separate ids;
     * which one applies is left to the caller, since this class holds only values.
     */
    public static int card_amount_subheader =
            2131952054;

    public static int card_amount_subheader_walmart_only =
            2131952055;

    public static int card_amount_subheader_with_merchant =
            2131952056;

    public static int card_checklist_progress_circle =
            2131952057;

    public static int card_edu =
            2131952059;

    public static int card_edu_bottom_sheet_body =
            2131952060;

    public static int card_info_active_for =
            2131952063;

    public static int card_info_close =
            2131952064;

    /**
     * The card_info_error_ cta and loading entries sit next to each other in value but are read
     * separately; one cannot be reached from the other.
     */
    public static int card_info_error_cta =
            2131952066;

    public static int card_info_error_loading =
            2131952067;

    public static int card_info_inactive_card =
            2131952068;

    public static int card_info_link_my_bank_account =
            2131952069;

    public static int card_info_link_your_card_to_bank_account =
            2131952070;

    public static int card_info_locked =
            2131952071;

    public static int card_info_open_affirm_app =
            2131952072;

    public static int card_info_pay_later_at_pump =
            2131952073;

    public static int card_info_show_me_how =
            2131952074;

    public static int card_info_swipe_with_affirm_card =
            2131952075;

    public static int card_info_unlock_your_card =
            2131952076;

    public static int card_info_visit_card_tab =
            2131952077;

    public static int card_info_we_use_plaid =
            2131952078;

    public static int card_management =
            2131952079;

    public static int card_management_activate_card =
            2131952080;

    public static int card_management_add_to_wallet =
            2131952081;

    public static int card_management_affirm_money_linked_account =
            2131952082;

    public static int card_management_affirm_savings_linked_account =
            2131952083;

    public static int card_management_card_edu =
            2131952084;

    public static int card_management_card_help =
            2131952085;

    /**
     * The field name is kept as it stands, since references bind to it; a rename must change every
     * use at the same time.
     */
    public static int card_management_card_in_waller =
            2131952086;

    public static int card_management_card_limits =
            2131952087;

    public static int card_management_dispute =
            2131952088;

    public static int card_management_explore_affirm_card =
            2131952089;

    public static int card_management_issuer_notice =
            2131952090;

    public static int card_management_issuer_notice_see_details =
            2131952091;

    public static int card_management_link_bank_account =
            2131952092;

    public static int card_management_lock_card =
            2131952093;

    public static int card_management_maybe_later =
            2131952094;

    public static int card_management_more_ways_to_pay =
            2131952095;

    public static int card_management_pay_over_time =
            2131952096;

    public static int card_management_report_fraud =
            2131952097;

    public static int card_management_reset_pin =
            2131952098;

    public static int card_management_settings =
            2131952099;

    public static int card_management_spending_accounts =
            2131952100;

    public static int card_management_view_docs =
            2131952101;

    public static int card_onboarding_redeem =
            2131952104;

    public static int card_tab_active_mode_shop_at_merchant =
            2131952107;

    /**
     * The disclaimer, its generic form and its link are three separate ids, so showing a
     * disclaimer with its link means reading two fields.
     */
    public static int card_tab_onboarding_page_body_disclaimer =
            2131952116;

    public static int card_tab_onboarding_page_body_disclaimer_generic =
            2131952117;

    public static int card_tab_onboarding_page_body_disclaimer_link =
            2131952118;

    public static int card_tab_onboarding_page_body_flexible_plans_value_prop =
            2131952119;

    public static int card_tab_onboarding_page_body_free_physical_card_anywhere_visa_value_prop =
            2131952120;

    public static int card_tab_onboarding_page_body_free_physical_card_value_prop =
            2131952121;

    public static int card_tab_onboarding_page_body_interest_free_value_prop =
            2131952122;

    public static int card_tab_onboarding_page_body_no_credit_impact_value_or_fees_prop =
            2131952123;

    public static int card_tab_onboarding_page_body_no_credit_impact_value_prop =
            2131952124;

    public static int card_tab_onboarding_page_body_no_purchasing_power_value_prop =
            2131952125;

    public static int card_tab_onboarding_page_eyebrow_incentive =
            2131952126;

    public static int card_tab_onboarding_page_header_incentive =
            2131952127;

    public static int card_tab_onboarding_page_header_pp_text =
            2131952128;

    public static int card_tab_onboarding_page_header_text =
            2131952129;

    public static int card_tab_onboarding_page_purchasing_power_pill_title =
            2131952130;

    public static int card_tab_onboarding_page_subheader_incentive =
            2131952131;

    public static int card_tab_page_header =
            2131952132;

    /**
     * The unlinked intro button has a base id and two longer one_time_use_card variants; each is a
     * distinct value, and picking one is up to the caller.
     */
    public static int card_tab_unlinked_intro_button =
            2131952135;

    public static int card_tab_unlinked_intro_button_one_time_use_card =
            2131952136;

    public static int card_tab_unlinked_intro_button_one_time_use_card_incentive =
            2131952137;

    public static int card_tab_unlinked_intro_description =
            2131952138;

    public static int card_tab_unlinked_intro_description_get_card =
            2131952139;

    public static int card_tab_unlinked_intro_description_header =
            2131952140;

    public static int card_tab_unlinked_intro_description_pay_now =
            2131952141;

    public static int card_tab_unlinked_intro_description_request_to_pay =
            2131952142;

    public static int card_tab_unlinked_intro_label_or =
            2131952143;

    public static int card_tab_unlinked_intro_title =
            2131952144;

    public static int card_tab_unlinked_intro_title_next_purchase =
            2131952145;

    public static int card_tab_unlinked_spending_amount =
            2131952146;

    /**
     * The cashback_ ids for one percent, its description, zero dollars and zero percent are
     * independent entries, even where the wording overlaps.
     */
    public static int cashback_1_percent =
            2131952149;

    public static int cashback_1_percent_description =
            2131952150;

    public static int cashback_zero_dollars =
            2131952151;

    public static int cashback_zero_percent =
            2131952152;

    /**
     * date_today and date_yesterday are the only relative-day ids here, so any other day needs
     * text built outside this class.
     */
    public static int date_today =
            2131952371;

    public static int date_yesterday =
            2131952372;

    public static int enter_loan_amount_cta =
            2131952451;

    public static int enter_loan_amount_description =
            2131952452;

    /**
     * The loan amount dialog ids come as a shared invalid-amount title plus maximum and minimum
     * entries, each with its own value.
     */
    public static int enter_loan_amount_dialog_amount_invalid_title =
            2131952453;

    public static int enter_loan_amount_dialog_maximum_amount_invalid_message =
            2131952454;

    public static int enter_loan_amount_dialog_maximum_amount_invalid_title =
            2131952455;

    public static int enter_loan_amount_dialog_minimum_amount_invalid_message =
            2131952456;

    public static int enter_loan_amount_subtitle =
            2131952457;

    public static int enter_loan_amount_title =
            2131952458;

    /**
     * error_something_wrong_title is separate from the section_error_ ids further down; the two
     * sets share no field.
     */
    public static int error_something_wrong_title =
            2131952480;

    public static int fullscreen_takeover_unlinked_hint =
            2131952583;

    public static int limits_banner_second_cta =
            2131952727;

    public static int loan_details_autofill_card_info =
            2131952753;

    public static int loan_details_change_plan =
            2131952754;

    public static int loan_details_copy_card_number =
            2131952755;

    public static int loan_details_description_walmart =
            2131952756;

    public static int loan_details_hide_number =
            2131952757;

    public static int loan_details_loan_at_merchant =
            2131952758;

    public static int loan_details_merchant_logo_content_description =
            2131952759;

    public static int loan_details_show_number =
            2131952760;

    public static int loan_details_title_walmart =
            2131952761;

    /**
     * The four local_boost_map_category_ ids include an all entry as its own field, so a category
     * picker lists it like any other category.
     */
    public static int local_boost_map_category_all =
            2131952801;

    public static int local_boost_map_category_food_and_drink =
            2131952802;

    public static int local_boost_map_category_grocery =
            2131952803;

    public static int local_boost_map_category_shopping =
            2131952804;

    /**
     * The empty-list title and body are a pair read together; each still has its own id.
     */
    public static int local_boost_map_list_empty_body =
            2131952805;

    public static int local_boost_map_list_empty_title =
            2131952806;

    public static int local_boost_map_search_button =
            2131952807;

    public static int my_card =
            2131953053;

    public static int new_announcement =
            2131953063;

    public static int nsf_transfer_failed_cta =
            2131953098;

    public static int nsf_transfer_failed_description =
            2131953099;

    public static int nsf_transfer_failed_title =
            2131953100;

    public static int one_time_use_card_banner_button_label =
            2131953148;

    public static int one_time_use_card_banner_description =
            2131953149;

    public static int one_time_use_card_banner_title =
            2131953150;

    /**
     * The two bottom-sheet buttons are numbered fields rather than an array, so code listing the
     * buttons names both.
     */
    public static int protect_aa_bottom_sheet_button_1 =
            2131953829;

    public static int protect_aa_bottom_sheet_button_2 =
            2131953830;

    public static int protect_aa_bottom_sheet_description =
            2131953831;

    public static int protect_aa_bottom_sheet_title =
            2131953832;

    public static int rewards_available_credits =
            2131953922;

    public static int rewards_debit_cardholder_agreement =
            2131953923;

    public static int rewards_faqs =
            2131953924;

    public static int rewards_faqs_link =
            2131953925;

    public static int rewards_link_affirm_money_account =
            2131953926;

    public static int rewards_page_purchase_tracker_title =
            2131953927;

    public static int rewards_page_subtitle =
            2131953928;

    public static int rewards_page_tiered_cashback_learn_more =
            2131953929;

    public static int rewards_page_tiered_cashback_plan_a_purchase =
            2131953930;

    public static int rewards_page_title =
            2131953931;

    public static int rewards_pending =
            2131953932;

    public static int rewards_recent_activity =
            2131953935;

    public static int rewards_under_construction =
            2131953937;

    public static int rewards_use_your_credits =
            2131953938;

    /**
     * The section_error_ title, subtitle and button label form one error block, yet each is
     * fetched by its own id.
     */
    public static int section_error_button_label =
            2131954217;

    public static int section_error_subtitle =
            2131954218;

    public static int section_error_title =
            2131954219;

    public static int settings =
            2131954242;

    public static int spend_now_label_updated_now =
            2131954429;

    public static int start_earning =
            2131954449;

    /**
     * Body 3 and body 3 default are independent ids; nothing here picks between them, so the
     * caller decides which is shown.
     */
    public static int swipe_and_decide_edu_body_1 =
            2131954473;

    public static int swipe_and_decide_edu_body_2 =
            2131954474;

    public static int swipe_and_decide_edu_body_3 =
            2131954475;

    public static int swipe_and_decide_edu_body_3_default =
            2131954476;

    public static int swipe_and_decide_edu_title =
            2131954477;

    public static int the_affirm_card_help_center =
            2131954505;

    public static int toggle_banner_pay_in_full_tab_title =
            2131954510;

    public static int toggle_banner_pay_over_time_tab_title =
            2131954511;

    /**
     * The seven vcn_unload_ ids cover confirmation, error and release texts, each as a separate
     * value.
     */
    public static int vcn_unload_confirmation_body =
            2131954591;

    public static int vcn_unload_confirmation_title =
            2131954592;

    public static int vcn_unload_error =
            2131954593;

    public static int vcn_unload_release_funds_body =
            2131954594;

    public static int vcn_unload_release_funds_title =
            2131954595;

    public static int vcn_unload_release_label =
            2131954596;

    public static int vcn_unload_spent_label =
            2131954597;

    public static int visit_help_center =
            2131954674;

    /**
     * These calvafen_take_over_ fields come after visit_help_center because the class follows
     * value order, not name order; a new field is placed by its value.
     */
    public static int calvafen_take_over_bottom_sheet_body =
            2131954691;

    public static int calvafen_take_over_bottom_sheet_cta =
            2131954692;

    public static int calvafen_take_over_data_load_error_cta =
            2131954693;

    public static int calvafen_take_over_data_load_error_subtitle =
            2131954694;

    public static int calvafen_take_over_data_load_error_title =
            2131954695;

    public static int calvafen_take_over_revamp_bottom_sheet_body =
            2131954696;

    public static int calvafen_take_over_revamp_bottom_sheet_cta =
            2131954697;

    public static int calvafen_take_over_revamp_bottom_sheet_title =
            2131954698;

    /**
     * The field name is used as it stands; references bind to it, so changing it means changing
     * every use.
     */
    public static int zts_cell_dvidier_or =
            2131954711;

    public static int zts_cell_error_body =
            2131954712;

    public static int zts_cell_error_main =
            2131954713;

    /**
     * These zts_ titles and the toggle_banner_ tab titles above are separate ids, so changing one
     * set leaves the other unchanged.
     */
    public static int zts_pay_in_full_title =
            2131954714;

    public static int zts_pay_over_time_title =
            2131954715;

}
