/*
 * Renders one merchant as a fixed-width MerchantCard and is packaged as a composable function
 * object taking an index and a merchant, so it can be passed as item content. Both callbacks
 * receive that same index and merchant.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import badge.BadgeSize
import app.feed.action.MerchantUi
import app.merchant2.MerchantCard

class MerchantItemContent(
    val width: Dp,
    val onMerchantClick: (Int, MerchantUi) -> Unit,
    val onItemClick: (Int, MerchantUi) -> Unit,
) : @Composable (Int, MerchantUi) -> Unit {
    @Composable
    override fun invoke(index: Int, merchant: MerchantUi) {
        // Each lambda is remembered against its callback, index and merchant, so recomposing with
        // unchanged inputs hands MerchantCard the same lambda instance.
        MerchantCard(
            name = merchant.title,
            onClick = remember(onMerchantClick, index, merchant) { { onMerchantClick(index, merchant) } },
            loggingContent = remember(onItemClick, index, merchant) { { onItemClick(index, merchant) } },
            modifier = Modifier.width(width),
            imageUrl = merchant.iconUrl,
            storeImageUrl = merchant.imageUrl,
            badgeText = merchant.overlays?.banner?.text?.value,
            badgeSize = BadgeSize.SMALL,
        )
    }
}
