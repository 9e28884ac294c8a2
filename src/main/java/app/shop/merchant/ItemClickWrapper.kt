/*
 * Modifier transform that applies onSeen with an ItemClickAction built from the optional callback,
 * row index and item.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen
import app.feed.action.MerchantUi

class ItemClickWrapper(
  val onClick: ((Int, MerchantUi) -> Unit)?,
  val index: Int,
  val item: MerchantUi,
) : (Modifier) -> Modifier {
  override operator fun invoke(modifier: Modifier) =
    modifier.onSeen(ItemClickAction(onClick, index, item))
}
