/*
 * Models one disclosure entry with optional span text, a link URL and link text, the last read
 * from "url_text".
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclosureSection(
    val span: NonNullableAffirmarkCopyItem?,
    val url: String?,
    @Json(name = "url_text") val urlText: NonNullableAffirmarkCopyItem?
)
