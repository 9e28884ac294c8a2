/*
 * Holds one tour page's body_text and cta copy plus an identifier, each nullable so absent keys
 * decode as null.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserTourPage(
    @Json(name = "body_text") val bodyText: AffirmCopy?,
    val cta: AffirmCopy?,
    val identifier: String?,
)
