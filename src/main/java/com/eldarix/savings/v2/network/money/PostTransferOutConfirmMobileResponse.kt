/*
 * Holds the parsed response: a title, a list of text items, and a close action read from
 * "close_cta".
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTransferOutConfirmMobileResponse(
    val title: String,
    val items: List<PostTransferOutConfirmMobileResponseTextItem>,
    @Json(name = "close_cta") val closeCta: SymeDorCTA
)
