/*
 * Wraps a modifier with onSeen, passing a NullableCallback built from the stored listener, index
 * and merchant.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import app.capture.onSeen

class AddIfFunction(
  private val listener: ((Int, MerchantUi) -> Unit)?,
  private val index: Int,
  private val merchant: MerchantUi,
) : (Modifier) -> Modifier {

  override fun invoke(modifier: Modifier): Modifier {
    return modifier.onSeen(
      NullableCallback(listener, index, merchant)
    )
  }
}
