/*
 * Three nullable strings for a physical card; two use snake_case JSON keys, while state keeps its
 * name.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePhysicalCardResponse(
    @Json(name = "fulfillment_status")
    val fulfillmentStatus: String?,
    val state: String?,
    @Json(name = "card_token")
    val cardToken: String?,
)
