/*
 * Base for loan-based checks: fetchAllLoans maps each response from the loans change stream to its
 * loans and joins them into one list.
 */
package app.inappmessaging.conditions

import app.loans.repayment.Refreshable
import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

abstract class LoansConditionChecker(
    key: String,
    private val currentLoansUseCase: Refreshable,
    private val ioScheduler: Scheduler
) : ConditionChecker(key) {

  /**
   * The reduce emits only once the change stream completes, and a single failed response fails the
   * whole Single.
   */
  @Suppress("UNCHECKED_CAST")
  fun fetchAllLoans(): Single<List<Loan.LoanSummary>> =
      (currentLoansUseCase.observeChanges() as Observable<ApiResult<GetLoansResponse, *>>)
      .subscribeOn(ioScheduler)
      .flatMapSingle(LoansResponseMapper)
      .reduce(
          emptyList(),
          LoanListConcatenator
      )
}
