/*
 * Exposes the string resource ids used by the loans screens as int fields, each named after its
 * resource and set from the matching R.string value when the class is initialised. The fields hold
 * ids, not text. Turning an id into a string needs a Resources or Context lookup, which returns
 * the variant for the current locale. The private constructor leaves the class as a holder of
 * statics only.
 */
package app.loans.ui3;

import com.eldarix.central.R;

/**
 * Ids of the loans screens' string resources, by resource name.
 * Non-final statics, as in LayoutIds: read at run time, so they cannot be switch case labels.
 */
public final class StringResIds {
    /**
     * Each field takes the R.string value of exactly the same name, so renaming a string resource
     * means renaming its field here too.
     */
    public static int affirm_faqs_link = R.string.affirm_faqs_link;
    public static int autopay_status_off = R.string.autopay_status_off;
    public static int autopay_status_on = R.string.autopay_status_on;
    /**
     * The five cancel_loan ids are separate resources: title, text, confirm, loading_title and
     * success. A screen that shows one of them has to ask for each of the others it needs.
     */
    public static int cancel_loan_confirm = R.string.cancel_loan_confirm;
    public static int cancel_loan_loading_title = R.string.cancel_loan_loading_title;
    public static int cancel_loan_success = R.string.cancel_loan_success;
    public static int cancel_loan_text = R.string.cancel_loan_text;
    public static int cancel_loan_title = R.string.cancel_loan_title;
    public static int code_terms = R.string.code_terms;
    public static int debt_sale_jefferson_name = R.string.debt_sale_jefferson_name;
    public static int debt_sale_jefferson_number = R.string.debt_sale_jefferson_number;
    public static int debt_sale_ownership_transferred = R.string.debt_sale_ownership_transferred;
    public static int debt_sale_resurgent_name = R.string.debt_sale_resurgent_name;
    public static int debt_sale_resurgent_number = R.string.debt_sale_resurgent_number;
    public static int loan_barcode_cancel_msg = R.string.loan_barcode_cancel_msg;
    public static int loan_barcode_cancel_positive = R.string.loan_barcode_cancel_positive;
    public static int loan_barcode_cancel_title = R.string.loan_barcode_cancel_title;
    /**
     * loan_detail_autopay_on/off and autopay_status_on/off are two distinct pairs with their own
     * ids. Choosing between on and off within a pair is left to the caller.
     */
    public static int loan_detail_autopay_off = R.string.loan_detail_autopay_off;
    public static int loan_detail_autopay_on = R.string.loan_detail_autopay_on;
    public static int loan_detail_get_support_title = R.string.loan_detail_get_support_title;
    public static int loan_detail_plan_timeline = R.string.loan_detail_plan_timeline;
    public static int loan_detail_progress_overview = R.string.loan_detail_progress_overview;
    public static int loan_item_amount_pending = R.string.loan_item_amount_pending;
    public static int loan_item_cancellation_pending = R.string.loan_item_cancellation_pending;
    public static int loan_list_debt_sale_notice = R.string.loan_list_debt_sale_notice;
    public static int loan_make_return_additional_info = R.string.loan_make_return_additional_info;
    public static int loan_unload_vcn_refund_error_message = R.string.loan_unload_vcn_refund_error_message;
    public static int loan_unload_vcn_refund_error_title = R.string.loan_unload_vcn_refund_error_title;
    public static int loan_unload_vcn_refund_spent = R.string.loan_unload_vcn_refund_spent;
    public static int loan_verification_error_msg = R.string.loan_verification_error_msg;
    public static int loan_verification_error_title = R.string.loan_verification_error_title;
    public static int loan_verification_loading_msg = R.string.loan_verification_loading_msg;
    public static int loan_verification_loading_title = R.string.loan_verification_loading_title;
    /**
     * loan_unload_vcn_refund_spent_of sits apart from the other loan_unload_vcn_refund ids in this
     * list, but it is still its own resource and field, distinct from
     * loan_unload_vcn_refund_spent.
     */
    public static int loan_unload_vcn_refund_spent_of = R.string.loan_unload_vcn_refund_spent_of;
    public static int loan_unload_vcn_refund_success_message = R.string.loan_unload_vcn_refund_success_message;
    public static int manage_page_error = R.string.manage_page_error;
    public static int pending_header = R.string.pending_header;
    public static int prequalification_banner_button = R.string.prequalification_banner_button;
    public static int prequalification_banner_subtitle = R.string.prequalification_banner_subtitle;
    public static int prequalification_banner_title = R.string.prequalification_banner_title;
    /**
     * The refund_loan ids (title, text, confirm, loading) and the refund_unload_vcn ids are
     * separate sets, each with its own fields.
     */
    public static int refund_loan_confirm = R.string.refund_loan_confirm;
    public static int refund_loan_loading = R.string.refund_loan_loading;
    public static int refund_loan_text = R.string.refund_loan_text;
    public static int refund_loan_title = R.string.refund_loan_title;
    public static int refund_unload_vcn_btn = R.string.refund_unload_vcn_btn;
    public static int refund_unload_vcn_go_back = R.string.refund_unload_vcn_go_back;
    public static int refund_unload_vcn_release_funds = R.string.refund_unload_vcn_release_funds;
    public static int refund_unload_vcn_text_purchasing = R.string.refund_unload_vcn_text_purchasing;
    public static int refund_unload_vcn_title = R.string.refund_unload_vcn_title;
    /**
     * Because the fields are public and not final, a read returns the field's current value. That
     * is the R id unless something outside this class has assigned the field.
     */
    public static int try_again = R.string.try_again;
    public static int unload_vcn_dialog_description_purchasing = R.string.unload_vcn_dialog_description_purchasing;
    public static int view_transactions = R.string.view_transactions;

    /**
     * The private constructor prevents instances. The ids are read statically, as in
     * StringResIds.try_again.
     */
    private StringResIds() {}
}
