/*
 * Maps each VCN state to a new credit info request. The incoming state is ignored, and the Single
 * from the use case is turned into an Observable so it can be flat-mapped.
 */
package app.browser.ui

import app.virtualcard.VcnState
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class VcnObservableMapper(
  private val browser: InAppBrowserPresenter
) : Function<VcnState, Observable<FinancialCreditInfoResponse>> {
  override fun apply(vcnResponse: VcnState): Observable<FinancialCreditInfoResponse> =
      browser.fetchFinancialCreditInfoUseCase.fetchCreditInfo().toObservable()
}
