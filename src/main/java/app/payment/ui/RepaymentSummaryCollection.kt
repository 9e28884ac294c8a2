/*
 * Serves the repayment summary on top of a cache that is given the Loans product area and a
 * pattern matching paths such as api/v2/repayment_summary. getSource fetches from the payment API
 * and hands each success to RepaymentSummaryConsumer.
 */
package app.payment.ui

import app.featureflags2.ExperimentRegistry
import app.input2.LocaleProvider
import app.lazy.InvalidatableCache
import app.lazy.ProductArea
import app.lazy.ViewBinder
import app.network.result.ApiResult
import app.payment.PaymentDependencies
import dagger.internal.Provider
import app.review.ReviewManager
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.api.network.collection.RepayLoanCollection
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class RepaymentSummaryCollection(
  cache: Provider<Cache>,
  val paymentGateway: PaymentDependencies,
  val reviewManager: ReviewManager,
  cacheInvalidatorRegistry: ViewBinder,
  val resolver: LocaleProvider,
  experimentation: ExperimentRegistry
) :
  InvalidatableCache<
    ApiResult<IARepaymentResponse, ErrorResponse>,
    Void?
    >(
  cache,
  cacheInvalidatorRegistry,
  ProductArea.Loans,
  "api\\/v[0-9]*\\/repayment_summary",
  experimentation
), RepayLoanCollection {

  override fun getRx(
    forceNetwork: Boolean
  ): Observable<ApiResult<IARepaymentResponse, ErrorResponse>> {
    // Void? admits only null, so there are no cache options to pass.
    return getRx(forceNetwork, null)
  }

  override fun getSource(
    doNotUseCache: Boolean,
    cacheOptions: Void?
  ): Observable<ApiResult<IARepaymentResponse, ErrorResponse>> {
    // A TTL of 0 is requested when the cache must be bypassed; otherwise the load timeout also
    // serves as the TTL.
    val cacheTTL = if (doNotUseCache) 0 else PaymentDefaults.LOAD_TIMEOUT_MILLIS
    // The consumer runs on each success before the Single is turned into an Observable.
    return paymentGateway.paymentApiService.getRepaymentSummary(cacheTTL)
      .doOnSuccess(RepaymentSummaryConsumer(this))
      .toObservable()
  }
}
