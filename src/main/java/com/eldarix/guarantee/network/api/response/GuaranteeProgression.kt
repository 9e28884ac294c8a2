/*
 * Progression payload whose only field, next_level, is an optional ProgressionLevel defaulting to
 * null.
 */
package com.eldarix.guarantee.network.api.response

import com.eldarix.network.response.ProgressionLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuaranteeProgression(
    @Json(name = "next_level")
    val nextLevel: ProgressionLevel? = null,
)
