/*
 * Request JSON with a required activation_state and an optional campaign_id that defaults to null.
 */
package com.eldarix.gardaro.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XOffActivationRequestBody(
  @Json(name = "activation_state")
  val activationState: String,

  @Json(name = "campaign_id")
  val campaignId: String? = null
)
