package app.loans.ui3

import app.core.SchedulerProvider
import app.loans.repayment.ElementSource
import app.loans.repayment.ObservableRefreshable
import app.loans.repayment.Refreshable
import app.network.result.ApiResult

import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse
import com.eldarix.loans.api.network.NewToProductStatusResponse.NewToAffirmStatusResponse.NewToAffirmStatusSuccessResponse
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle

class LoansStatusProvider(
  private val pastLoans: ObservableRefreshable,
  private val currLoans: Refreshable,
  private val schedulers: SchedulerProvider
) : ElementSource {

  /**
   * The first past or current state that is not NO_LOANS decides the result. If none arrives
   * before completion, the result is a success carrying true.
   */
  override fun getElements(): ObservableElementAtSingle<NewToAffirmStatusResponse> {
    // Existing loans map to a success carrying false and an error maps to the error response.
    // first(default) is Observable.elementAt(0, default), whose Single is ObservableElementAtSingle.
    return Observable.merge(subscribeOnIo(pastLoans::observeItems), subscribeOnIo(currLoans::observeChanges))
        .filter(NoLoansFilter)
        .map(LoanStatusMapper)
        .first(NewToAffirmStatusSuccessResponse(true)) as ObservableElementAtSingle<NewToAffirmStatusResponse>
  }

  private fun subscribeOnIo(
    loanResponseSupplier: () -> Observable<*>
  ): Observable<LoansState> {
    // Each source is subscribed on the io scheduler, so neither request runs on the caller's
    // thread.
    // The refreshables' streams are raw; both carry the loans requests' results.
    @Suppress("UNCHECKED_CAST")
    return (loanResponseSupplier() as Observable<ApiResult<GetLoansResponse, ErrorResponse>>).take(1)
        .map(LoansResponseMapper)
        .subscribeOn(schedulers.io)
  }
}
