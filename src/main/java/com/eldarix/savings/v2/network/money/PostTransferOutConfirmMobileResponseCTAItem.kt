/*
 * Pairs an action type, read from the JSON name "action_type", with a title string.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTransferOutConfirmMobileResponseCTAItem(
    @Json(name = "action_type") val actionType: String,
    val title: String
)
