package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.network.models.Address

sealed class IdentityPfResponse {

  @Json(name = "ari") abstract val ari: String
  /**
   * Only the response side is lowercased before comparing, so a step whose stepName has capitals
   * never matches.
   */
  @Json(name = "step") abstract val step: String

  // Matches the raw step name case-insensitively, falling back to Unknown.
  fun getStep(): Step = Step.entries.firstOrNull { it.stepName == step.lowercase() } ?: Step.Unknown

  /** Step discriminator key and the map from response class to step name. */
  companion object {
    /**
     * This JSON key selects the subclass, so it must match the name of the step property.
     */
    const val DATA_DISCRIMINATOR = "step"

    /**
     * Each step's response class becomes a key mapped to that step's name. If two steps share a
     * class, associate keeps the later entry.
     */
    val TYPES = Step.entries.associate { it.responseClass to it.stepName }
  }

  @JsonClass(generateAdapter = true)
  data class FlowCopyValue(
      @Json(name = "format") val format: String = "plaintext",
      @Json(name = "value") val value: String
  )

  /**
   * The step defaults to AddressConfirmation, so instances built without it still map to that
   * step.
   */
  @JsonClass(generateAdapter = true)
  data class IdentityPfAddressConfirmationResponse(
      @Json(name = "ari") override val ari: String,
      @Json(name = "step") override val step: String = Step.AddressConfirmation.stepName,
      @Json(name = "data") val data: Data,
      @Json(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {

    @JsonClass(generateAdapter = true)
    data class Actions(
        @Json(name = "submit_address_confirmation") val submitAddressConfirmation: PfUrl,
        @Json(name = "edit_address_confirmation") val editAddressConfirmation: PfUrl
    )

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "header") val header: String,
        @Json(name = "body") val body: List<String>,
        @Json(name = "fields") val fields: Fields?,
        @Json(name = "possible_addresses") val possibleAddresses: List<Address>,
        @Json(name = "edit_cta") val editCta: String?,
        @Json(name = "submit_cta") val submitCta: String,
        @Json(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {

      @JsonClass(generateAdapter = true)
      data class Fields(
          @Json(name = "address") val address: IdentityPfAddressFields
      )
    }
  }
}
