package com.eldarix.network.response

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
  val reason: String? = null
) {
  val decisionState
    get() = DecisionState.decisionType(_decisionState)

  val decisionReason: Any
    get() = reason?.let { DecisionReason.decisionReason(it) } ?: DecisionReason.UNKNOWN

  enum class DecisionState(val value: String) {
    APPROVED("approved"),
    DECLINED("declined"),
    MORE_INFORMATION("more_information"),

    // Should only exist if we fail to deserialize the state to what we expect it to be.
    UNKNOWN("unknown");

    companion object {
      fun decisionType(value: String): DecisionState =
        DecisionState.values().firstOrNull { it.value == value } ?: UNKNOWN
    }
  }

  enum class DecisionReason(val value: String) {
    EXPOSURE_FICO("exposure_fico"),
    OVERDUE("overdue"),

    // Should only exist if we fail to deserialize the reason to what we expect it to be.
    UNKNOWN("unknown");

    companion object {
      fun decisionReason(value: String): DecisionReason =
        DecisionReason.values().firstOrNull { it.value == value } ?: UNKNOWN
    }
  }
}
