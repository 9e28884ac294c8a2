/*
 * Holds the single webhook URL read from the webhook_url JSON key.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidWebhookUrlResponse(
  @Json(name = "webhook_url")
  val webhookUrl: String
)
