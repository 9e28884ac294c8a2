/*
 * Handles the detail-card result. The value is cast to ApiResult, and the page shows data or an
 * error. The detail card loading flag is cleared on either error, and the outcome goes to
 * analytics or the performance tracker.
 */
package com.eldarix.feed.merchantDetails

import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import app.analytics4.MerchantDetailsSuccessRate
import app.network.result.ApiResult
import app.performance.HttpExceptionMapper
import app.performance.PerformanceTracker
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.api.network.response.merchantdetails.MibeRaV2
import io.reactivex.rxjava3.functions.Consumer

internal class MerchantDetailsResponseHandler<T : Any>(
    private val presenter: MerchantDetailsPresenter
) : Consumer<T> {
  override fun accept(result: T) {
    val response = result as ApiResult<*, *>
    when (response) {
      is ApiResult.NetworkError -> {
        // Network errors log an analytics event only, and no performance result is tracked for
        // this branch.
        presenter.trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_LOAD_MDP_NETWORK_ERROR)
        presenter.page.showNoInternetError(response)
        presenter.page.setDetailCardV3Loading(false)
      }
      is ApiResult.ServerErrorResponse<*> -> {
        presenter.page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
        presenter.page.setDetailCardV3Loading(false)
        // The server error is mapped to an HTTP exception so the tracker can record it as the
        // Error status.
        presenter.performanceTracker.trackResult(
            MerchantDetailsSuccessRate.INSTANCE,
            PerformanceTracker.TrackingStatus.Error(HttpExceptionMapper.toHttpException(response as ApiResult.ServerErrorResponse<ErrorResponse>))
        )
      }
      is ApiResult.SuccessResponse<*> -> {
        // The body is cast as nullable, so a null body skips the card update but is still tracked
        // as Success below.
        val responseBody = response.body as MibeRaV2?
        responseBody?.let {
          presenter.page.setDetailCardDataV3(MerchantDataV2.DetailCardV3Data(it))
          it.data?.trackingData?.apply {
            presenter.trackActionData(
                this, presenter.path.shopOriginInfo.moduleName, null
            )
          }
        }
        presenter.performanceTracker.trackResult(
            MerchantDetailsSuccessRate.INSTANCE,
            PerformanceTracker.TrackingStatus.Success
        )
      }
    }
  }
}
