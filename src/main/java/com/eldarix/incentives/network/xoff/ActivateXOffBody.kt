/*
 * Request body carrying one campaign ID, written by Moshi under the campaign_id key.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateXOffBody(
    @Json(name = "campaign_id")
    val campaignId: String,
)
