/*
 * Logs a map search shop action click once credit info arrives. On a successful response it passes
 * the clicked action, the credit info, a map_search origin and the supplied metadata to the
 * presenter's shop action click handler. Other responses do nothing.
 */
package app.locationsearch.handlers

import app.feed.action.ShopOriginInfo
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.MapSearchAction

class CreditInfoPaymentConsumer<T : Any>(
    val presenter: LocationSearchPresenter,
    val holder: MapSearchAction.ShopActionClicked,
    val metadata: MarketplaceEntityMetadata
) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val creditInfo = o as FinancialCreditInfoResponse
    if (creditInfo is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      // holder.action!! throws if the clicked shop action carries no action.
      presenter.shopActionClickHandler.logAction(
          holder.action!!,
          "",
          creditInfo.financialCreditInfo,
          ShopOriginInfo(null, "map_search"),
          metadata,
          null,
          null,
          null,
          true,
          false)
    }
  }
}
