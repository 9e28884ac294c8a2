/*
 * Supplies the item content for a horizontal merchant row. An instance is passed as a LazyRow
 * content lambda. When Compose invokes it with the list scope, it registers one item per merchant
 * and renders each through SearchResultsRowContent, with the (merchant, index) callbacks adapted
 * to that type's argument order.
 */
package app.shop.merchant

import androidx.compose.foundation.lazy.LazyListScope
import app.feed.action.MerchantUi
import kotlinx.collections.immutable.ImmutableList

class LazyRowMerchantsContent(
  @JvmField val merchants: ImmutableList<MerchantUi>,
  @JvmField val onMerchantClick: (merchant: MerchantUi, index: Int) -> Unit,
  @JvmField val onMerchantView: ((merchant: MerchantUi, index: Int) -> Unit)?
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    // The item count is the merchant list size, so an empty list registers no items. A null
    // onMerchantView stays null and is not replaced by a do-nothing wrapper.
    lazyListScope.items(
      itemContent = { index ->
        // The row content takes its callbacks index first: the seen hook, then the click.
        SearchResultsRowContent(
          merchants,
          onMerchantView?.let { onView -> { i: Int, merchant: MerchantUi -> onView(merchant, i) } },
          { i, merchant -> onMerchantClick(merchant, i) },
        )(this, index)
      },
      count = merchants.size,
      contentType = ListIndexLambda(merchants)
    )
  }
}
