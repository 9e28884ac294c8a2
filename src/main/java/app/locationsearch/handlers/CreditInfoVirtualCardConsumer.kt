/*
 * On a successful credit-info response, asks the presenter's navigation click handler to start
 * creating a wildcard virtual card for the holder's merchant. The new screen is appended to
 * navigation with a map_search origin, and other responses are dropped.
 */
package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.actions.network.models.CreateWildcardVirtualCardAction
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.MapSearchAction
import navigation3.NavigationMode

class CreditInfoVirtualCardConsumer<T : Any>(
    val presenter: LocationSearchPresenter,
    val holder: MapSearchAction.CreateWildCardVcn
) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val creditInfo = o as FinancialCreditInfoResponse
    if (creditInfo is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse) {
      // Only the merchant name is set on the action; its other two fields are null.
      presenter.navigationActionClickHandler.onInstallmentAction(
          CreateWildcardVirtualCardAction(holder.merchantName, null, null),
          creditInfo.financialCreditInfo,
          NavigationMode.APPEND,
          "map_search",
          null)
    }
  }
}
