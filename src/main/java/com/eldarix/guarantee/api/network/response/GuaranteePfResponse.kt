/*
 * Models the Guarantee backend's step-based replies as a sealed hierarchy that Moshi parses
 * through generated adapters. Every subclass carries the flow ARI and a step string, which
 * defaults to its StepType name, and most add step-specific data or an Actions object holding the
 * PfUrl for the next call. StepType pairs each wire step name with its subclass, and the companion
 * turns that into a lookup from class to step name.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as Name
import com.eldarix.guarantee.network.response.GuaranteePfDeclinedResponseData
import com.eldarix.guarantee.network.response.GuaranteePfExtendedVictimResponseData

/** Payload received from Guarantee backend */
sealed class GuaranteePfResponse {
  /**
   * Wire name of the current step; subclasses other than the unknown one default it to their
   * StepType name, so Moshi's codegen adapter fills it in when the JSON omits the key.
   */
  @Name(name = "step")
  abstract val step: String

  /** ARI of the initialized flow */
  @Name(name = "ari")
  abstract val flowAri: String

  /** Polling response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfPollingResponse(
      @Name(name = "ari") override val flowAri: String,
      @Name(name = "step") override val step: String = StepType.Polling.stepName,
      @Name(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    /**
     * Carries the URL under poll_underwriting, the only action a polling step offers.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
        @Name(name = "poll_underwriting") val pollUnderwriting: PfUrl
    )
  }

  /** Identify user response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfIdentifyUserResponse(
      @Name(name = "ari") override val flowAri: String,
      @Name(name = "step") override val step: String = StepType.IdentifyUser.stepName,
      @Name(name = "data") val data: Data,
      @Name(name = "actions") val actions: Actions
  ) : GuaranteePfResponse()

  /** Approved response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfApprovedResponse(
      @Name(name = "ari") override val flowAri: String,
      override val step: String = StepType.Approved.stepName,
      @Name(name = "data") val data: GuaranteePfApprovedResponseData
  ) : GuaranteePfResponse()

  /** Approved show-success response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfApprovedShowSuccessResponse(
      @Name(name = "ari") override val flowAri: String,
      override val step: String = StepType.ApprovedShowSuccess.stepName,
      @Name(name = "data") val data: GuaranteePfApprovedShowSuccessResponseData
  ) : GuaranteePfResponse()

  /** Verify Income response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfVerifyIncomeResponse(
      @Name(name = "ari") override val flowAri: String,
      override val step: String = StepType.VerifyIncome.stepName,
      @Name(name = "data") val data: GuaranteePfVerifyIncomeResponseData,
      @Name(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    /**
     * Holds the start_underwriting URL that the client follows after income verification is shown.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
        @Name(name = "start_underwriting") val startUnderwriting: PfUrl
    )
  }

  /** Collect Income response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfCollectIncomeResponse(
      @Name(name = "ari") override val flowAri: String,
      override val step: String = StepType.CollectIncome.stepName,
      @Name(name = "data") val data: GuaranteePfCollectIncomeResponseData,
      @Name(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    /**
     * Holds the submit_income URL used to send the collected income.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(
        @Name(name = "submit_income") val submitIncome: PfUrl
    )
  }

  /** Declined response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfDeclinedResponse(
      @Name(name = "ari") override val flowAri: String,
      override val step: String = StepType.Declined.stepName,
      @Name(name = "data") val data: GuaranteePfDeclinedResponseData
  ) : GuaranteePfResponse()

  /** Extended victim response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfExtendedVictimResponse(
      @Name(name = "ari") override val flowAri: String,
      override val step: String = StepType.ExtendedVictim.stepName,
      @Name(name = "data") val data: GuaranteePfExtendedVictimResponseData
  ) : GuaranteePfResponse()

  /** Unknown step response */
  @JsonClass(generateAdapter = true)
  data class GuaranteePfUnknownResponse(
      @Name(name = "ari") override val flowAri: String,
      @Name(name = "step") override val step: String
  ) : GuaranteePfResponse()

  /** Enum for easier querying of steps */
  enum class StepType(val stepName: String, val responseClass: Class<out GuaranteePfResponse>) {
    /**
     * Wire names must match the backend exactly and need not echo the entry name: VerifyIncome is
     * "income", not "verify_income", so GuaranteePfVerifyIncomeResponse defaults its step to
     * "income". Unknown names "unknown", but its class has no default and keeps whatever step
     * string arrived.
     */
    Polling("polling", GuaranteePfPollingResponse::class.java),
    IdentifyUser("identify_user", GuaranteePfIdentifyUserResponse::class.java),
    Approved("approved", GuaranteePfApprovedResponse::class.java),
    ApprovedShowSuccess(
        "approved_show_success",
        GuaranteePfApprovedShowSuccessResponse::class.java),
    CollectIncome("collect_income", GuaranteePfCollectIncomeResponse::class.java),
    VerifyIncome("income", GuaranteePfVerifyIncomeResponse::class.java),
    Declined("declined", GuaranteePfDeclinedResponse::class.java),
    ExtendedVictim("extended_victim", GuaranteePfExtendedVictimResponse::class.java),
    Unknown("unknown", GuaranteePfUnknownResponse::class.java);
  }

  /**
   * Built once when the companion initializes by folding the nine StepType entries into a map.
   * Each class appears in only one entry, so no key overwrites another and the map has nine
   * entries. For example, GuaranteePfVerifyIncomeResponse::class.java maps to "income".
   */
  companion object {
    /** Step name of each response class */
    val stepNameByClass: Map<Class<out GuaranteePfResponse>, String> =
        StepType.values().associate { it.responseClass to it.stepName }
  }
}
