/*
 * Holds a single Address that Moshi maps to and from the JSON key "address".
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitAddressConfirmationRequestBody(
  @Json(name = "address")
  val address: Address
)
