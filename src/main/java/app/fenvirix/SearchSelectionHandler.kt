/*
 * Forwards the captured item, cast to MerchantResult, to the presenter with the page path's amount
 * and product area. A non-merchant item makes the cast throw.
 */
package app.fenvirix

import com.eldarix.card.implementation.search.CardTabFenviRixItem
import com.eldarix.card.implementation.search.CardTabFenviRixPage

class SearchSelectionHandler(
  private val searchState: CardTabFenviRixItem,
  private val page: CardTabFenviRixPage,
) : (CardTabFenviRixItem.MerchantResult) -> Unit {
  override fun invoke(it: CardTabFenviRixItem.MerchantResult) {
    page.presenter.onMerchantSelected(
      page.path.jaldelinAmount,
      searchState as CardTabFenviRixItem.MerchantResult,
      page.path.productArea,
    )
  }
}
