/*
 * Lays out merchants side by side in one padded row, each as a MerchantCard whose click sends a
 * MerchantDealsClickAction carrying that merchant to onAction. Cards split the row width equally,
 * and seen events are dropped.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badge.BadgeSize
import app.feed.action.FeedAction
import app.feed.action.MerchantUi
import app.merchant2.MerchantCard
import affirm.theme.LocalCustomDimensions
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MerchantList(
    merchants: ImmutableList<MerchantUi>,
    onAction: (FeedAction) -> Unit,
) {
    // The small horizontal margin is reused as the row's vertical padding, while the gap between
    // cards is a fixed 16.dp.
    val itemSpacing = LocalCustomDimensions.current.screenHorizontalSmallMargin

    Row(
        Modifier.padding(
            horizontal = LocalCustomDimensions.current.screenHorizontalMargin,
            vertical = itemSpacing,
        ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Every card has weight 1, so three merchants each get a third of the width left after the
        // horizontal padding and the two 16.dp gaps. The spacedBy gap also applies between a lone
        // card and its Spacer.
        merchants.forEach { merchant ->
            MerchantCard(
                merchantTitle = merchant.title,
                onClick = remember(onAction, merchant) { { onAction(FeedAction.MerchantDealsClickAction(merchant)) } },
                onSeen = remember { {} },
                modifier = Modifier.weight(1f),
                logoUrl = merchant.iconUrl,
                imageUrl = merchant.imageUrl,
                badgeText = merchant.overlays?.banner?.text?.value,
                badgeSize = BadgeSize.SMALL,
            )

            // A single merchant only takes half of the row
            if (merchants.size == 1) Spacer(Modifier.weight(1f))
        }
    }
}
