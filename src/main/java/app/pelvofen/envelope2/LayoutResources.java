/*
 * Holds named int values for page layouts, which other code reads by field name. Several names
 * match IdResources fields exactly or with words in another order.
 */
package app.pelvofen.envelope2;

/**
 * The fields are static and not final, so callers read the value at run time instead of an inlined
 * constant.
 */
public final class LayoutResources {
    public static int affirm_savings_takeover_page = 2131558451;
    public static int card_dispute_evidence_envelope_page = 2131558497;
    public static int card_edu_container_page = 2131558498;
    public static int card_managment_container_page = 2131558500;
    public static int cardhelpcenter_envelope_page = 2131558511;
    /**
     * Distinct from IdResources.debit_plus_tab_page; PelvoFenTabPageIdProvider returns this one.
     */
    public static int debit_plus_tab_page = 2131558557;
    public static int debit_plus_transaction_page = 2131558558;
    public static int debit_plus_unlinked_intro_tab_page = 2131558559;
    public static int fullscreen_takeover_page = 2131558641;
    public static int how_this_works_layout = 2131558655;
    public static int link_bank_account_deeplink_page = 2131558686;
    public static int manage_spending_account_deeplink_page = 2131558716;
    /**
     * Many entries here use a page_ prefix where IdResources uses a _page suffix, for example
     * page_add_income here and add_income_page there.
     */
    public static int page_add_income = 2131558958;
    public static int page_limits_details = 2131558960;
    public static int page_loan_checkout = 2131558961;
    public static int page_loan_details_debit_plus = 2131558962;
    public static int page_nsf_transfer = 2131558963;
    public static int page_pay_over_time_details = 2131558965;
    public static int page_recent_pending_transaction = 2131558966;
    public static int page_spend_now_details = 2131558968;
    public static int page_taa_upsell_details = 2131558969;
    public static int page_user_activities_list = 2131558970;
    public static int page_vcn_unload_confirmation = 2131558971;
    public static int page_vcn_unload_release = 2131558972;
    /**
     * The name differs from IdResources.refunds_match_result_page, so lookups between the two
     * classes cannot rely on identical names.
     */
    public static int refund_match_result_page = 2131559044;
    public static int refunds_page = 2131559046;
    /**
     * swipe_and_decide_edu_page has the same name in IdResources but a different value: 2131559109
     * here, 2131363989 there.
     */
    public static int swipe_and_decide_edu_page = 2131559109;
    public static int unlinked_onboarding_digital_wallet_page = 2131559130;
    public static int calvafen_campaign_page = 2131559148;
}
