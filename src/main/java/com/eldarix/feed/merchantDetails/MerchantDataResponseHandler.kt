/*
 * Routes one module's API result to the page. The value is cast to ApiResult. Success fills or
 * hides the module at requestIndex, while network and server errors hide that module and show the
 * matching error.
 */
package com.eldarix.feed.merchantDetails

import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2DataResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * requestIndex names the page module this handler updates or hides, and each branch acts on that
 * index only.
 */
internal class MerchantDataResponseHandler<T : Any>(
  private val presenter: MerchantDetailsPresenter,
  private val requestIndex: Int
) : Consumer<T> {
  override fun accept(result: T) {
    // Any T that is not an ApiResult makes this cast throw ClassCastException.
    val response = result as ApiResult<*, *>
    when (response) {
      is ApiResult.SuccessResponse<*> -> {
        if ((response.body as MerchantDetailsV2DataResponse).data == null) {
          presenter.page.hideModule(requestIndex)
        } else {
          presenter.page.updateModule(
              requestIndex,
              (response.body as MerchantDetailsV2DataResponse).data!!
          )
        }
      }
      is ApiResult.NetworkError -> {
        presenter.trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_LOAD_MDP_NETWORK_ERROR)
        presenter.page.hideModule(requestIndex)
        presenter.page.showNoInternetError(response)
      }
      is ApiResult.ServerErrorResponse<*> -> {
        presenter.page.hideModule(requestIndex)
        presenter.page.showError(response as ApiResult.ServerErrorResponse<ErrorResponse>)
      }
    }
  }
}
