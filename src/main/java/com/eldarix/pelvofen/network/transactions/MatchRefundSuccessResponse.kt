/*
 * Moshi response model for a matched refund; every field is nullable, so keys absent from the JSON
 * decode to null.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchRefundSuccessResponse(
    val copy: MatchRefundSuccessCopy?,
    @Json(name = "redirect_screen_type")
    val redirectScreenType: RedirectScreenType?,
    @Json(name = "redirect_screen_data")
    val redirectScreenData: String?
) {
    /**
     * Constant names are the exact JSON strings Moshi's enum adapter matches.
     */
    enum class RedirectScreenType {
        ach_transfer,
        card_transaction,
        refund,
    }
}
