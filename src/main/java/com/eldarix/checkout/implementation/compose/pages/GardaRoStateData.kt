/*
 * Groups a title, an amount and a nested tooltip's title and description as immutable copy values.
 */
package com.eldarix.checkout.implementation.compose.pages

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class GardaRoStateData(
    val title: AffirmCopy,
    val amount: AffirmCopy,
    val rewardsToolTip: RewardsToolTip,
) {
    data class RewardsToolTip(
        val title: AffirmCopy,
        val description: AffirmCopy,
    )
}
