/*
 * Fills a lazy row from the merchants state: Loaded emits one merchant item per list entry with
 * its index, and Loading emits placeholderCount shimmer placeholders. The seen and click callbacks
 * get the item's index along with the merchant.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import coil.ImageLoader
import merchant.browser.filter.MerchantsState
import app.feed.action.MerchantUi
import offers.R as OffersR

class MerchantLazyRowLambda(
  private val state: MerchantsState,
  private val onMerchantSeen: (Int, MerchantUi) -> Unit,
  private val imageLoader: ImageLoader,
  private val onMerchantClick: (Int, MerchantUi) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // An empty merchant list or a placeholderCount of 0 emits no items.
    when (state) {
      is MerchantsState.Loaded -> scope.itemsIndexed(
        items = state.merchants,
      ) { index, item ->
        MerchantListItemContent(
          index = index,
          merchant = item,
          onMerchantSeen = onMerchantSeen,
          imageLoader = imageLoader,
          onMerchantClick = onMerchantClick,
        )
      }
      is MerchantsState.Loading -> scope.items(
        count = state.placeholderCount
      ) {
        // Width uses offer_image_width, the same dimension that MerchantCard uses as its default
        // image width.
        ShimmerListItem(
          modifier = Modifier
            .width(dimensionResource(OffersR.dimen.offer_image_width)),
          isImageFullWidth = true,
          isOneLine = false,
        )
      }
    }
  }
}
