/*
 * Request body pairing an sms or voice Channel with a phone number, sent as address, and an
 * iovation_blackbox string.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUrlRequestBody(
  val channel: Channel,
  @Json(name = "address")
  val phoneNumber: String,
  @Json(name = "iovation_blackbox")
  val iovationBlackBox: String
) {

  enum class Channel {
    sms, voice
  }
}
