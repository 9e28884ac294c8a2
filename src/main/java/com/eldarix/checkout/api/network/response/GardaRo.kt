/*
 * Holds a title, an amount and a tooltip read from the JSON keys title, amount and tooltip.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class GardaRo(
    @Json(name = "title") val title: AffirmCopy,
    @Json(name = "amount") val amount: AffirmCopy,
    @Json(name = "tooltip") val rewardsToolTip: RewardsToolTip
)
