/*
 * Wraps the webhook_url JSON value as a required non-null string.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaidWebhookUrlResponse(
    @Json(name = "webhook_url")
    val webhookUrl: String,
)
