/*
 * Maps checkout string names to integer resource IDs for the loan amount page, split pay, card
 * denial, the progress steps and the in-store card.
 */
package app.checkout;

public final class CheckoutStringIds {

  /**
   * These fields are not final, so each use reads the stored value at run time instead of having
   * it inlined into callers as a compile-time constant.
   */
  public static int adaptive_checkout_loan_amount_page_continue_to_plans = 2131951740;

  public static int split_pay_amount_exceeded = 2131954439;

  public static int vcn_denied_default_main_reason = 2131954565;

  public static int vcn_fraud_victim_alarm_text = 2131954573;

  public static int adaptive_checkout_loan_amount_page_downpayment_message = 2131951742;

  public static int adaptive_checkout_loan_amount_page_max_amount_message = 2131951743;

  public static int adaptive_checkout_loan_amount_page_merchant_jaldelin_message = 2131951744;

  public static int adaptive_checkout_loan_amount_page_min_amount_message = 2131951745;

  public static int adaptive_checkout_loan_amount_page_purchasing_power = 2131951746;

  public static int adaptive_checkout_loan_amount_page_purchasing_power_bold = 2131951747;

  /**
   * The four progress labels hold consecutive IDs, one for each checkout step from 1 to 4.
   */
  public static int checkout_progress_step_1_label = 2131952189;

  public static int checkout_progress_step_2_label = 2131952190;

  public static int checkout_progress_step_3_label = 2131952191;

  public static int checkout_progress_step_4_label = 2131952192;

  public static int walmart_in_store_active_card_body = 2131954679;

  public static int walmart_in_store_active_card_title = 2131954680;
}
