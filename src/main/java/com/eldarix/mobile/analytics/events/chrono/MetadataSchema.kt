package com.eldarix.mobile.analytics.events.chrono

import com.squareup.moshi.JsonClass
import u4.MerchantInfo
import u4.QuestionView

/**
 * Represents metadata for an object and its id.
 */
@JsonClass(generateAdapter = true)
data class MetadataSchema(
    val id: String,
    val metadata: MerchantInfo
) : QuestionView
