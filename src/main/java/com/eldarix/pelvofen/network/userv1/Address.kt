/*
 * Postal address mapped from JSON, where two keys use snake_case names and only street2 may be
 * null.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
  val street1: String,
  val street2: String?,
  val city: String,
  @Json(name = "region1_code") val region1Code: String,
  @Json(name = "postal_code") val postalCode: String,
)
