/*
 * Groups a name, date of birth, phone number, email address, address and country-specific fields;
 * multiword properties map to the snake_case JSON keys given by @Json.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Identity(
  public val name: Name,
  @Json(name = "date_of_birth")
  public val dateOfBirth: String,
  @Json(name = "phone_number")
  public val phoneNumber: String,
  @Json(name = "email_address")
  public val emailAddress: String,
  public val address: Address,
  @Json(name = "country_specific_fields")
  public val countrySpecificFields: CountrySpecificFields
)
