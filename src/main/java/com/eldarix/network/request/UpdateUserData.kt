package com.eldarix.network.request

import com.eldarix.network.models.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the request for updating ssn and address details.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserData(
  val ssn : String,
  val address: Address,
  @Json(name = "normalized_address_ari")
  val normalizedAddressAri: String? = null,
)
