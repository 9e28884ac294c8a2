/*
 * Header variant carrying plain text and a TextWithColor. headerType is transient, so it is never
 * read or written and defaults to "text_with_color".
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderTextWithColor(
    // Not serialized; fixed to this header's type
    @Transient
    @Json(name = "header_type")
    val headerType: String? = "text_with_color",
    val text: String,
    @Json(name = "text_with_color")
    val textWithColor: TextWithColor,
) : WidgetHeader
