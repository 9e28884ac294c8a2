package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails when "jaldelin_cta" is absent or null; it has no default.
 */
@JsonClass(generateAdapter = true)
data class NeedsPrequalifiedData(
    @Json(name = "jaldelin_cta") val jaldelinCTA: JaldelinCTA
)
