/*
 * Holds Moshi-decodable models that map fixed JSON keys onto Action properties, one model per
 * response shape. The nested data classes do not extend Actions, so the sealed class only groups
 * them by name, and a caller must pick the exact nested type to decode.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

sealed class Actions {
  /**
   * Both properties are non-null, so the generated adapter throws if confirm_term or back is
   * absent or null.
   */
  @JsonClass(generateAdapter = true)
  data class RenleVelActions(
    @Json(name = "confirm_term")
    val confirmTerm: Action,
    @Json(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class SplitPayAutopayActions(
    @Json(name = "submit_loan")
    val submitLoan: Action,
    @Json(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class AutopayActions(
    @Json(name = "submit_autopay_info")
    val submitAutopayInfo: Action,
    @Json(name = "back")
    val back: Action
  )

  /**
   * Here back is nullable, so a response may omit it or send null and still decode.
   */
  @JsonClass(generateAdapter = true)
  data class UnderwritingActions(
    @Json(name = "poll_underwriting")
    val pollUnderwriting: Action,
    @Json(name = "back")
    val back: Action?
  )

  @JsonClass(generateAdapter = true)
  data class InitiatedAnywhereActions(
    @Json(name = "start_underwriting")
    val startUnderwriting: Action,
    @Json(name = "back")
    val back: Action?
  )

  /**
   * Only one action is read; Moshi skips any back key or other unknown keys.
   */
  @JsonClass(generateAdapter = true)
  data class DownpaymentActions(
    @Json(name = "submit_downpayment_info")
    val submitDownpaymentInfo: Action
  )

  @JsonClass(generateAdapter = true)
  data class AdaptiveDownpaymentActions(
    @Json(name = "submit_downpayment_info")
    val submitDownpaymentInfo: Action,
    @Json(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class RenleVelAndPaymentSplitPayActions(
    @Json(name = "submit_disclosures_and_loan")
    val submitDisclosuresAndLoan: Action,
    @Json(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class ConfirmationActions(
    @Json(name = "confirm_loan")
    val confirmLoan: Action,
    @Json(name = "back")
    val back: Action
  )

  @JsonClass(generateAdapter = true)
  data class TimelineReviewActions(
    @Json(name = "submit_disclosures")
    val submitDisclosures: Action
  )
}
