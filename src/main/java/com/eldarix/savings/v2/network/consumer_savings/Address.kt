/*
 * Holds a postal address decoded from JSON; only street2 may be null, and AddressJsonAdapter
 * requires every other field.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
  val street1: String,
  val street2: String?,
  val city: String,
  @Json(name = "region1_code") val region1Code: String,
  @Json(name = "postal_code") val postalCode: String,
  @Json(name = "country_code") val countryCode: String
)
