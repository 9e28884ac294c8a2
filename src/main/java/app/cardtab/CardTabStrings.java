/*
 * Holds int ids named for card tab texts as public static, non-final fields, so values are read at
 * run time.
 */
package app.cardtab;

public final class CardTabStrings {

  /**
   * Accessibility label for the virtual card image.
   */
  public static int accessibility_virtual_card_image = 2131951702;

  /**
   * Loan amount page description, plus a separate title for manual entry.
   */
  public static int adaptive_checkout_loan_amount_page_description = 2131951741;
  public static int adaptive_checkout_loan_amount_page_title_manual_entry = 2131951749;

  /**
   * Merchant search page texts: the box hint, the store prompt, descriptions, the title, and a
   * separate title and subtitle for the virtual card variant.
   */
  public static int card_tab_merchant_search_box_hint = 2131952109;
  public static int card_tab_merchant_search_find_your_store = 2131952110;
  public static int card_tab_merchant_search_page_description_purchasing = 2131952111;
  public static int card_tab_merchant_search_page_shopping_at_store_not_listed = 2131952112;
  public static int card_tab_merchant_search_page_title = 2131952113;
  public static int card_tab_merchant_search_page_vcn_subtitle = 2131952114;
  public static int card_tab_merchant_search_page_vcn_title = 2131952115;
  public static int card_tab_vcn_progress_bar_title = 2131952147;

  /**
   * Shown after text is copied to the clipboard.
   */
  public static int copy_to_clipboard_copied = 2131952289;

  /**
   * Create card page texts; the generic decline block has its own title, a body and two
   * call-to-action labels.
   */
  public static int create_card_page_button_text = 2131952337;
  public static int create_card_page_description_text = 2131952338;
  public static int create_card_page_generic_decline_body = 2131952339;
  public static int create_card_page_generic_decline_cta_1 = 2131952340;
  public static int create_card_page_generic_decline_cta_2 = 2131952341;
  public static int create_card_page_generic_decline_title = 2131952342;
  public static int create_card_page_get_prequalified_text_purchasing = 2131952343;
  public static int create_card_page_get_prequalified_to_start_text_purchasing = 2131952344;
  public static int create_card_page_info_bottom_sheet_title = 2131952345;
  public static int create_card_page_learn_more_text = 2131952346;
  public static int create_card_page_pay_over_time_disclosure_message = 2131952347;
  public static int create_card_page_pill_title = 2131952348;
  public static int create_card_page_prequalify_block_title_text = 2131952349;
  public static int create_card_page_prequalify_description_text_purchasing = 2131952350;
  public static int create_card_page_purchasing_power_placeholder = 2131952351;
  public static int create_card_page_title_text = 2131952352;

  /**
   * Label for the edit-or-cancel action.
   */
  public static int edit_or_cancel = 2131952433;

  /**
   * Button text that leads to payment plans.
   */
  public static int go_to_payment_plans_button_text = 2131952626;

  /**
   * Loan amount validation texts: exceeded, invalid, and separate maximum and minimum messages;
   * only the maximum has a matching title field here.
   */
  public static int loan_amount_exceeded = 2131952734;
  public static int loan_amount_invalid_title = 2131952735;
  public static int loan_maximum_amount_invalid_message = 2131952770;
  public static int loan_maximum_amount_invalid_title = 2131952771;
  public static int loan_minimum_amount_invalid_message = 2131952772;

  /**
   * Merchant deep link redirect texts and merchant details texts.
   */
  public static int merchant_deeplink_redirect_subtitle = 2131952945;
  public static int merchant_deeplink_redirect_to = 2131952946;
  public static int merchant_details_different_store = 2131952948;
  public static int merchant_details_prequalified_up_to_purchasing = 2131952957;
  public static int merchant_details_shopping_at = 2131952961;
  public static int merchant_details_sub_body = 2131952963;
  public static int merchant_details_title = 2131952964;

  /**
   * Virtual card texts for the available amount, the amount field description, expiry, the
   * merchant and the shop button.
   */
  public static int vcn_amount_available_to_spend = 2131954556;
  public static int vcn_amount_edit_text_description = 2131954557;

  public static int vcn_expires = 2131954571;
  public static int vcn_for_merchant = 2131954572;

  public static int vcn_merchant = 2131954584;
  public static int vcn_shop_button_label = 2131954590;

}
