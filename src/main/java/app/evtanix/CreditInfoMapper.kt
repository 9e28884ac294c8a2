/*
 * Unwraps a credit info response for flatMapMaybe. A FinancialCreditInfoSuccessResponse becomes
 * its InstallmentInfo, and every other response becomes an empty Maybe, so non-success responses
 * produce no value instead of an error.
 */
package app.evtanix

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function

object CreditInfoMapper : Function<FinancialCreditInfoResponse, Maybe<InstallmentInfo>> {
  override fun apply(response: FinancialCreditInfoResponse): Maybe<InstallmentInfo> {
    return when (response) {
      is FinancialCreditInfoSuccessResponse -> {
        Maybe.just(response.financialCreditInfo)
      }

      else -> Maybe.empty()
    }
  }
}
