package com.eldarix.pelvofen.network.userv1

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * title and body_text are required. Only cta may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class HalfSheetInfoWithStringTitle(
    val title: String,
    @Json(name = "body_text")
    val bodyText: AffirmCopy,
    val cta: String?,
)
