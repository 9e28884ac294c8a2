/*
 * Reacts to a credit info response by appending this merchant's details to navigation. Any
 * response other than the success type is ignored, so nothing happens on failure.
 */
package app.locationsearch.handlers

import com.eldarix.actions.network.models.MerchantDetailsAction
import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class CreditInfoAppendHandler(
  val viewModel: LocationSearchPresenter,
  val merchantId: String,
) : Consumer<FinancialCreditInfoResponse> {
  override fun accept(creditInfo: FinancialCreditInfoResponse) {
    if (creditInfo is FinancialCreditInfoSuccessResponse) {
      // Open the merchant details with the fetched credit info
      val action = MerchantDetailsAction(merchantId, null)
      // The fetched credit info is passed with APPEND mode and the fixed "map_search" string;
      // unlike the selection handler, no tracker is given.
      viewModel.navigationActionClickHandler.onInstallmentAction(
        action,
        creditInfo.financialCreditInfo,
        NavigationMode.APPEND,
        "map_search",
        null,
      )
    }
  }
}
