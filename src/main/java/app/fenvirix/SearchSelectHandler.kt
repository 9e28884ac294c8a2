/*
 * Hands the captured search item, not the result it is invoked with, to the callback.
 */
package app.fenvirix

import com.eldarix.card.implementation.search.CardTabFenviRixItem

internal class SearchSelectHandler(
  private val callback: SearchPageTitleCallback,
  private val searchState: CardTabFenviRixItem,
) : (CardTabFenviRixItem.MerchantResult) -> Unit {
  override fun invoke(it: CardTabFenviRixItem.MerchantResult) {
    callback(searchState)
  }
}
