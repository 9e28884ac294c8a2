/*
 * Pairs a country with a social security number, whose JSON key is social_security_number.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CountrySpecificFields(
  public val country: String,
  @Json(name = "social_security_number")
  public val socialSecurityNumber: String
)
