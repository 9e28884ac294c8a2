/*
 * Holds the address-submission request: the iovation_blackbox string, an Address and a list of
 * AuthPfDisclosure entries, each required and non-null.
 */
package com.eldarix.auth.network.request

import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.network.models.Address
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AuthPfSubmitAddressRequestBody(
  @Json(name = "iovation_blackbox") val iovationBlackbox: String,
  @Json(name = "address") val address: Address,
  @Json(name = "disclosures") val disclosures: List<AuthPfDisclosure>
)
