/*
 * Adapts the repayment collection to a single-result fetcher that subscribes on the given I/O
 * scheduler.
 */
package app.payment.ui

import app.network.result.ApiResult
import app.observable.SingleFetcher
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.api.network.collection.RepayLoanCollection
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class RepaymentSummarySingleSource(
  private val repayLoanCollection: RepayLoanCollection,
  private val ioScheduler: Scheduler
) : SingleFetcher<ApiResult<IARepaymentResponse, ErrorResponse>> {

  override fun fetch(refresh: Boolean): Single<ApiResult<IARepaymentResponse, ErrorResponse>> {
    // singleOrError fails the Single if the observable completes empty or emits more than one
    // result.
    return repayLoanCollection.getRx(refresh)
      .subscribeOn(ioScheduler)
      .singleOrError()
  }
}
