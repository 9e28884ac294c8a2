/*
 * Maps a repayment API result to a one-item Observable. A success wraps its body as
 * RepaymentSuccess, and server and network errors both become RepaymentError.
 */
package app.home.factory

import app.home.factory.ShopHomeStore.RepaymentResult
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import com.eldarix.loans.network.api.response.IARepaymentResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import tracking2.SuccessRateEvent

class RepaymentResponseMapper(
  val viewModel: ShopHomeStore
) : Function<ApiResult<*, *>, Observable<*>> {
  override fun apply(it: ApiResult<*, *>) = when (it) {
    is ApiResult.SuccessResponse -> Observable.just(
      RepaymentResult.RepaymentSuccess(it.body!! as IARepaymentResponse)
    )
    is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> {
      // Only server errors are reported as load failures and counted against the home tab success
      // rate; network errors are not reported.
      if (it is ApiResult.ServerErrorResponse) {
        viewModel.reportLoadFailed("mapToRepaymentResponse")
        viewModel.performanceTracker.trackResult(SuccessRateEvent.HomeTabSuccessRate, PerformanceTracker.TrackingStatus.Error(null))
      }
      Observable.just(RepaymentResult.RepaymentError)
    }
  }
}
