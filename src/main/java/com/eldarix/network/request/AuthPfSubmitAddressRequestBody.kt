/*
 * Request body that carries an iovation_blackbox string, an Address and a list of AuthPfDisclosure
 * entries; all three are non-null.
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfSubmitAddressRequestBody(
  @Json(name = "iovation_blackbox") val iovationBlackbox: String,
  @Json(name = "address") val address: Address,
  @Json(name = "disclosures") val disclosures: List<AuthPfDisclosure>
)
