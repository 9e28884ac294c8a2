/*
 * Holds the one address for an address confirmation request, serialized under the JSON key
 * address.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.Address

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitAddressConfirmationRequestBody(
  @Json(name = "address") val address: Address,
)
