/*
 * Holds int ids named after the payment, autopay and repayment strings as public static fields.
 * They are not final, so Java does not treat them as compile-time constants: each use reads the
 * field at run time, and any code could reassign one. Fields appear in character-code order of
 * name, and their values rise in that same order, from 2131951725 to 2131954633.
 */
package app.payment.ui;

public final class PaymentStringIds {
   /**
    * The two ACH number ids are 2131951725 and 2131951727, so neighbouring fields need not hold
    * neighbouring values.
    */
   public static int ach_account_number = 2131951725;
   public static int ach_routing_number = 2131951727;
   public static int add_a_card_title = 2131951758;
   public static int add_ach_account_error = 2131951759;
   public static int add_ach_account_full_name_error = 2131951760;
   public static int add_ach_full_name = 2131951761;
   public static int add_ach_routing_error = 2131951762;
   public static int add_ach_title = 2131951763;
   public static int add_card_cvc_error = 2131951765;
   public static int add_card_exp_error = 2131951766;
   public static int add_card_number_error = 2131951767;
   public static int add_card_zip_error = 2131951768;
   public static int add_debit_card_num_error = 2131951770;
   public static int add_new_ach_confirm_account = 2131951779;
   public static int add_new_ach_confirm_message = 2131951780;
   public static int add_new_ach_confirm_routing = 2131951781;
   public static int add_new_ach_confirm_title = 2131951782;
   public static int add_new_payment_confirm_correct = 2131951783;
   public static int add_new_payment_confirm_incorrect = 2131951784;
   public static int add_payment_account_number = 2131951786;
   public static int add_payment_add_a_bank_account = 2131951787;
   public static int add_payment_add_a_credit_or_debit_card = 2131951788;
   public static int add_payment_add_a_debit_card = 2131951789;
   public static int add_payment_card_number = 2131951790;
   public static int add_payment_cvv = 2131951791;
   public static int add_payment_full_name = 2131951792;
   public static int add_payment_month_year = 2131951798;
   public static int add_payment_payment_method = 2131951799;
   public static int add_payment_routing_number = 2131951800;
   public static int add_payment_title = 2131951801;
   public static int add_payment_zip = 2131951802;
   /**
    * Values jump from 2131951802 to 2131951927 between add_payment_zip and autopay_charge_info,
    * yet the order of names still matches the order of values.
    */
   public static int autopay_charge_info = 2131951927;
   public static int autopay_date = 2131951928;
   public static int autopay_disclosure = 2131951929;
   public static int autopay_flex_bottom = 2131951930;
   public static int autopay_is_turned_on = 2131951933;
   public static int autopay_merchant_info = 2131951934;
   public static int autopay_success_title = 2131951940;
   public static int autopay_unflex_bottom = 2131951941;
   public static int autopay_update_success_title = 2131951942;
   public static int discard_changes = 2131952403;
   public static int flexible_autopay_merchant_info = 2131952579;
   public static int futurepay_remaining_balance_update = 2131952584;
   public static int instrument_type_business_bank_account = 2131952704;
   public static int instrument_type_personal_bank_account = 2131952706;
   /**
    * The four loc_repay ids run consecutively from 2131952791 to 2131952794.
    */
   public static int loc_repay_bill_ready_title = 2131952791;
   public static int loc_repay_due = 2131952792;
   public static int loc_repay_includes_overdue = 2131952793;
   public static int loc_repay_paid = 2131952794;
   public static int payment_success_futurepay_title = 2131953715;
   public static int payment_success_title = 2131953717;
   public static int provide_payment_invalid_amount_error = 2131953834;
   public static int provide_payment_title = 2131953835;
   /**
    * The four recent_payment_warning ids take consecutive values, body through title in name
    * order.
    */
   public static int recent_payment_warning_body = 2131953866;
   public static int recent_payment_warning_cancel = 2131953867;
   public static int recent_payment_warning_continue = 2131953868;
   public static int recent_payment_warning_title = 2131953869;
   public static int save_changes = 2131953941;
   public static int save_changes_message = 2131953942;
   public static int save_changes_question = 2131953943;
   /**
    * The five select_autopay_date ids are consecutive, 2131954225 to 2131954229, in the same order
    * as their names.
    */
   public static int select_autopay_date_after_due_date_warning_1 = 2131954225;
   public static int select_autopay_date_after_due_date_warning_2 = 2131954226;
   public static int select_autopay_date_end_of_month_warning = 2131954227;
   public static int select_autopay_date_subtitle = 2131954228;
   public static int select_autopay_date_title = 2131954229;
   public static int select_payment_method_title = 2131954234;
   public static int select_payment_title = 2131954235;
   public static int set_autopay_date = 2131954240;
   public static int turn_off_autopay = 2131954518;
   public static int turn_off_autopay_message = 2131954519;
   public static int turn_on_autopay = 2131954520;
   public static int update_autopay = 2131954541;
   /**
    * verify_future_payment_button_text sorts before verify_futurepay_amount_explanation because
    * the underscore comes before p in character codes, and its value is one lower.
    */
   public static int verify_future_payment_button_text = 2131954612;
   public static int verify_futurepay_amount_explanation = 2131954613;
   /**
    * The twelve verify_payment ids from here to the end are consecutive, 2131954622 through
    * 2131954633.
    */
   public static int verify_payment_400_error_default_msg = 2131954622;
   public static int verify_payment_auth = 2131954623;
   public static int verify_payment_button_text = 2131954624;
   public static int verify_payment_date_notice = 2131954625;
   public static int verify_payment_disclosure = 2131954626;
   public static int verify_payment_due_date_notice = 2131954627;
   public static int verify_payment_failed_message = 2131954628;
   public static int verify_payment_failed_title = 2131954629;
   public static int verify_payment_payment_amount = 2131954630;
   public static int verify_payment_payment_date = 2131954631;
   public static int verify_payment_payment_method = 2131954632;
   public static int verify_payment_title = 2131954633;
}
