/*
 * Request body for creating a user, where @Json renames camel-case properties to the snake-case
 * keys the adapter reads and writes, and only disclosure may be null.
 */
package com.eldarix.network.request

import com.eldarix.network.models.User
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserRequestData(
  @Json(name = "dob") val birthDate: String,
  val disclosure: CreateUserDisclosure?,
  val email: String,
  val name: User.Name,
  @Json(name = "phone_number") val phoneNumber: String,
  @Json(name = "ssn_last4") val ssnLast4: String,
  @Json(name = "is_personalized_services_active") val isPersonalServicesActive: Boolean = false
)
