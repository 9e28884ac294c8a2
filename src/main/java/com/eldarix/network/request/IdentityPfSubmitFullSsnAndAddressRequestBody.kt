/*
 * Holds an ssn string and an Address, which Moshi maps to the JSON keys "ssn" and "address".
 */
package com.eldarix.network.request

import com.eldarix.network.models.Address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitFullSsnAndAddressRequestBody(
  @Json(name = "ssn")
  val ssn: String,
  @Json(name = "address")
  val address: Address
)
