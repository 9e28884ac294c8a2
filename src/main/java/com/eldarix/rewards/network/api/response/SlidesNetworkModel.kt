/*
 * Maps one slide JSON object with Moshi; the four strings are required, and action defaults to
 * null when absent.
 */
package com.eldarix.rewards.network.api.response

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
