/*
 * Runs the onboarding flow in the envelope at a path and extra query parameters given by the
 * caller. It forwards each reply as a `GetPelvoFenAppResponse`. That response has all fields
 * nullable and holds a nested `CorrelationData` and `FailureContext`, each with its own generated
 * adapter. The error and close callbacks go to the base class, and `close` also calls `onClose`
 * directly. Data flows one way: envelope JSON into the converter, then into `onData`.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.squareup.moshi.JsonClass
import app.pelvofen.envelope2.AbandonOnCloseAction
import app.pelvofen.envelope2.FailureReportCallback
import app.pelvofen.envelope2.OnboardingResponseHandler
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeExperience

/**
 * Unlike the loan experience, the path is used exactly as given, with no placeholder substitution.
 */
class PelvoFenOnboardingExperience(
  path: String,
  additionalQueryParams: Map<String, String>,
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  onError: FailureReportCallback,
  private val onData: OnboardingResponseHandler,
  private val onClose: AbandonOnCloseAction,
) : EnvelopeExperience(
    name = "Debit+ Onboarding",
    path = path,
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError,
    onClose = onClose,
    additionalQueryParams = additionalQueryParams
  ) {
  override fun close() {
    // Closing goes straight to the caller's abandon action and does not call any superclass
    // `close`.
    onClose.invoke()
  }

  override fun didReceiveData(dataJson: String) {
    // The cast to a non-null type throws if the converter yields null, so `onData` never receives
    // null here.
    val response = jsonToPojoSerializer.fromJson2<GetPelvoFenAppResponse?>(dataJson, GetPelvoFenAppResponse::class.java) as GetPelvoFenAppResponse
    // Every field of the response may be null, so the handler must check each one it uses.
    onData(response)
  }

  /* ===========================================================
       Response payload
       =========================================================== */
  @JsonClass(generateAdapter = true)
  data class GetPelvoFenAppResponse(
    val shouldDeeplinkPelvoFen: Boolean?,
    val startPlaidFlow: Boolean?,
    val onboardingFlowAri: String?,
    val showWelcomeScreen: Boolean?,
    val colorway: String?,
    val usePlaidUpdateMode: Boolean?,
    val plaidAccountId: String?,
    val plaidItemId: String?,
    val event: String?,
    val phase: String?,
    val phaseName: String?,
    val phaseDuration: Long?,
    val transitionType: String?,
    val currentStep: String?,
    val previousStep: String?,
    val correlationData: CorrelationData?,
    val isFailure: Boolean?,
    val failureContext: FailureContext?
  )

  /* ===========================================================
     Correlation
     =========================================================== */
  @JsonClass(generateAdapter = true)
  data class CorrelationData(
    val flowAri: String?,
    val correlationId: String?,
    val deviceId: String?,
    val sentryTraceId: String?,
  )

  /* ===========================================================
     Failure context
     =========================================================== */
  @JsonClass(generateAdapter = true)
  data class FailureContext(
    val errorCode: String?,
    val errorType: String?,
    val errorMessage: String?,
    val httpStatus: Int?,
    val failureStep: String?,
  )
}
