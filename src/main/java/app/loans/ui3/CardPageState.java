/*
 * Holds named integer constants as public static int fields; each name maps to one fixed number,
 * and callers read it as CardPageState.name without creating an instance.
 */
package app.loans.ui3;

/**
 * Because the fields are static but not final, Java treats none of them as a compile-time
 * constant: reads are not inlined into callers, any code can reassign a value at runtime, and none
 * can serve as a case label in a switch.
 */
public final class CardPageState {
    /**
     * Fields are listed in alphabetical order of name, and their values rise strictly in that same
     * order with no value repeated; the values are not contiguous, e.g. amount is 2131951874 while
     * autopay_off is 2131951935.
     */
    public static int affirm_faqs_link = 2131951820;
    public static int amount = 2131951874;
    public static int autopay_off = 2131951935;
    public static int autopay_status_off = 2131951938;
    public static int autopay_status_on = 2131951939;
    /**
     * The seven names from cancel_code to cancel_loan_title take the consecutive values 2131952035
     * through 2131952041.
     */
    public static int cancel_code = 2131952035;
    public static int cancel_loan_confirm = 2131952036;
    public static int cancel_loan_fail = 2131952037;
    public static int cancel_loan_loading_title = 2131952038;
    public static int cancel_loan_success = 2131952039;
    public static int cancel_loan_text = 2131952040;
    public static int cancel_loan_title = 2131952041;
    public static int code_holder = 2131952207;
    public static int code_terms = 2131952208;
    public static int contextual_faq_check_out = 2131952282;
    public static int debit_plus_widget_button = 2131952378;
    public static int debit_plus_widget_description = 2131952379;
    public static int debit_plus_widget_title = 2131952380;
    public static int debt_sale_jefferson_name = 2131952382;
    public static int debt_sale_jefferson_number = 2131952383;
    public static int debt_sale_ownership_transferred = 2131952384;
    public static int debt_sale_resurgent_name = 2131952385;
    public static int debt_sale_resurgent_number = 2131952386;
    public static int hang_tight = 2131952641;
    /**
     * The eleven loan_barcode_ names run consecutively from 2131952736 to 2131952746.
     */
    public static int loan_barcode_alert = 2131952736;
    public static int loan_barcode_alert_bold = 2131952737;
    public static int loan_barcode_cancel_msg = 2131952738;
    public static int loan_barcode_cancel_positive = 2131952739;
    public static int loan_barcode_cancel_success = 2131952740;
    public static int loan_barcode_cancel_title = 2131952741;
    public static int loan_barcode_date_format = 2131952742;
    public static int loan_barcode_disclosures = 2131952743;
    public static int loan_barcode_info = 2131952744;
    public static int loan_barcode_time_format = 2131952745;
    public static int loan_barcode_title = 2131952746;
    public static int loan_detail_autopay_off = 2131952748;
    public static int loan_detail_autopay_on = 2131952749;
    public static int loan_detail_get_support_title = 2131952750;
    public static int loan_detail_plan_timeline = 2131952751;
    public static int loan_detail_progress_overview = 2131952752;
    public static int loan_home_empty_info = 2131952762;
    public static int loan_item_amount_pending = 2131952763;
    public static int loan_item_cancellation_pending = 2131952764;
    public static int loan_list_debt_sale_notice = 2131952765;
    public static int loan_make_more_info = 2131952766;
    /**
     * The numbering has gaps even inside a prefix group: loan_make_return_additional_info is
     * 2131952767, and the next entry, loan_make_return_sub, is 2131952769.
     */
    public static int loan_make_return_additional_info = 2131952767;
    public static int loan_make_return_sub = 2131952769;
    public static int loan_processing_return = 2131952773;
    public static int loan_processing_sub = 2131952774;
    public static int loan_processing_sub2 = 2131952775;
    public static int loan_processing_title = 2131952776;
    /**
     * The seven loan_unload_vcn_refund names take the consecutive values 2131952777 through
     * 2131952783, and the six loan_verification_ names after them continue from 2131952784 to
     * 2131952789.
     */
    public static int loan_unload_vcn_refund = 2131952777;
    public static int loan_unload_vcn_refund_error_message = 2131952778;
    public static int loan_unload_vcn_refund_error_title = 2131952779;
    public static int loan_unload_vcn_refund_information_unavailable = 2131952780;
    public static int loan_unload_vcn_refund_spent = 2131952781;
    public static int loan_unload_vcn_refund_spent_of = 2131952782;
    public static int loan_unload_vcn_refund_success_message = 2131952783;
    public static int loan_verification_dialog_title = 2131952784;
    public static int loan_verification_error_msg = 2131952785;
    public static int loan_verification_error_title = 2131952786;
    public static int loan_verification_loading_msg = 2131952787;
    public static int loan_verification_loading_title = 2131952788;
    public static int loan_verification_open = 2131952789;
    public static int make_a_return = 2131952889;
    public static int manage_page_error = 2131952891;
    public static int no_current_loans_body = 2131953067;
    public static int no_current_loans_title = 2131953068;
    public static int omni_white_logo_url = 2131953114;
    /**
     * Alphabetical ordering keeps one, two and three apart: one is 2131953145, three is 2131954508
     * and two is 2131954522, so their values do not follow numeric order.
     */
    public static int one = 2131953145;
    public static int pending_header = 2131953723;
    /**
     * The four pos_loan_details_faq names pair answers and questions by the suffix one or two,
     * with the consecutive values 2131953796 to 2131953799.
     */
    public static int pos_loan_details_faq_answers_one = 2131953796;
    public static int pos_loan_details_faq_answers_two = 2131953797;
    public static int pos_loan_details_faq_questions_one = 2131953798;
    public static int pos_loan_details_faq_questions_two = 2131953799;
    public static int prequalification_banner_button = 2131953810;
    public static int prequalification_banner_subtitle = 2131953811;
    public static int prequalification_banner_title = 2131953812;
    public static int refund_loan_confirm = 2131953879;
    public static int refund_loan_loading = 2131953880;
    public static int refund_loan_text = 2131953881;
    public static int refund_loan_title = 2131953882;
    public static int refund_unload_vcn_btn = 2131953883;
    public static int refund_unload_vcn_go_back = 2131953884;
    public static int refund_unload_vcn_release_funds = 2131953885;
    public static int refund_unload_vcn_text_purchasing = 2131953886;
    public static int refund_unload_vcn_title = 2131953887;
    public static int remaining_time = 2131953888;
    public static int repayment_shop_lane_cta_header_nta = 2131953898;
    public static int show_this_card = 2131954256;
    /**
     * The base store_associate_instructions name and its step1 to step3 variants take the
     * consecutive values 2131954460 to 2131954463.
     */
    public static int store_associate_instructions = 2131954460;
    public static int store_associate_instructions_step1 = 2131954461;
    public static int store_associate_instructions_step2 = 2131954462;
    public static int store_associate_instructions_step3 = 2131954463;
    public static int three = 2131954508;
    public static int time_left = 2131954509;
    public static int total_balance = 2131954516;
    public static int try_again = 2131954517;
    public static int two = 2131954522;
    public static int unload_vcn_dialog_description_purchasing = 2131954539;
    public static int unload_vcn_dialog_title = 2131954540;
    public static int used_amount = 2131954553;
    /**
     * Within each answers or questions triple, the list order is one, three, two because of
     * alphabetical sorting, so the suffix three gets a lower value than two, e.g. answers_three is
     * 2131954577 and answers_two is 2131954578.
     */
    public static int vcn_loan_details_faq_answers_one = 2131954576;
    public static int vcn_loan_details_faq_answers_three = 2131954577;
    public static int vcn_loan_details_faq_answers_two = 2131954578;
    public static int vcn_loan_details_faq_questions_one = 2131954579;
    public static int vcn_loan_details_faq_questions_three = 2131954580;
    public static int vcn_loan_details_faq_questions_two = 2131954581;
    public static int view_transactions = 2131954655;
}
