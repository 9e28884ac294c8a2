/*
 * Ignores the merchant result it receives and passes the captured search item to the callback.
 */
package app.fenvirix

import com.eldarix.card.implementation.search.CardTabFenviRixItem

internal class SearchClickHandler(
  private val callback: SearchPageTitleCallback,
  private val searchState: CardTabFenviRixItem,
) : (CardTabFenviRixItem.MerchantResult) -> Unit {
  override fun invoke(it: CardTabFenviRixItem.MerchantResult) {
    callback(searchState)
  }
}
