/*
 * Lays out a titled row of merchant hero cards through titledItems. Each card's width comes from
 * the space that BoxWithConstraints measures, and each item is a MerchantHeroItem built with that
 * width and index-aware callbacks.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import feed.merchant.ui.MerchantHeroItem
import theme.LocalDimensions
import kotlinx.collections.immutable.ImmutableList

@Composable
fun renderMerchantSection(
	title: String,
	subtitle: String?,
	merchants: ImmutableList<MerchantUi>,
	onPrimaryAction: (() -> Unit)?,
	onSecondaryAction: (() -> Unit)?,
	onMerchantSeen: (Int, MerchantUi) -> Unit,
	onMerchantClick: (Int, MerchantUi) -> Unit,
	modifier: Modifier = Modifier
) {
	BoxWithConstraints(modifier = modifier) {
		// One merchant spans the width minus both side margins; otherwise two cards fit between
		// three margins. With maxWidth 360dp and a 16dp margin, that gives 328dp alone or (360 −
		// 48) / 2 = 156dp each.
		val heroCardWidth = if (merchants.size == 1) {
			maxWidth - LocalDimensions.current.screenHorizontalMargin * 2
		} else {
			(maxWidth - LocalDimensions.current.screenHorizontalMargin * 3) / 2
		}
		
		titledItems(
			title = title,
			primaryAction = onPrimaryAction,
			secondaryAction = onSecondaryAction,
			subtitle = subtitle,
			itemsContent = merchants,
			width = heroCardWidth, modifier = Modifier
		) { index, merchant ->
			MerchantHeroItem(
				spacing = heroCardWidth,
				onItemClick = { _, _ -> onMerchantSeen.invoke(index, merchant) },
				onItemLongClick = { _, _ -> onMerchantClick.invoke(index, merchant) },
			)(index, merchant)
		}
	}
}
