/*
 * Login payload serialized under keys ioBB, expand_user and response; doExpandUser defaults to
 * true.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestBody(
  @Json(name = "ioBB")
  val deviceBiometric: String,
  @Json(name = "expand_user")
  val doExpandUser: Boolean = true,
  @Json(name = "response")
  val pin: String
)
