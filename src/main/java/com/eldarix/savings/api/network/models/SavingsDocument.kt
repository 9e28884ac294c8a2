/*
 * Holds one document's required title, url and date; the title travels as the JSON key
 * "display_title".
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SavingsDocument(
    @Json(name = "display_title") val displayTitle: String,
    val url: String,
    val date: Date,
)
