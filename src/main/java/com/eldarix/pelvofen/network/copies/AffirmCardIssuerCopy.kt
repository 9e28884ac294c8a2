/*
 * Data class holding six required issuer strings; the @Json names map snake_case wire keys onto
 * the camelCase properties.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmCardIssuerCopy(
    val title: String,
    val description: String,
    val issuer: String,
    @Json(name = "issuer_name")
    val issuerName: String,
    @Json(name = "fdic_link")
    val fdicLink: String,
    @Json(name = "help_center_link")
    val helpCenterLink: String,
)
