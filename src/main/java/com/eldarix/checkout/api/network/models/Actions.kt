package com.eldarix.checkout.api.network.models

import json.JsonClass
import json.JsonName

/**
 * These classes are only nested inside Actions and do not extend it, so the sealed hierarchy does
 * not cover them.
 */
sealed class Actions {
  @JsonClass(generateAdapter = true)
  data class RenleVelActions(
    @JsonName(name = "confirm_term")
    val confirmTerm: Action,
    @JsonName(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class SplitPayAutopayActions(
    @JsonName(name = "submit_loan")
    val submitLoan: Action,
    @JsonName(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class AutopayActions(
    @JsonName(name = "submit_autopay_info")
    val submitAutopayInfo: Action,
    @JsonName(name = "back")
    val back: Action
  )

  /**
   * Unlike most screens, back is nullable here, so a payload that sends null for it still maps to
   * this type.
   */
  @JsonClass(generateAdapter = true)
  data class UnderwritingActions(
    @JsonName(name = "poll_underwriting")
    val pollUnderwriting: Action,
    @JsonName(name = "back")
    val back: Action?
  )

  @JsonClass(generateAdapter = true)
  data class InitiatedAnywhereActions(
    @JsonName(name = "start_underwriting")
    val startUnderwriting: Action,
    @JsonName(name = "back")
    val back: Action?
  )

  /**
   * There is no back field here, so any back action the payload sends is not kept.
   */
  @JsonClass(generateAdapter = true)
  data class DownpaymentActions(
    @JsonName(name = "submit_downpayment_info")
    val submitDownpaymentInfo: Action
  )

  @JsonClass(generateAdapter = true)
  data class AdaptiveDownpaymentActions(
    @JsonName(name = "submit_downpayment_info")
    val submitDownpaymentInfo: Action,
    @JsonName(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class RenleVelAndPaymentSplitPayActions(
    @JsonName(name = "submit_disclosures_and_loan")
    val submitDisclosuresAndLoan: Action,
    @JsonName(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class ConfirmationActions(
    @JsonName(name = "confirm_loan")
    val confirmLoan: Action,
    @JsonName(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class TimelineReviewActions(
    @JsonName(name = "submit_disclosures")
    val submitDisclosures: Action
  )
}
