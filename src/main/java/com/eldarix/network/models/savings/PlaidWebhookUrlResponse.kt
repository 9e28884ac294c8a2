/*
 * Holds the required non-null webhook_url string read from a JSON response.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PlaidWebhookUrlResponse(
    @Json(name = "webhook_url")
    val webhookUrl: String,
)
