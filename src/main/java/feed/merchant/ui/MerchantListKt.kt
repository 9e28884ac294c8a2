/*
 * Lays out a titled section of merchant tiles in a four-column grid, or four placeholder tiles
 * while the list is null. MerchantSection gives its modifier to sectionHeader and renders
 * MerchantItemList inside it. Each tile gets a click handler bound to its index and merchant, plus
 * the seen-tracking wrapper only when onPrimaryClick exists.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.feed.action.MerchantUi
import app.lazylist.ItemGrid
import app.modifier.addIf
import app.shop.ShopDimens
import app.shop.merchant.sectionHeader
import theme.LocalDimensions

/**
 * Taps go to onSecondaryClick. onPrimaryClick is never used as a click handler, only for the
 * seen-tracking modifier.
 */
@Composable
private fun MerchantItemList(
    items: ImmutableList<MerchantUi>?,
    onPrimaryClick: ((Int, MerchantUi) -> Unit)?,
    onSecondaryClick: (Int, MerchantUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only null selects the placeholders. An empty non-null list takes this branch and renders an
    // empty grid.
    if (items != null) {
        ItemGrid(
            items = items,
            numColumns = 4,
            modifier = modifier,
            arrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
            itemWidth = dimensionResource(ShopDimens.merchant_item_width),
        ) { index, merchant ->
            MerchantTile(
                contentDescription = merchant.title,
                logoUrl = merchant.iconUrl,
                onClick = MerchantItemClickHandler(onSecondaryClick, index, merchant),
                // Only apply the merchant tile tracking modifier if the onPrimaryClick lambda is not null
                modifier = Modifier.addIf(
                    enabled = onPrimaryClick != null,
                    ifTrue = MerchantItemAddIfLambda(onPrimaryClick, index, merchant)
                )
            )
        }
    } else {
        // Without merchants, a fixed row of placeholder tiles is shown
        ItemGrid(
            items = (0 until 4).toImmutableList(),
            numColumns = 4,
            modifier = modifier,
            arrangement = Arrangement.spacedBy(LocalDimensions.current.placeholderSpacing),
            itemWidth = dimensionResource(ShopDimens.merchant_item_width),
            content = ShopScreenSlots.cachedContentLambda
        )
    }
}

/**
 * onMerchantClick becomes the tap handler; passing a null onPrimaryClick leaves tiles without seen
 * tracking.
 */
@Composable
fun MerchantSection(
    sectionName: String,
    items: ImmutableList<MerchantUi>?,
    onPrimaryClick: ((Int, MerchantUi) -> Unit)?,
    onMerchantClick: (Int, MerchantUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    sectionHeader(sectionName, modifier) {
        // The inner list gets a bare Modifier, so caller modifiers reach only sectionHeader, never
        // the grid itself.
        MerchantItemList(
            items = items,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onMerchantClick,
            modifier = Modifier
        )
    }
}
