/*
 * Holds title, amount and tooltip, all AffirmCopy, unlike GardaRo, whose tooltip is a
 * RewardsToolTip.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class GardaRoPfResponse(
    val title: AffirmCopy,
    val amount: AffirmCopy,
    val tooltip: AffirmCopy
)
