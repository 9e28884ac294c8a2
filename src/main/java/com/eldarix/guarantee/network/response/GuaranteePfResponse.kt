/*
 * Models the server's replies in a step-based guarantee flow as one closed family of JSON types,
 * where the "step" field tells which shape the rest of the body has. Every subtype carries the
 * flow id and its step label; most add a data payload, and some add an actions object holding
 * follow-up URLs. The Step enum pairs each label with its subtype, and the companion turns that
 * into a class-to-label map plus the key name, so a new step needs both a subtype and an enum
 * entry.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.response.PfUrl

sealed class GuaranteePfResponse {

  /**
   * Shared by every subtype, so callers can read the flow id from any reply before checking which
   * step it is.
   */
  @Json(name = "ari") abstract val flowAri: String

  /**
   * Subtypes that omit the annotation still bind to the JSON key "step", because Moshi falls back
   * to the property name.
   */
  @Json(name = "step") abstract val step: String

  /**
   * Has no data payload, only the URL to poll.
   */
  @JsonClass(generateAdapter = true) data class GuaranteePfPollingResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.Polling.stepName,
    @Json(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    @JsonClass(generateAdapter = true) data class Actions(
      @Json(name = "poll_underwriting") val pollUnderwriting: PfUrl
    )
  }

  @JsonClass(generateAdapter = true) data class GuaranteePfIdentifyUserResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.IdentifyUser.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : GuaranteePfResponse()

  /**
   * Matched by the label "income", not "verify_income"; the enum label, not the class name,
   * decides the match.
   */
  @JsonClass(generateAdapter = true) data class GuaranteePfVerifyIncomeResponse(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.VerifyIncome.stepName,
    @Json(name = "data") val data: GuaranteePfVerifyIncomeResponseData,
    @Json(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    @JsonClass(generateAdapter = true) data class Actions(
      @Json(name = "start_underwriting") val startUnderwriting: PfUrl
    )
  }

  /**
   * Same shape as the income reply but with its own data type, matched by "income_v2".
   */
  @JsonClass(generateAdapter = true) data class GuaranteePfVerifyIncomeV2Response(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.VerifyIncomeV2.stepName,
    @Json(name = "data") val data: GuaranteePfVerifyIncomeV2ResponseData,
    @Json(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    @JsonClass(generateAdapter = true) data class Actions(
      @Json(name = "start_underwriting") val startUnderwriting: PfUrl
    )
  }

  @JsonClass(generateAdapter = true) data class GuaranteePfCollectIncomeResponse(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.CollectIncome.stepName,
    @Json(name = "data") val data: GuaranteePfCollectIncomeResponseData,
    @Json(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    @JsonClass(generateAdapter = true) data class Actions(
      @Json(name = "submit_income") val submitIncome: PfUrl
    )
  }

  /**
   * Has no actions object, unlike the steps above, so only its data is carried.
   */
  @JsonClass(generateAdapter = true) data class GuaranteePfApprovedResponse(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.Approved.stepName,
    @Json(name = "data") val data: GuaranteePfApprovedResponseData
  ) : GuaranteePfResponse()

  /**
   * Groups the three success-screen versions; it has no Step entry of its own, so only V1, V2 or
   * V3 is ever chosen.
   */
  sealed class GuaranteePfApprovedShowSuccessResponse : GuaranteePfResponse() {
    @JsonClass(generateAdapter = true) data class GuaranteePfApprovedShowSuccessResponseV1(
      @Json(name = "ari") override val flowAri: String,
      override val step: String = Step.ApprovedShowSuccess.stepName,
      @Json(name = "data") override val data: GuaranteePfApprovedShowSuccessResponseData,
    ) : GuaranteePfApprovedShowSuccessResponse()

    @JsonClass(generateAdapter = true) data class GuaranteePfApprovedShowSuccessResponseV2(
      @Json(name = "ari") override val flowAri: String,
      override val step: String = Step.ApprovedShowSuccessV2.stepName,
      @Json(name = "data") override val data: GuaranteePfApprovedShowSuccessResponseData,
    ) : GuaranteePfApprovedShowSuccessResponse()

    @JsonClass(generateAdapter = true) data class GuaranteePfApprovedShowSuccessResponseV3(
      @Json(name = "ari") override val flowAri: String,
      override val step: String = Step.ApprovedShowSuccessV3.stepName,
      @Json(name = "data") override val data: GuaranteePfApprovedShowSuccessResponseData,
    ) : GuaranteePfApprovedShowSuccessResponse()

    /**
     * Declared here so code holding the parent type can read the shared payload without checking
     * which version it has.
     */
    @Json(name = "data") abstract val data: GuaranteePfApprovedShowSuccessResponseData
  }

  @JsonClass(generateAdapter = true) data class GuaranteePfDeclinedResponse(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.Declined.stepName,
    @Json(name = "data") val data: GuaranteePfDeclinedResponseData
  ) : GuaranteePfResponse()

  @JsonClass(generateAdapter = true) data class GuaranteePfDeclinedV2Response(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.DeclinedV2.stepName,
    @Json(name = "data") val data: GuaranteePfDeclinedV2ResponseData
  ) : GuaranteePfResponse()

  @JsonClass(generateAdapter = true) data class GuaranteePfJaldelinApplicationPromptResponse(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.JaldelinPrompt.stepName,
    @Json(name = "data") val data: GuaranteePfJaldelinApplicationPromptResponseData,
    @Json(name = "actions") val actions: Actions
  ) : GuaranteePfResponse() {
    @JsonClass(generateAdapter = true) data class Actions(
      @Json(name = "check_jaldelin") val checkJaldelin: PfUrl
    )
  }

  @JsonClass(generateAdapter = true) data class GuaranteePfExtendedVictimResponse(
    @Json(name = "ari") override val flowAri: String,
    override val step: String = Step.ExtendedVictim.stepName,
    @Json(name = "data") val data: GuaranteePfExtendedVictimResponseData,
  ) : GuaranteePfResponse()

  /**
   * Unlike the other subtypes, step has no default, so the reply must include it and the label is
   * kept as received.
   */
  @JsonClass(generateAdapter = true) data class GuaranteePfUnknownResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String
  ) : GuaranteePfResponse()

  /**
   * Each label and each class appears once, which TYPES relies on: associate keeps only the last
   * pair for a repeated class, so a reused class would lose all but one label.
   */
  enum class Step(val stepName: String, val responseClass: Class<out GuaranteePfResponse>) {
    Polling("polling", GuaranteePfPollingResponse::class.java),
    IdentifyUser("identify_user", GuaranteePfIdentifyUserResponse::class.java),
    Approved("approved", GuaranteePfApprovedResponse::class.java),
    ApprovedShowSuccess(
      "approved_show_success",
      GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV1::class.java
    ),
    ApprovedShowSuccessV2(
      "approved_show_success_v2",
      GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV2::class.java
    ),
    ApprovedShowSuccessV3(
      "approved_show_success_v3",
      GuaranteePfApprovedShowSuccessResponse.GuaranteePfApprovedShowSuccessResponseV3::class.java
    ),
    CollectIncome("collect_income", GuaranteePfCollectIncomeResponse::class.java),
    VerifyIncome("income", GuaranteePfVerifyIncomeResponse::class.java),
    VerifyIncomeV2("income_v2", GuaranteePfVerifyIncomeV2Response::class.java),
    JaldelinPrompt(
      "jaldelin_application_prompt", GuaranteePfJaldelinApplicationPromptResponse::class.java
    ),
    Declined("declined", GuaranteePfDeclinedResponse::class.java),
    DeclinedV2("declined_v2", GuaranteePfDeclinedV2Response::class.java),
    ExtendedVictim("extended_victim", GuaranteePfExtendedVictimResponse::class.java),
    Unknown("unknown", GuaranteePfUnknownResponse::class.java)
  }

  companion object {
    /**
     * Names the JSON key whose value selects the subtype; it matches the key mapped on step above.
     */
    const val DATA_DISCRIMINATOR = "step"
    /**
     * Built from all fourteen entries; for example, GuaranteePfDeclinedV2Response maps to
     * "declined_v2". Adding a Step entry is enough to extend it.
     */
    val TYPES: Map<Class<out GuaranteePfResponse>, String> =
      Step.entries.associate { it.responseClass to it.stepName }
  }
}
