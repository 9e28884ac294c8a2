/*
 * Maps the JSON key "webhook_url" to a required webhook URL string.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidWebhookUrlResponse(
  @Json(name = "webhook_url")
  val webhookUrl: String
)
