/*
 * Ignores the cancel result it receives and starts a fresh user guarantee request through the
 * presenter's gateway, so a flatMap can chain that request after a cancel.
 */
package app.loans.events

import app.loans.events.LoanPresenter.CancelLoanResult
import app.network.result.ApiResult
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class UserGuaranteeFetcher(
  private val owner: LoanPresenter,
) : Function<CancelLoanResult, Single<ApiResult<GuaranteeDecisionResponse, ErrorResponse>>> {
  override fun apply(t: CancelLoanResult) = owner.guaranteeGateway.getUserGuarantee()
}
