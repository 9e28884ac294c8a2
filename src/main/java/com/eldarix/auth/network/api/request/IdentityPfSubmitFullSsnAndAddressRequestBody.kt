/*
 * Carries an SSN string and an Address for one request, mapped to the JSON keys ssn and address.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.network.models.Address

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitFullSsnAndAddressRequestBody(
  @Json(name = "ssn") val ssn: String,
  @Json(name = "address") val address: Address,
)
