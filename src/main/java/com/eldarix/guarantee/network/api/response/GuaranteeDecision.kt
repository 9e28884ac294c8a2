/*
 * Holds a guarantee decision parsed from JSON, keeping the raw state string and turning it into an
 * enum only when decisionState is read. Strings with no matching value resolve to UNKNOWN instead
 * of failing. decisionReason is parsed from the free-form reason string, not from declineReason.
 */
package com.eldarix.guarantee.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeDecision(
  @Json(name = "decision_state")
  val _decisionState: String,
  @Json(name = "missing_fields")
  val missingFields: List<String>? = null,
  @Json(name = "decline_reason")
  val declineReason: GuaranteeDeclineReason? = null,
  val reason: String? = null,
) {

  enum class DecisionState(val value: String) {
    APPROVED("approved"),
    DECLINED("declined"),
    MORE_INFORMATION("more_information"),
    INCREASED("increased"),
    UNKNOWN("unknown");

    companion object {
      /**
       * Linear search over every constant, so a string with no match, such as "pending", yields
       * UNKNOWN.
       */
      fun decisionType(value: String) = values().find { it.value == value } ?: UNKNOWN
    }
  }

  enum class DecisionReason(val value: String) {
    CREDIT_FROZEN("credit_frozen"),
    EXPOSURE_FICO("exposure_fico"),
    OVERDUE("overdue"),
    PAYMENT_OBLIGATION_LIMIT("payment_obligation_limit"),
    UNKNOWN("unknown");

    companion object {
      fun decisionReason(value: String) = values().find { it.value == value } ?: UNKNOWN
    }
  }

  val decisionState: DecisionState
    get() = DecisionState.decisionType(_decisionState)

  val decisionReason: DecisionReason
    get() = reason?.let { DecisionReason.decisionReason(it) } ?: DecisionReason.UNKNOWN
}
