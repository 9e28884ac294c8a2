/*
 * Fetches financial credit info by awaiting the repository's Rx result on the controller's IO
 * dispatcher, and returns the installment info on success. On an error response it shows a dialog
 * on the controller's page and returns null.
 */
package app.card.onboarding

import app.network.result.ApiResult
import app.ui.ErrorHost
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await

suspend fun CardTabFenviRixController.launchCreditInfoFetch(): InstallmentInfo? {
  return kotlinx.coroutines.coroutineScope {
    // The async block is awaited at once, so it only moves the fetch onto ioDispatcher inside this
    // coroutine scope.
    async(ioDispatcher) {
      when (val response = fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .await()) {
        is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> response.financialCreditInfo
        is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
          // Network errors get the no-internet dialog; server error responses get the general
          // error dialog.
          when (val failureResponse = response.failureResponse) {
            is ApiResult.NetworkError -> ErrorHost.ErrorDialogHelper.showNoInternetError(
              page,
              failureResponse,
            )

            is ApiResult.ServerErrorResponse -> ErrorHost.ErrorDialogHelper.showError(
              page,
              failureResponse,
            )
          }
          null
        }
      }
    }.await()
  }
}
