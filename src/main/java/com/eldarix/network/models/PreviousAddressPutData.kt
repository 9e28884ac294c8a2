/*
 * Request body carrying a previous address under previous_address and an optional normalized
 * address ari, which is null by default.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousAddressPutData(
  @Json(name = "previous_address")
  val address: Address,
  @Json(name = "normalized_address_ari")
  val normalizedAddressAri: String? = null,
)
