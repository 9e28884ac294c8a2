/*
 * Holds named int values for view and page ids, which other code reads by field name.
 */
package app.pelvofen.envelope2;

/**
 * Some names here also appear in LayoutResources with different values. Both are plain ints, so
 * using the wrong class compiles and only shows up at run time.
 */
public final class IdResources {
    public static int add_income_page = 2131361916;
    public static int affirmEnvelopePage = 2131361945;
    public static int affirmAlvoRioPage = 2131361947;
    public static int bnpl_progress_page = 2131362077;
    public static int card_dispute_envelope_container = 2131362303;
    public static int card_edu_container = 2131362304;
    public static int card_management_container = 2131362305;
    public static int pelvoFenTransactionEnvelopePage = 2131362486;
    /**
     * This is 2131362487, while LayoutResources.debit_plus_tab_page is 2131558557, and
     * PelvoFenTabPageIdProvider returns the LayoutResources value.
     */
    public static int debit_plus_tab_page = 2131362487;
    public static int debit_plus_unlinked_intro_tab_page = 2131362488;
    public static int envelopeView = 2131362647;
    public static int limits_details_page = 2131362992;
    public static int loan_checkout_page = 2131363086;
    /**
     * The naming differs from LayoutResources here: this id is nsf_transfer_page, while the layout
     * is page_nsf_transfer.
     */
    public static int nsf_transfer_page = 2131363326;
    public static int page_loan_details_debit_plus = 2131363405;
    public static int page_vcn_unload_confirmation = 2131363406;
    public static int page_vcn_unload_release = 2131363407;
    public static int pay_over_time_details_page = 2131363430;
    public static int recent_pending_transaction_page = 2131363652;
    public static int refunds_match_result_page = 2131363664;
    public static int refunds_page = 2131363665;
    public static int swipe_and_decide_edu_page = 2131363989;
    public static int user_activities_list_page = 2131364191;
    public static int calvaFenCampaignPage = 2131364291;
}
