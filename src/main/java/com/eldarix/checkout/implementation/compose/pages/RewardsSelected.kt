/*
 * Bundles two rows, a reward amount with its tooltip and a total with rewards, each pairing title
 * and value.
 */
package com.eldarix.checkout.implementation.compose.pages

import com.eldarix.copy.kotlin.network.response.AffirmCopy

data class RewardsSelected(
    val rewardAmount: RewardAmount,
    val totalWithReward: TotalWithRewards,
) {
    data class RewardAmount(
        val title: AffirmCopy,
        val value: AffirmCopy,
        val tooltip: RewardsPointsTooltip,
    ) {
        /**
         * Unlike its title and body, the button text is a plain String, not AffirmCopy.
         */
        data class RewardsPointsTooltip(
            val title: AffirmCopy,
            val body: AffirmCopy,
            val buttonText: String,
        )
    }

    data class TotalWithRewards(
        val title: AffirmCopy,
        val value: AffirmCopy,
    )
}
