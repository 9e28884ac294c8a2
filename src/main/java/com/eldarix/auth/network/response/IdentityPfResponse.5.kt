package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.auth.network.api.response.PfUrl

/**
 * Every step response has an ari and a step string, and step is kept as a raw String rather than a
 * Step.
 */
sealed class IdentityPfResponse {
  abstract val ari: String
  abstract val step: String

  /**
   * Each stepName is the exact "step" string on the wire and is the default step of one subclass
   * below.
   */
  enum class Step(
    val stepName: String
  ) {
    EmailVerification("IDENTITY_EMAIL_VERIFICATION"),
    FullSsnAndAddress("IDENTITY_FULL_SSN_AND_ADDRESS"),
    AutomatedDecline("IDENTITY_AUTOMATED_DECLINE"),
    UnscheduledMaintenance("SYSTEM_UNAVAILABLE_UNSCHEDULED_MAINTENANCE"),
    ScheduledMaintenance("SYSTEM_UNAVAILABLE_SCHEDULED_MAINTENANCE"),
    SystemError("SYSTEM_ERROR");
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfEmailVerificationResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.EmailVerification.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "email_ari") val emailAri: String
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_email_verification") val submitEmailVerification: PfUrl
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfFullSsnAndAddressResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.FullSsnAndAddress.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {
      @JsonClass(generateAdapter = true)
      data class Fields(
        @Json(name = "ssn") val ssn: String,
        @Json(name = "address") val address: IdentityPfAddressFields
      )
    }

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_full_ssn_and_address") val submitSsnAndAddress: PfUrl
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfAutomatedDeclineResponse (
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.AutomatedDecline.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    )

    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?
    )
  }

  // System error.
  @JsonClass(generateAdapter = true)
  data class IdentityPfSystemErrorResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.SystemError.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?,
      @Json(name = "try_again") val submitEmailVerification: PfUrl?
    )
  }

  // Unscheduled maintenance error.
  @JsonClass(generateAdapter = true)
  data class IdentityPfUnscheduledMaintenanceResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.UnscheduledMaintenance.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?,
      @Json(name = "try_again") val submitEmailVerification: PfUrl?
    )
  }

  // Scheduled maintenance error.
  @JsonClass(generateAdapter = true)
  data class IdentityPfScheduleMaintenanceResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.ScheduledMaintenance.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions?,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
    )

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "back_for_v2") val back: PfUrl?,
      @Json(name = "try_again") val submitEmailVerification: PfUrl?
    )
  }
}
