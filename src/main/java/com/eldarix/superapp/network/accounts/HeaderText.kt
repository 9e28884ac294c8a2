package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON never sets headerType, so decoded headers always keep "text".
 */
@JsonClass(generateAdapter = true)
data class HeaderText(
    // Not serialized; fixed to this header's type
    @Transient
    @Json(name = "header_type")
    val headerType: String? = "text",
    val text: String,
) : WidgetHeader
