/*
 * Holds a postal address as eight non-null strings, with Moshi mapping the snake_case JSON keys to
 * these properties through a generated adapter.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
  @Json(name = "street_number") val streetNumber: String,
  @Json(name = "street_name") val streetName: String,
  @Json(name = "street_type") val streetType: String,
  @Json(name = "unit_type") val unitType: String,
  @Json(name = "unit_id") val unitID: String,
  val city: String,
  val subdivision: String,
  @Json(name = "postal_code") val postalCode: String
)
