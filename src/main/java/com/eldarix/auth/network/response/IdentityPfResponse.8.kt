package com.eldarix.auth.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class IdentityPfResponse {

  /**
   * [IdentityPfResponse] for the PII confirmation step
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfPiiConfirmationResponse(
    @Json(name = "ari") override val ari: String,
    @Json(name = "step") override val step: String = Step.PiiConfirmation.stepName,
    @Json(name = "data") val data: Data,
    @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {

    /**
     * Every property is required, so a missing key fails decoding.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
      @Json(name = "header") val header: String,
      @Json(name = "body") val body: List<String>,
      @Json(name = "fields") val fields: Fields,
      @Json(name = "cta") val cta: String,
      @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {
      /**
       * Each field defaults to null, so Moshi decodes a response that omits any of "ssn", "dob" or
       * "name" without failing.
       */
      @JsonClass(generateAdapter = true)
      data class Fields(
        @Json(name = "ssn") val ssn: String? = null,
        @Json(name = "dob") val dob: String? = null,
        @Json(name = "name") val name: Name? = null
      ) {

        /**
         * None of these has a default. A "name" object that lacks "first", "last" or "suffix"
         * makes the generated adapter throw a JsonDataException.
         */
        @JsonClass(generateAdapter = true)
        data class Name(
          @Json(name = "first") val first: String,
          @Json(name = "last") val last: String,
          @Json(name = "suffix") val suffix: Suffix
        ) {

          @JsonClass(generateAdapter = true)
          data class Suffix(
            @Json(name = "placeholder") val placeholder: String,
            @Json(name = "values") val values: List<String>
          )
        }
      }
    }

    @JsonClass(generateAdapter = true)
    data class Actions(
      @Json(name = "submit_pii_confirmation") val submitPiiConfirmation: PfUrl
    )
  }
}
