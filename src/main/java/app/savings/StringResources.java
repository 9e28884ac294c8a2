/*
 * Holds named int identifiers, one public static int per string name, and nothing else: no
 * methods, no declared constructor and no instance state. Entries are listed in name order, and
 * their values rise strictly down the list, so no two share a value.
 */
package app.savings;

/**
 * The fields aren't final, so they aren't compile-time constants. Each read fetches the current
 * value at run time, the fields can't serve as switch case labels, and an assignment anywhere
 * changes what every later reader sees.
 */
public final class StringResources {
  /**
   * Each value is greater than the one above it: accessibility_refresh_page is 2131951688 and the
   * next, affirm_savings, is 2131951825. An entry added in name order needs a value between its
   * neighbours' to keep this ordering and the distinctness that follows from it.
   */
  public static int accessibility_refresh_page = 2131951688;
  public static int affirm_savings = 2131951825;
  public static int amount_is_required = 2131951875;
  public static int bank_account_is_required = 2131951944;
  public static int date = 2131952370;
  public static int frequency_is_required = 2131952580;
  public static int got_it = 2131952632;
  public static int heading = 2131952645;
  public static int help_center = 2131952646;
  public static int how_often = 2131952652;
  public static int loading = 2131952732;
  /**
   * The four mfa_ entries hold the consecutive values 2131952970 to 2131952973.
   */
  public static int mfa_did_not_get_a_code = 2131952970;
  public static int mfa_email_pin_text = 2131952971;
  public static int mfa_email_pin_text_with_address = 2131952972;
  public static int mfa_email_pin_title = 2131952973;
  public static int monthly = 2131952985;
  public static int onboarding_shop_slide_title = 2131953140;
  public static int once = 2131953143;
  public static int save_tab_title = 2131953944;
  /**
   * The five accept_disclosures entries span 2131953945 to 2131953949 with no gap, directly after
   * save_tab_title at 2131953944.
   */
  public static int savings_accept_disclosures_button = 2131953945;
  public static int savings_accept_disclosures_disclosure = 2131953946;
  public static int savings_accept_disclosures_subtext = 2131953947;
  public static int savings_accept_disclosures_text = 2131953948;
  public static int savings_accept_disclosures_title = 2131953949;
  /**
   * The account_details values skip 2131953959 between available_balance and current_apy, so its
   * ten entries cover eleven numbers, and no field here holds the missing one.
   */
  public static int savings_account_details_account_number = 2131953956;
  public static int savings_account_details_account_number_copied = 2131953957;
  public static int savings_account_details_available_balance = 2131953958;
  public static int savings_account_details_current_apy = 2131953960;
  public static int savings_account_details_current_apy_format = 2131953961;
  public static int savings_account_details_current_balance = 2131953962;
  public static int savings_account_details_disclosures = 2131953963;
  public static int savings_account_details_interest_credited = 2131953964;
  public static int savings_account_details_routing_number = 2131953965;
  public static int savings_account_details_routing_number_copied = 2131953966;
  public static int savings_badge_new = 2131953972;
  /**
   * The four collect_ssn entries run consecutively from 2131953974 to 2131953977.
   */
  public static int savings_collect_ssn_invalid = 2131953974;
  public static int savings_collect_ssn_message = 2131953975;
  public static int savings_collect_ssn_placeholder = 2131953976;
  public static int savings_collect_ssn_title = 2131953977;
  /**
   * The fifteen confirm_transaction entries run without a gap from 2131953978 to 2131953992. Their
   * monthly and weekly frequency templates are separate fields from the plain monthly and weekly
   * entries elsewhere in the class.
   */
  public static int savings_confirm_transaction_deposit_title = 2131953978;
  public static int savings_confirm_transaction_frequency_monthly_template = 2131953979;
  public static int savings_confirm_transaction_frequency_row_title = 2131953980;
  public static int savings_confirm_transaction_frequency_weekly_template = 2131953981;
  public static int savings_confirm_transaction_onetime_disclosure = 2131953982;
  public static int savings_confirm_transaction_onetime_disclosure_affirm_money = 2131953983;
  public static int savings_confirm_transaction_onetime_success_body = 2131953984;
  public static int savings_confirm_transaction_onetime_success_title = 2131953985;
  public static int savings_confirm_transaction_recurring_deposit_title = 2131953986;
  public static int savings_confirm_transaction_recurring_disclosure = 2131953987;
  public static int savings_confirm_transaction_recurring_disclosure_affirm_money = 2131953988;
  public static int savings_confirm_transaction_recurring_success_body = 2131953989;
  public static int savings_confirm_transaction_recurring_success_title = 2131953990;
  public static int savings_confirm_transaction_select_account_placeholder = 2131953991;
  public static int savings_confirm_transaction_withdrawal_title = 2131953992;
  /**
   * credit_sign and debit_sign are four apart, at 2131953993 and 2131953997, and savings_deposit
   * follows at 2131953999.
   */
  public static int savings_credit_sign = 2131953993;
  public static int savings_debit_sign = 2131953997;
  public static int savings_deposit = 2131953999;
  /**
   * The nineteen deposit_or_withdrawal entries run from 2131954000 to 2131954018 with no gap. The
   * account limit, instrument limit, maximum transaction and minimum deposit cases each come as a
   * _message and _title pair at adjacent values.
   */
  public static int savings_deposit_or_withdrawal_account_error_go_back = 2131954000;
  public static int savings_deposit_or_withdrawal_account_error_reload = 2131954001;
  public static int savings_deposit_or_withdrawal_account_limit_message = 2131954002;
  public static int savings_deposit_or_withdrawal_account_limit_title = 2131954003;
  public static int savings_deposit_or_withdrawal_amount_available = 2131954004;
  public static int savings_deposit_or_withdrawal_amount_available_span = 2131954005;
  public static int savings_deposit_or_withdrawal_deposit_skip = 2131954006;
  public static int savings_deposit_or_withdrawal_deposit_title = 2131954007;
  public static int savings_deposit_or_withdrawal_frequency_placeholder = 2131954008;
  public static int savings_deposit_or_withdrawal_instrument_limit_message = 2131954009;
  public static int savings_deposit_or_withdrawal_instrument_limit_title = 2131954010;
  public static int savings_deposit_or_withdrawal_maximum_transaction_message = 2131954011;
  public static int savings_deposit_or_withdrawal_maximum_transaction_title = 2131954012;
  public static int savings_deposit_or_withdrawal_minimum_deposit_message = 2131954013;
  public static int savings_deposit_or_withdrawal_minimum_deposit_title = 2131954014;
  public static int savings_deposit_or_withdrawal_recurring_deposit_title = 2131954015;
  public static int savings_deposit_or_withdrawal_something_wrong = 2131954016;
  public static int savings_deposit_or_withdrawal_validation_error_dismiss = 2131954017;
  public static int savings_deposit_or_withdrawal_withdraw_title = 2131954018;
  public static int savings_document_list_null_statements = 2131954023;
  public static int savings_document_list_null_tax_documents = 2131954024;
  /**
   * The savings_home_ values skip 2131954031 after activity, then run from 2131954032 to
   * 2131954045 for the fourteen remaining entries.
   */
  public static int savings_home_account_details = 2131954029;
  public static int savings_home_activity = 2131954030;
  public static int savings_home_apy_title = 2131954032;
  public static int savings_home_balance_title = 2131954033;
  public static int savings_home_deposit_text = 2131954034;
  public static int savings_home_details = 2131954035;
  public static int savings_home_direct_deposit = 2131954036;
  public static int savings_home_interest = 2131954037;
  public static int savings_home_interest_credited_title = 2131954038;
  public static int savings_home_linked_bank_accounts = 2131954039;
  public static int savings_home_pending = 2131954040;
  public static int savings_home_recurring_deposits = 2131954041;
  public static int savings_home_see_all_activity = 2131954042;
  public static int savings_home_statements = 2131954043;
  public static int savings_home_tax_documents = 2131954044;
  public static int savings_home_view_all_activity = 2131954045;
  public static int savings_ia_frozen_state_contact_support = 2131954047;
  public static int savings_ia_frozen_state_subtitle = 2131954048;
  public static int savings_ia_frozen_state_title = 2131954049;
  /**
   * The twenty-nine instrument_select_page entries fill 2131954050 to 2131954078 without a gap.
   * Several headings have a companion ending in _msg at the next value, for example
   * invalid_account at 2131954060 and invalid_account_msg at 2131954061.
   */
  public static int savings_instrument_select_page_account_verification_issue = 2131954050;
  public static int savings_instrument_select_page_account_verification_issue_msg = 2131954051;
  public static int savings_instrument_select_page_add_ach = 2131954052;
  public static int savings_instrument_select_page_checking_account = 2131954053;
  public static int savings_instrument_select_page_choose_another_account_subtitle = 2131954054;
  public static int savings_instrument_select_page_choose_another_account_title = 2131954055;
  public static int savings_instrument_select_page_confirm_microdeposits = 2131954056;
  public static int savings_instrument_select_page_confirm_microdeposits_msg = 2131954057;
  public static int savings_instrument_select_page_email_missing_error_msg = 2131954058;
  public static int savings_instrument_select_page_failed = 2131954059;
  public static int savings_instrument_select_page_invalid_account = 2131954060;
  public static int savings_instrument_select_page_invalid_account_msg = 2131954061;
  public static int savings_instrument_select_page_name_missing_error = 2131954062;
  public static int savings_instrument_select_page_name_missing_error_msg = 2131954063;
  public static int savings_instrument_select_page_needs_attention = 2131954064;
  public static int savings_instrument_select_page_needs_to_be_verified = 2131954065;
  public static int savings_instrument_select_page_pending = 2131954066;
  public static int savings_instrument_select_page_plaid_error = 2131954067;
  public static int savings_instrument_select_page_plaid_error_msg = 2131954068;
  public static int savings_instrument_select_page_plaid_subtitle = 2131954069;
  public static int savings_instrument_select_page_reconnect_plaid = 2131954070;
  public static int savings_instrument_select_page_reconnect_plaid_msg = 2131954071;
  public static int savings_instrument_select_page_savings_account = 2131954072;
  public static int savings_instrument_select_page_still_verifying = 2131954073;
  public static int savings_instrument_select_page_taking_long = 2131954074;
  public static int savings_instrument_select_page_verify_account = 2131954075;
  public static int savings_instrument_select_page_verify_your_account = 2131954076;
  public static int savings_instrument_select_page_verifying_microdeposits = 2131954077;
  public static int savings_instrument_select_page_verifying_microdeposits_msg = 2131954078;
  public static int savings_national_interest_rates_title = 2131954095;
  /**
   * The thirteen savings_onboarding_ entries hold the consecutive values 2131954097 to 2131954109.
   */
  public static int savings_onboarding_2_subtitle = 2131954097;
  public static int savings_onboarding_2_title = 2131954098;
  public static int savings_onboarding_3_subtitle = 2131954099;
  public static int savings_onboarding_3_title = 2131954100;
  public static int savings_onboarding_hero_competitive_interest = 2131954101;
  public static int savings_onboarding_hero_subtitle = 2131954102;
  public static int savings_onboarding_hero_subtitle_affirm_money = 2131954103;
  public static int savings_onboarding_hero_title = 2131954104;
  public static int savings_onboarding_popup_dismiss = 2131954105;
  public static int savings_onboarding_popup_message = 2131954106;
  public static int savings_onboarding_popup_national_deposit_rates = 2131954107;
  public static int savings_onboarding_popup_title = 2131954108;
  public static int savings_onboarding_signup_title = 2131954109;
  public static int savings_pending_account_subtitle = 2131954114;
  public static int savings_pending_account_title = 2131954115;
  /**
   * The seven recurring_details entries (2131954116 to 2131954122) and the two
   * recurring_transaction_list entries (2131954123 and 2131954124) form one unbroken run.
   */
  public static int savings_recurring_details_cancel = 2131954116;
  public static int savings_recurring_details_cancel_confirm_message = 2131954117;
  public static int savings_recurring_details_cancel_confirm_no = 2131954118;
  public static int savings_recurring_details_cancel_confirm_title = 2131954119;
  public static int savings_recurring_details_cancel_confirm_yes = 2131954120;
  public static int savings_recurring_details_deposit_frequency = 2131954121;
  public static int savings_recurring_details_next_transfer = 2131954122;
  public static int savings_recurring_transaction_list_null_title = 2131954123;
  public static int savings_recurring_transaction_list_row_title = 2131954124;
  /**
   * The thirty-five savings_transaction_ entries run from 2131954151 to 2131954185. The eleven
   * savings_transaction_type_ values span 2131954174 to 2131954184, with
   * savings_transaction_unknown directly after them.
   */
  public static int savings_transaction_cash_back_date_deposited = 2131954151;
  public static int savings_transaction_cash_back_disclosure = 2131954152;
  public static int savings_transaction_cash_back_estimated_amount = 2131954153;
  public static int savings_transaction_cash_back_merchant = 2131954154;
  public static int savings_transaction_cash_back_purchase_amount = 2131954155;
  public static int savings_transaction_cash_back_purchase_date = 2131954156;
  public static int savings_transaction_cash_back_terms = 2131954157;
  public static int savings_transaction_deposited = 2131954158;
  public static int savings_transaction_detail_amount = 2131954159;
  public static int savings_transaction_detail_credit = 2131954160;
  public static int savings_transaction_detail_debit = 2131954161;
  public static int savings_transaction_detail_description = 2131954162;
  public static int savings_transaction_detail_effective_date = 2131954163;
  public static int savings_transaction_detail_from = 2131954164;
  public static int savings_transaction_detail_status = 2131954165;
  public static int savings_transaction_detail_submit_transfer = 2131954166;
  public static int savings_transaction_detail_to = 2131954167;
  public static int savings_transaction_detail_transfer_date = 2131954168;
  public static int savings_transaction_detail_withdrawal = 2131954169;
  public static int savings_transaction_list_headers_completed = 2131954170;
  public static int savings_transaction_list_headers_pending = 2131954171;
  public static int savings_transaction_list_title = 2131954172;
  public static int savings_transaction_pending = 2131954173;
  public static int savings_transaction_type_card_purchase = 2131954174;
  public static int savings_transaction_type_card_refund = 2131954175;
  public static int savings_transaction_type_cash_back = 2131954176;
  public static int savings_transaction_type_crypto_buy = 2131954177;
  public static int savings_transaction_type_crypto_interest = 2131954178;
  public static int savings_transaction_type_crypto_sell = 2131954179;
  public static int savings_transaction_type_direct_deposit = 2131954180;
  public static int savings_transaction_type_interest = 2131954181;
  public static int savings_transaction_type_loan_payment = 2131954182;
  public static int savings_transaction_type_loan_refund = 2131954183;
  public static int savings_transaction_type_referrals = 2131954184;
  public static int savings_transaction_unknown = 2131954185;
  public static int savings_withdraw = 2131954199;
  /**
   * The last four entries are general names again. which_date and which_day are adjacent, at
   * 2131954689 and 2131954690.
   */
  public static int subheading = 2131954467;
  public static int weekly = 2131954682;
  public static int which_date = 2131954689;
  public static int which_day = 2131954690;
}
