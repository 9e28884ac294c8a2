package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

abstract class IdentityPfResponse {

  /**
   * Every field is non-null, so a missing or null line2 fails parsing instead of yielding null.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfAddressFields(
    @Json(name = "line1") val line1: String,
    @Json(name = "line2") val line2: String,
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String,
    @Json(name = "zipcode") val zipcode: String,
  )

  /**
   * If the JSON omits "step", the generated adapter falls back to the Approved step name; a
   * missing or null "ari" fails parsing.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfApprovedResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.Approved.stepName,
  ) : IdentityPfResponse()

  /**
   * "step" defaults like the other responses, but "data" is required.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfContinueOnWebResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.ContinueOnWeb.stepName,
    @Json(name = "data") val data: Data,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "cta") val cta: String,
      @Json(name = "url") val url: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>,
    )
  }

  /**
   * "data" is required here too.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfCreditFrozenResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.CreditFrozen.stepName,
    @Json(name = "data") val data: Data,
  ) : IdentityPfResponse() {
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>,
    )
  }
}
