/*
 * Two required fields: a string sent as `iovation_blackbox` and a boolean sent as `use_voice`.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthPfResendPhonePinRequestBody(

  @Json(name = "iovation_blackbox")
  val iovationBlackbox: String,

  @Json(name = "use_voice")
  val shouldUseVoice: Boolean

)
