package aisearch

import com.eldarix.search.implementation.aisearch.AiSearchViewModel
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Single
import com.eldarix.guarantee.api.models.InstallmentInfo
import io.reactivex.rxjava3.functions.Function

/**
 * Unwraps FinancialCreditInfoResponse and if it is a success response, returns the credit info
 * Otherwise returns the default credit info
 */
internal class CreditInfoMapper(private val viewModel: AiSearchViewModel)  : Function<FinancialCreditInfoResponse, Single<InstallmentInfo>> {
  /**
   * Any response other than a success gives viewModel's default credit info, so a failed lookup
   * does not fail the chain here.
   */
  override fun apply(financialCreditInfoResponse: FinancialCreditInfoResponse): Single<InstallmentInfo> {
    return when (financialCreditInfoResponse) {
      is FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse ->
        Single.just(
          financialCreditInfoResponse.financialCreditInfo,
        )
      else ->
        Single.just(
          viewModel.path.creditInfo,
        )
    }
  }
}
