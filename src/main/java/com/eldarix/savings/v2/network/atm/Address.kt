/*
 * Holds a postal address from JSON, where two properties map to snake_case keys through @Json.
 */
package com.eldarix.savings.v2.network.atm

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
	@Json(name = "address_line_1") val addressLine_1: String,
	val city: String,
	val state: String,
	@Json(name = "zip_code") val zipCode: String,
	val country: String
)
