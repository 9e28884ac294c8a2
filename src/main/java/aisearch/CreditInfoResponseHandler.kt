/*
 * Handles a financial credit info response passed as an untyped value. A success hands its credit
 * info to onSuccess, while an error shows a no-internet or a general error on the search page,
 * chosen by the failure's ApiResult subtype.
 */
package aisearch

import app.network.result.ApiResult
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse

class CreditInfoResponseHandler(
  val onSuccess: (InstallmentInfo) -> Unit,
  val searchViewModel: AiSearchViewModel
) : (Any?) -> Unit {
   override operator fun invoke(p1: Any?) {
      // Any other type, or null, throws ClassCastException here.
      val response = p1 as FinancialCreditInfoResponse
      return when (response) {
         is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> {
            onSuccess(response.financialCreditInfo)
         }
         is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> {
            val failureResponse = response.failureResponse
            // Failure types other than these two show nothing.
            when (failureResponse) {
               is ApiResult.NetworkError -> searchViewModel.page.showNoInternetError(failureResponse)
               is ApiResult.ServerErrorResponse -> searchViewModel.page.showError(failureResponse)
            }
         }
      }
   }
}
