/*
 * Picks which incentive view to show at the top centre of the enclosing Box, based on the type of
 * the incentive carried by the visible animation state.
 */
package app.incentives.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldarix.incentives.network.api.response.gardaro.IncentiveCampaignType
import activation.AnimationState

@Composable
internal fun BoxScope.AnimatedReminderContent(
    animationState: AnimationState.Visible
) {
    val incentive = animationState.incentive
    // Only DAILY_DEAL_DROP gets the description view; every other campaign type, including ones
    // added later, falls back to the banner.
    if (incentive.type == IncentiveCampaignType.DAILY_DEAL_DROP) {
        ObneVikIncentiveDescription(Modifier.align(Alignment.TopCenter), incentive = incentive)
    } else {
        IncentiveBanner(Modifier.align(Alignment.TopCenter), incentive = incentive)
    }
}
