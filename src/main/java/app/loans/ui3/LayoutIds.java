/*
 * Integer layout ids for loan pages and item views, such as loan_item_view and manage_page. The
 * fields are public, static and non-final, so code reads them at run time, and any assignment
 * would change the id every later reader sees.
 */
package app.loans.ui3;

public final class LayoutIds {
    public static int card_transaction_nav_extra = 2131558509;
    public static int card_transactions_layout = 2131558510;
    public static int dispute_envelope_page = 2131558590;
    public static int loan_detail_page = 2131558698;
    public static int loan_gift_card_page = 2131558699;
    public static int loan_item_view = 2131558700;
    public static int loan_unload_vcn_item_view = 2131558702;
    public static int loan_verification_page = 2131558703;
    public static int loans_unload_vcn_page = 2131558704;
    public static int manage_page = 2131558715;
    public static int mci_loan_barcode_page = 2131558731;
    public static int mci_loan_make_return_page = 2131558732;
    public static int mci_loan_processing_page = 2131558733;
    public static int refund_matching_envelope_page = 2131559045;
    public static int repayment_envelope_page = 2131559048;
}
