/*
 * Request body that pairs an address with an optional normalized_address_ari string.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressConfirmPut(
  val address: Address,
  @Json(name = "normalized_address_ari") val normalizedAddressAri: String? = null
)
