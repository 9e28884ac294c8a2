/*
 * Response JSON carrying one required activation_state string, read and written by Moshi.
 */
package com.eldarix.gardaro.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XOffActivationResponseBody(
  @Json(name = "activation_state")
  val activationState: String
)
