/*
 * Request body holding a user's birth date, email, name and phone number, plus an optional
 * disclosure, for Moshi serialization.
 */
package com.eldarix.network.request

import com.eldarix.network.models.User
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserV2RequestData(
  val birthDate: String,
  val disclosure: CreateUserDisclosure?,
  val email: String,
  val name: User.Name,
  val phoneNumber: String
)
