/*
 * Builds a deals mall merchant section: a NoticeBanner title above a four-column ItemGrid of
 * merchants. While the merchant list is still null, the grid shows four placeholder items instead.
 * MerchantSection owns the header and passes both callbacks to the private MerchantRow, which
 * picks the loaded or the placeholder grid.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import compose.NoticeBanner
import app.feed.action.MerchantUi
import app.lazylist.ItemGrid
import app.modifier.conditional
import app.resources2.Dimens
import affirm.theme.LocalCustomDimensions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The list of available deals mall merchants, or placeholders while they are not loaded yet
 */
@Composable
private fun MerchantRow(
    merchants: ImmutableList<MerchantUi>?,
    onHeaderClick: ((Int, MerchantUi) -> Unit)? = null,
    onMerchantClick: (Int, MerchantUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This spacing is used only by the loaded grid; the placeholder grid uses
    // screenVerticalSmallMargin instead.
    val itemSpacing = LocalCustomDimensions.current.screenVerticalXSmallMargin

    // Only null counts as not loaded. An empty list still takes the first branch, so it renders a
    // grid with no items rather than placeholders.
    when {
        // Both callbacks go to MerchantTileContentLambda, which is given the role of rendering
        // each item.
        merchants != null -> ItemGrid(
            spanCount = 4,
            items = merchants,
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            itemWidth = dimensionResource(Dimens.merchant_item_width),
            content = MerchantTileContentLambda(onHeaderClick, onMerchantClick),
        )

        else -> ItemGrid(
            spanCount = 4,
            items = (0..<4).toImmutableList(),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LocalCustomDimensions.current.screenVerticalSmallMargin),
            itemWidth = dimensionResource(Dimens.merchant_item_width),
            content = HomeComposables.placeholderContent,
        )
    }
}

/**
 * Deals mall merchant section
 */
@Composable
fun MerchantSection(
    sectionName: String,
    merchants: ImmutableList<MerchantUi>?,
    onHeaderClick: ((Int, MerchantUi) -> Unit)?,
    onMerchantClick: (Int, MerchantUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // The modifier is remembered per onHeaderClick and applied to the banner only when
        // onHeaderClick is non-null. The clickable it adds has an empty handler, while
        // onHeaderClick itself is passed on to MerchantRow.
        val headerClickModifier: Modifier.() -> Modifier = remember(onHeaderClick) { { clickable(onClick = {}) } }

        NoticeBanner(
            text = sectionName,
            modifier = Modifier
                .conditional(onHeaderClick != null, headerClickModifier)
                .padding(bottom = LocalCustomDimensions.current.screenSectionHeaderMargin),
        )

        // MerchantRow gets no modifier of its own; the caller's modifier sizes and places the
        // whole column.
        MerchantRow(
            merchants = merchants,
            onHeaderClick = onHeaderClick,
            onMerchantClick = onMerchantClick,
        )
    }
}
