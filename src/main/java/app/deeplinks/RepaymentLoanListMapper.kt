package app.deeplinks

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.IARepaymentResponse
import io.reactivex.rxjava3.functions.Function

/**
 * An empty list yields a copy of response with no loans, or a success with no body when the
 * repayment response had none.
 */
class RepaymentLoanListMapper(
  val response: IARepaymentResponse?
) : Function<List<ApiResult<CreditLoanSummary, *>>, ApiResult<IARepaymentResponse, *>> {
  /**
   * Generic types are erased, so this cast is not checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  override fun apply(loanList: List<ApiResult<CreditLoanSummary, *>>): ApiResult<IARepaymentResponse, *> {
    // The first failed loan response, if any, becomes the result
    return loanList.firstOrNull { it !is ApiResult.SuccessResponse } as ApiResult<IARepaymentResponse, *>?
        ?: ApiResult.SuccessResponse(
            response?.copy(loans = loanList.map {
              (it as ApiResult.SuccessResponse).body!!
            })
        )
  }
}
