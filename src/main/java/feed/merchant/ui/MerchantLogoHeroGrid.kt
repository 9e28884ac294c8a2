package feed.merchant.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import app.merchant2.MerchantCard
import affirm.theme.LocalCustomDimensions
import kotlinx.collections.immutable.ImmutableList

/**
 * Merchants as cover-and-logo cards, two a row, under the section [title] and [subtitle]; the
 * header is tapped as [onSectionClicked] and offers "view all" when [onMerchantClickFromBrowseAll]
 * is set. Each card reports its position when seen and tapped.
 */
@Composable
fun MerchantLogoHeroGrid(
    title: String,
    subtitle: String?,
    items: ImmutableList<MerchantUi>,
    onSectionClicked: () -> Unit,
    onMerchantSeen: (Int, MerchantUi) -> Unit,
    onMerchantClick: (Int, MerchantUi) -> Unit,
    onMerchantClickFromBrowseAll: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        val width = (maxWidth - LocalCustomDimensions.current.screenHorizontalMargin * 3) / 2f
        titledItems(
            title = title,
            itemsContent = items,
            secondaryAction = onMerchantClickFromBrowseAll,
            primaryAction = onSectionClicked,
            modifier = Modifier,
            subtitle = subtitle,
            width = width,
        ) { index, merchant ->
            MerchantCard(
                merchantTitle = merchant.title,
                onClick = { onMerchantClick(index, merchant) },
                onSeen = { onMerchantSeen(index, merchant) },
                modifier = Modifier.width(width),
                logoUrl = merchant.iconUrl,
                imageUrl = merchant.imageUrl,
                badgeText = null,
                badgeSize = null,
            )
        }
    }
}
