package com.eldarix.feed.network.response.dealsMall

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a single label.
 *
 * @property labelType Type of the label, if any
 * @property title Value of the label
 */
@JsonClass(generateAdapter = true)
data class Label(
    @Json(name = "label_type") val labelType: String? = null,
    val title: String
)
