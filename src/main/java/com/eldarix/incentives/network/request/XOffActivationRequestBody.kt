/*
 * A JSON request body where activation_state is required and campaign_id is optional, defaulting
 * to null.
 */
package com.eldarix.incentives.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XOffActivationRequestBody (
    @Json(name = "activation_state") val activationState: String,
    @Json(name = "campaign_id") val campaignId: String? = null
)
