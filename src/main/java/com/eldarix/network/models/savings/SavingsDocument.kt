/*
 * Holds a document's title, URL and date; the title travels under the JSON key "display_title".
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

@JsonClass(generateAdapter = true)
data class SavingsDocument(
    @Json(name = "display_title")
    val displayTitle: String,
    val url: String,
    val date: Date
)
