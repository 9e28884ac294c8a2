package analytics.events3

/**
 * Constant names are lower snake case, and that is what `name` returns for each. Renaming one
 * changes that string. Inserting or reordering shifts the ordinal of every later constant.
 */
@SuppressWarnings("Enum")
enum class LoanFlowStep {

  /**
   * Step per submission for the amount selection step of the loan flow.
   */
  amount_select,

  /**
   * Step per submission for the select adaptive loan term step of the loan flow.
   */
  select_adaptive_loan_term,

  /**
   * Step per click of autopay info.
   */
  autopay_info,

  /**
   * Step per click back from the autopay info.
   */
  back_from_submit_autopay_info,

  /**
   * Step per submission for the autopay step of the loan flow.
   */
  autopay,

  /**
   * Step per click back from the autopay step.
   */
  back_from_autopay,

  /**
   * Step per submission for the select payment method step of the loan flow.
   */
  submit_split_pay_autopay_payment_method,

  /**
   * Step per submission for the select payment method step of the loan flow.
   */
  submit_installment_autopay_payment_method,

  /**
   * Step per submission of the select payment method step of the loan flow.
   * */
  submit_downpayment_payment_method,

  /**
   * Step per click of the select payment method back arrow / cancel button.
   */
  back_from_payment_method,


  /**
   * Adaptive loan review. The split pay variant below has its own constant.
   */
  review_adaptive_loan,

  review_adaptive_split_pay_loan,

  /**
   * Step per click on review loan page's back button.
   */
  back_from_review_loan,


  /**
   * Only one confirm step exists, unlike the two review steps above.
   */
  confirm_adaptive_loan,

  /**
   * Step per click on confirm loan page's disclosures.
   */
  disclosures,

  /**
   * Step per click on confirm loan page's back button.
   */
  back_from_confirm_loan,

  /**
   * Step per click on downpayment info page.
   */
  downpayment_info,

  /**
   * Step per submission for the SSN last 4 step of the loan flow.
   */
  submit_ssn_4,

  /**
   * Step per click on SSN 4 page's back button.
   */
  back_from_ssn_4,

  /**
   * Step per click of the exit flow button.
   */
  exit_flow,

  /**
   * Step per submission for ixsafen step of the loan flow.
   */
  submit_ixsafen,

  /**
   * Step every time we poll the ixsafen status
   */
  poll_ixsafen,

  /**
   * Step every time we poll the sms link status
   */
  poll_sms_link,

  /**
   * Step when we sent a resend to the user to click the link sent via sms
   */
  resend_sms_link,

  /**
   * Step every time we poll the email link status
   */
  poll_email_link,

  /**
   * Step when we sent a resend to the user to click the link sent via email
   */
  resend_email_link,

  /**
   * Step when user chooses other way to verify email instead of clicking the link sent via email
   */
  skip_email_link,

  /**
   * Step when user updates her email address
   */
  update_user_email,

  /**
   * Step per submission of knowledge based assessment.
   */
  submit_kba,
}
