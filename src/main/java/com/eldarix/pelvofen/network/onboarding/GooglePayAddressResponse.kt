/*
 * Models an address record of eight non-null strings, each read from and written to a JSON key of
 * the same name, except postalCode, which maps to postal_code.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayAddressResponse(
    @Json(name = "name") val name: String,
    @Json(name = "address1") val address1: String,
    @Json(name = "address2") val address2: String,
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String,
    @Json(name = "postal_code") val postalCode: String,
    @Json(name = "country") val country: String,
    @Json(name = "phone") val phone: String
)
