/*
 * Lays out a column with a fixed-size rounded box, a vertical gap and a four-column grid of
 * merchant logo cells. The grid's item count is fixed and does not depend on any data. The
 * caller's modifier applies only to the outer column.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.lazylist.ItemGrid
import app.modifier.clip
import app.resources2.R
import theme.LocalDimensions as LocalAppDimensions
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PaymentMerchantLogos(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The box has no content or background, so only its size shapes the layout. Its width
        // comes from a resource, and its height comes from the borderRadius4 theme token rather
        // than a size token.
        Box(
            Modifier
                .width(dimensionResource(R.dimen.payment_forward_merchant_logo_title_width))
                .height(LocalAppDimensions.current.borderRadius4)
                .clip(RoundedCornerShape(LocalAppDimensions.current.size4)),
        )
        // The size20 gap separates the box above from the logo grid below.
        Spacer(modifier = Modifier.height(LocalAppDimensions.current.size20))
        // Eight items in four columns give two full rows. The cell content is MerchantLogoComposable.
        ItemGrid(
            columns = 4,
            items = (0 until 8).toImmutableList(),
            horizontalArrangement = Arrangement.spacedBy(LocalAppDimensions.current.size9),
            itemWidth = dimensionResource(R.dimen.merchant_item_width),
        ) { index, _ -> MerchantLogoComposable(index, 0) }
    }
}
