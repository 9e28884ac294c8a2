package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.auth.network.api.response.PfUrl

/**
 * Every subtype overrides ari and step. Step defaults to that subtype's own Step name, so an
 * instance built in code without a step still carries the matching one.
 */
sealed class IdentityPfResponse {

  @JsonClass(generateAdapter = true)
  data class IdentityPfDeclinedResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.Declined.stepName,
    @Json(name = "data") val data: Data
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    )
  }

  @JsonClass(generateAdapter = true)
  data class IdentityPfEmailUpdateResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.EmailUpdate.stepName,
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
      data class Fields(@Json(name = "email") val email: String)
    }

    /**
     * Holds one action, the PfUrl for submitting the email update.
     */
    @JsonClass(generateAdapter = true)
    data class Actions(@Json(name = "submit_email_update") val submitEmailUpdate: PfUrl)
  }
}
