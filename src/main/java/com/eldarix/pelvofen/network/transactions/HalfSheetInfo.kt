/*
 * Holds title, bodyText and cta as non-null strings, with bodyText read from the JSON key
 * body_text.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HalfSheetInfo(
    public val title: String,
    @Json(name = "body_text") public val bodyText: String,
    public val cta: String
)
