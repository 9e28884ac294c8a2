/*
 * Moshi model for passkey request options: challenge, timeout and userVerification are required,
 * while allowCredentials and rpId may be null or absent.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PasskeyOptions(
  @Json(name = "challenge") val challenge: String,
  @Json(name = "allowCredentials") val allowCredentials: List<AllowCredentials>?,
  @Json(name = "timeout") val timeout: Int,
  @Json(name = "rpId") val rpId: String?,
  @Json(name = "userVerification") val userVerification: String,
)
