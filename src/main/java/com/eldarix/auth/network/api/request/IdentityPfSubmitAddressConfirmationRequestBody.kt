package com.eldarix.auth.network.api.request

import moshi.Json
import moshi.JsonClass
import com.eldarix.network.models.Address

/**
 * Serialized under "address". A missing or null address fails reading.
 */
@JsonClass(generateAdapter = true)
data class IdentityPfSubmitAddressConfirmationRequestBody(
  @Json(name = "address") val address: Address,
)
