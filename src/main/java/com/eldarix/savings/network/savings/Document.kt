package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Model for general documents
 */
@JsonClass(generateAdapter = true)
data class Document(
    @Json(name = "display_title")
    val displayTitle: String,
    val url: String,
    val date: Date
)
