/*
 * User creation response whose Json annotations map snake_case keys such as phone_number to
 * properties, where only personalizedServicesActive may be null or absent.
 */
package com.eldarix.network.response

import com.eldarix.network.models.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserResponse(
  val id: String,
  val email: String,
  val name: User.Name,
  @Json(name = "phone_number") val phoneNumber: String,
  @Json(name = "is_personalized_services_active") val personalizedServicesActive: Boolean? = null,
  val dob: String,
  @Json(name = "response_url") val responseUrl: String
)
