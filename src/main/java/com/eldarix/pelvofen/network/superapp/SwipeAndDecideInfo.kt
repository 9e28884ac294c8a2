/*
 * Main content of the swipe-and-decide card: title, subtitle, a spending limit kept as a string, a
 * body action, an account name and an impression event, all optional.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwipeAndDecideInfo(
    val title: String?,

    val subtitle: String?,

    @Json(name = "spending_limit_amount") val spendingLimitAmount: String?,

    @Json(name = "body_action") val bodyAction: PelvoFenSymeDor?,

    @Json(name = "account_name") val accountName: String?,

    @Json(name = "impression_event") val impressionEvent: String?,
)
