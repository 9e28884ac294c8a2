/*
 * Holds one slide's url, type and two colour strings from JSON; only action may be absent, and it
 * then defaults to null.
 */
package com.eldarix.network.response.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SlidesNetworkModel(
    val url: String,
    val type: String,
    @Json(name = "bg_color") val bgColor: String,
    @Json(name = "text_color") val textColor: String,
    val action: ActionNetworkModel? = null
)
