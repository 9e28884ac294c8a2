/*
 * Carries a channel, written by enum name as sms or voice, plus strings under the JSON keys
 * "address" and "iovation_blackbox".
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUrlRequestBody(
    val channel: Channel,
    @Json(name = "address") val phoneNumber: String,
    @Json(name = "iovation_blackbox") val iovationBlackBox: String
) {
  enum class Channel {
    sms, voice;
  }
}
