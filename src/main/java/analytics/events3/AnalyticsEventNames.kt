/*
 * Holds the analytics event names as compile-time string constants, so each value is inlined where
 * it is used. Most names are snake_case impression or tap events. Screen states, amount checks and
 * loan actions each get their own name.
 */
package analytics.events3

object AnalyticsEventNames {

  const val merchantBoostImpressed = "merchant_boost_impressed"

  const val availableCreditsImpressed = "available_credits_impressed"

  const val creditsHigherThanAvailableImpressed = "credits_higher_than_available_impressed"

  const val downPaymentRequiredImpressed = "down_payment_required_impressed"

  const val amountEnteredHigherThanEligibleImpressed = "amount_entered_higher_than_eligible_impressed"

  const val amountEnteredLowerThanEligibleImpressed = "amount_entered_lower_than_eligible_impressed"

  const val userImpressesUnderwritingLoadingState = "user_impresses_underwriting_loading_state"

  const val userImpressesGeneratingVirtualCardLoadingState =
    "user_impresses_generating_virtual_card_loading_state"

  /**
   * Unlike the other values, these two are PascalCase, so a consumer must match the exact string.
   */
  const val amountEntryScreenBackArrow = "AmountEntryScreenBackArrow"

  const val applyAvailableCredits = "ApplyAvailableCredits"

  const val userTappedEditLoan = "user_tapped_edit_loan"

  const val userTappedCancelLoan = "user_tapped_cancel_loan"

  const val userTappedRequestNewLoan = "user_tapped_request_new_loan"

  const val userTappedEnvelopeCheckoutCancel = "user_tapped_envelope_checkout_cancel"
}
