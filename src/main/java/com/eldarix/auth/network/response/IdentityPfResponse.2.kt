package com.eldarix.auth.network.response

import Eu.q_2
import Eu.s_2

import com.eldarix.auth.network.api.response.PfUrl
import com.eldarix.network.models.Address

sealed class IdentityPfResponse {

  @q_2(name = "ari") abstract val ari: String
  /**
   * Only the response side is lowercased before comparing, so a step whose stepName has capitals
   * never matches.
   */
  @q_2(name = "step") abstract val step: String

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

  @s_2(generateAdapter = true)
  data class FlowCopyValue(
      @q_2(name = "format") val format: String = "plaintext",
      @q_2(name = "value") val value: String
  )

  /**
   * The step defaults to AddressConfirmation, so instances built without it still map to that
   * step.
   */
  @s_2(generateAdapter = true)
  data class IdentityPfAddressConfirmationResponse(
      @q_2(name = "ari") override val ari: String,
      @q_2(name = "step") override val step: String = Step.AddressConfirmation.stepName,
      @q_2(name = "data") val data: Data,
      @q_2(name = "actions") val actions: Actions
  ) : IdentityPfResponse() {

    @s_2(generateAdapter = true)
    data class Actions(
        @q_2(name = "submit_address_confirmation") val submitAddressConfirmation: PfUrl,
        @q_2(name = "edit_address_confirmation") val editAddressConfirmation: PfUrl
    )

    @s_2(generateAdapter = true)
    data class Data(
        @q_2(name = "header") val header: String,
        @q_2(name = "body") val body: List<String>,
        @q_2(name = "fields") val fields: Fields?,
        @q_2(name = "possible_addresses") val possibleAddresses: List<Address>,
        @q_2(name = "edit_cta") val editCta: String?,
        @q_2(name = "submit_cta") val submitCta: String,
        @q_2(name = "flow_copy") val flowCopy: Map<String, FlowCopyValue>
    ) {

      @s_2(generateAdapter = true)
      data class Fields(
          @q_2(name = "address") val address: IdentityPfAddressFields
      )
    }
  }
}
