package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * webhookUrl is a required string, and a missing or null JSON value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class PlaidWebhookUrlResponse(
    @b_2(name = "webhook_url")
    val webhookUrl: String,
)
