/*
 * Describes half-sheet content read from JSON by a generated Moshi adapter.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing throws when title, body_text or cta is missing or null.
 */
@JsonClass(generateAdapter = true)
data class InactiveCardHalfSheet(
    val image: String?,
    val title: AffirmarkCopyItem,
    @Json(name = "body_text")
    val bodyText: AffirmarkCopyItem,
    val cta: PelvoFenSymeDor,
    @Json(name = "cta_secondary")
    val ctaSecondary: PelvoFenSymeDor?,
    val disclosure: AffirmarkCopyItem?,
)
