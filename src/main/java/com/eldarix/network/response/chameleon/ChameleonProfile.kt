/*
 * Profile record that Moshi reads from JSON, with a nested Identity and three snake_case key
 * mappings. Every property is non-null, the Boolean included.
 */
package com.eldarix.network.response.chameleon

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChameleonProfile(
  val id: String,
  val name: String,
  @Json(name = "user_experience") val userExperience: String,
  val identity: Identity,
  @Json(name = "call_and_text_phone_number") val callAndTextPhoneNumber: Boolean,
  @Json(name = "sms_pin_code_override") val smsPinCodeOverride: String
)
