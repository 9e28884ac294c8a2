package com.eldarix.network.response

import com.squareup.moshi.Json as Json
import com.squareup.moshi.JsonClass as JsonClass
import java.util.Date

/**This class represents 1 impression. */
@JsonClass(generateAdapter = true)
data class Impression(
    val success: Boolean = true,
    val error: String? = null,
    val assignment: ExperimentsData,
    @Json(name = "impression_type") val impressionType: String,
    @Json(name = "impression_at") val impressionAt: Date,
    @Json(name = "impression_tag") val impressionTag: String? = null
)
