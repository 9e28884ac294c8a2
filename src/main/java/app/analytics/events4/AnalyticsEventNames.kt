/*
 * Holds string constants used as analytics event names, grouped loosely by feature, plus one
 * integer sentinel; callers pass these values wherever an event name is expected.
 */
package app.analytics.events4

object AnalyticsEventNames {
  /**
   * Unlike every other member this is an Int rather than a String, and it is internal, so it can
   * be read only inside this module.
   */
  internal const val NO_EVENT = 0

  const val VCN_CHECKOUT_COMPLETE = "vcn_checkout_complete"
  const val USER_CREATED_V2 = "user_created_v2"
  const val ANYWHERE_CHECKOUT_START = "anywhere_checkout_start"
  const val GUARANTEE_PRODUCT_FLOWS_UNKNOWN_RESULT = "guarantee_product_flows_unknown_result"
  const val FIREBASE_JALDELIN_APPROVE = "firebase_jaldelin_approve"
  const val ANYWHERE_JALDELIN_DECLINED = "anywhere_jaldelin_declined"
  const val AUTOPAY_ENABLED = "autopay_enabled"
  const val CARD_INSTRUMENT_CREATED = "card_instrument_created"
  // ACH
  const val SUCCESSFULLY_ADDED_ACH = "successfully_added_ach"

  // Google Pay:
  const val GOOGLE_PAY_DELETE_WALLET_TOKEN_CANCELED = "google_pay_delete_wallet_token_canceled"
  const val GOOGLE_PAY_DELETE_WALLET_TOKEN_SUCCESS = "google_pay_delete_wallet_token_success"
  const val GOOGLE_PAY_CREATE_WALLET_CANCELED = "google_pay_create_wallet_canceled"
  const val GOOGLE_PAY_CREATE_WALLET_SUCCESS = "google_pay_create_wallet_success"
  const val GOOGLE_PAY_PROVISIONING_CANCELED = "google_pay_provisioning_canceled"
  const val GOOGLE_PAY_SUCCEEDED = "google_pay_succeeded"
  const val GOOGLE_PAY_INITIALIZE_WALLET_FAIL = "google_pay_initialize_wallet_fail"
  const val GOOGLE_PAY_FAILED_TO_CONNECT_TO_API = "google_pay_failed_to_connect_to_api"
  /**
   * Stripe push provisioning has a fail and a success name, matching the remove-card pair below.
   */
  const val GOOGLE_PAY_STRIPE_PUSH_PROVISION_FAIL = "google_pay_stripe_push_provision_fail"
  const val GOOGLE_PAY_STRIPE_PUSH_PROVISION_SUCCESS = "google_pay_stripe_push_provision_success"
  const val GOOGLE_PAY_STRIPE_REMOVE_CARD_FAIL = "google_pay_stripe_remove_card_fail"
  const val GOOGLE_PAY_STRIPE_REMOVE_CARD_SUCCESS = "google_pay_stripe_remove_card_success"

  /**
   * The value carries a prefix that the constant name lacks, so searching logs by the name alone
   * will not match the emitted string.
   */
  const val CARD_ONBOARDING_COMPLETE = "affirm_card_onboarding_complete"
}
