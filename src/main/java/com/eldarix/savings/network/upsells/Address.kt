/*
 * Holds a postal address read from JSON. Only street2 may be null, and three fields map to
 * snake_case JSON names.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
  val street1: String,
  val street2: String?,
  val city: String,
  @Json(name = "region1_code") val region1Code: String,
  @Json(name = "postal_code") val postalCode: String,
  @Json(name = "country_code") val countryCode: String,
)
