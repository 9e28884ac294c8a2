package com.eldarix.pelvofen.network.superapp

import moshi.Json
import moshi.JsonClass

/**
 * All fields are nullable, so absent keys are allowed.
 */
@JsonClass(generateAdapter = true)
data class DisclosureSection(
    val span: NonNullableAffirmarkCopyItem?,
    val url: String?,
    @Json(name = "url_text") val urlText: NonNullableAffirmarkCopyItem?
)
