/*
 * Models the JSON responses of a multi-step identity flow as a sealed hierarchy, with one subclass
 * per step plus a fallback. Each response carries the flow's ari and its step label. The Step enum
 * ties every label to its subclass, and getStep maps a received label back to an enum entry.
 * Step-specific payloads hold the ids, token and follow-up PfUrl for the next call.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.Json

sealed class IxsafenPfResponse {

  @Json(name = "ari") abstract val flowAri: String
  @Json(name = "step") abstract val step: String

  // Resolves the raw step name case-insensitively, falling back to the unknown step.
  fun getStep(): Step =
    Step.values().firstOrNull {
      // Only the received value is lowercased, and every stepName is already lowercase, so
      // "Identity/IXSAFEN_PID" resolves to IxsafenPfStartStep while an unmatched label such as
      // "identity/other" yields IxsafenPfUnknownStep.
      it.stepName == step.lowercase()
    } ?: Step.IxsafenPfUnknownStep

  /**
   * The step default equals IxsafenPfInitStep's stepName, so building this without a step still
   * makes getStep return IxsafenPfInitStep; the other step subclasses follow the same pattern.
   */
  data class IxsafenPfInitResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.IxsafenPfInitStep.stepName,
    @Json(name = "actions") val actions: Actions
  ) : IxsafenPfResponse() {
    data class Actions(
      @Json(name = "init_ixsafen") val submitPhoneNumber: PfUrl
    )
  }

  data class IxsafenPfStartResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.IxsafenPfStartStep.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IxsafenPfResponse() {

    data class Data(
      @Json(name = "applicant_id") val applicantId: String,
      @Json(name = "sdk_token") val sdkToken: String
    )

    data class Actions(
      @Json(name = "submit_ixsafen_pid") val submitUrl: PfUrl
    )
  }

  data class IxsafenPfPendingResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.IxsafenPfPendingStep.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IxsafenPfResponse() {

    data class Data(
      @Json(name = "check_id") val checkId: String
    )

    data class Actions(
      @Json(name = "poll_ixsafen_pid") val pollUrl: PfUrl
    )
  }

  data class IxsafenPfFinishedResponse(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String = Step.IxsafenPfFinishedStep.stepName
  ) : IxsafenPfResponse()

  /**
   * Has no default step and keeps whatever label arrived, so getStep on it returns
   * IxsafenPfUnknownStep unless that label happens to match a known stepName.
   */
  data class Unknown(
    @Json(name = "ari") override val flowAri: String,
    @Json(name = "step") override val step: String
  ) : IxsafenPfResponse()

  enum class Step(
    val stepName: String,
    val responseClass: Class<out IxsafenPfResponse>
  ) {
    IxsafenPfInitStep(
      stepName = "identity/ixsafen_pid_init",
      responseClass = IxsafenPfInitResponse::class.java
    ),
    IxsafenPfStartStep(
      stepName = "identity/ixsafen_pid",
      responseClass = IxsafenPfStartResponse::class.java
    ),
    IxsafenPfPendingStep(
      stepName = "identity/ixsafen_pid_pending",
      responseClass = IxsafenPfPendingResponse::class.java
    ),
    IxsafenPfFinishedStep(
      stepName = "identity/ixsafen_pid_finished",
      responseClass = IxsafenPfFinishedResponse::class.java
    ),
    IxsafenPfUnknownStep(
      stepName = "unknown",
      responseClass = Unknown::class.java
    )
  }

  companion object {
    const val DATA_DISCRIMINATOR = "step"
    /**
     * Keyed by class, with one entry per Step entry; the five classes are distinct, so no entry is
     * overwritten, and each maps to the label expected under the DATA_DISCRIMINATOR field.
     */
    val TYPES = Step.values().associate { it.responseClass to it.stepName }
  }
}
