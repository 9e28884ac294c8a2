/*
 * Shows merchants as items in a four-column grid, or the fixed PaymentMerchantLogos layout when
 * the list is empty. The caller's modifier always applies to the surrounding column.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.feed.action.MerchantUi
import app.lazylist.ItemGrid
import app.norrafen.GridItem
import app.modifier.conditional
import app.resources2.R
import theme.LocalDimensions as LocalAppDimensions
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MerchantList(
    merchants: ImmutableList<MerchantUi>,
    onMerchantSecondaryClick: ((Int, MerchantUi) -> Unit)?,
    onMerchantClick: (Int, MerchantUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // An empty list falls back to PaymentMerchantLogos with its default modifier, so nothing
        // from the merchant list reaches that branch.
        if (merchants.isNotEmpty()) {
            // The index passed to both callbacks is whatever ItemGrid supplies for the cell. It is
            // not the row number that CategoryGrid computes. The primary click fires on GridItem's
            // release.
            ItemGrid(
                numCols = 4,
                items = merchants,
                horizontalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.size14),
                aspectRatio = dimensionResource(R.dimen.merchant_item_width),
                content = { index, merchant ->
                    GridItem(
                        title = merchant.title,
                        iconUrl = merchant.iconUrl,
                        onRelease = { onMerchantClick(index, merchant) },
                        modifier = Modifier.conditional(onMerchantSecondaryClick != null) {
                            // The secondary clickable is only attached when the handler is
                            // non-null. The safe call covers the parameter's nullable type.
                            clickable { onMerchantSecondaryClick?.invoke(index, merchant) }
                        },
                    )
                },
            )
        } else {
            PaymentMerchantLogos()
        }
    }
}
