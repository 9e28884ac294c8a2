package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import io.reactivex.rxjava3.functions.Consumer
import locationsearch.MapSearchAction
import navigation3.NavigationMode

// Function to trigger the clicked suggestion's action with the fetched credit info
class CreditInfoSelectionHandler(
  val viewModel: LocationSearchPresenter,
  val request: MapSearchAction.ShopOnlineSuggestionClicked,
) : Consumer<FinancialCreditInfoResponse> {
  /**
   * Follows the same navigation as the merchant-details path, but the clicked suggestion supplies
   * its own action and tracker. A non-success response drops the click.
   */
  override fun accept(creditInfo: FinancialCreditInfoResponse) {
    // If we got a successful response, trigger the action
    if (creditInfo is FinancialCreditInfoSuccessResponse) {
      viewModel.navigationActionClickHandler.onInstallmentAction(
        request.action,
        creditInfo.financialCreditInfo,
        NavigationMode.APPEND,
        "map_search",
        null,
        request.trackerV3,
      )
    }
  }
}
