/*
 * Disclosure request item holding a type, a URL and evidence, with evidence_type falling back to
 * "image" when not given.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfDisclosure(
    @Json(name = "type") val type: DisclosureType,
    @Json(name = "url") val url: String,
    @Json(name = "evidence") val evidence: String,
    @Json(name = "evidence_type") val evidenceType: String = "image"
)
