/*
 * Merges a credit info response into a promotions state, setting creditInfo on a Loaded state when
 * the credit call succeeded.
 */
package app.promotions

import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse

import io.reactivex.rxjava3.functions.BiFunction

import promotions.PromotionsState

internal object PromotionsCreditCombiner : BiFunction<PromotionsState, FinancialCreditInfoResponse, PromotionsState> {
  override fun apply(
    promotionsState: PromotionsState,
    financialCreditInfoResponse: FinancialCreditInfoResponse,
  ): PromotionsState {
    // Any state that is not Loaded becomes Error, even when the credit response is a success. A
    // Loaded state also becomes Error if the credit response failed.
    return when (promotionsState) {
      is PromotionsState.Loaded -> {
        when (financialCreditInfoResponse) {
          is FinancialCreditInfoResponse.FinancialCreditInfoErrorResponse -> PromotionsState.Error
          is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse -> promotionsState.copy(creditInfo = financialCreditInfoResponse.financialCreditInfo)
        }
      }
      else -> PromotionsState.Error
    }
  }
}
