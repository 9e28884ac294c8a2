package com.eldarix.browser.implementation

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Loads the retrieved [com.eldarix.auth.network.api.response.MagicAuthUrlResponse] URL into the page,
 * or shows the matching error handling on the page if the API call was not successful.
 * Network errors are also tracked.
 */
class MagicAuthResultConsumer<T : Any>(private val presenter: InAppBrowserPresenter) : Consumer<T> {
  @SuppressLint("CheckResult")
  override fun accept(t: T) {
    // The type argument is erased, so only ApiResult is checked at runtime.
    val result = t as ApiResult<MagicAuthUrlResponse, *>
    when (result) {
      is ApiResult.SuccessResponse -> {
        // A success response without a body throws NullPointerException here.
        presenter.page.loadUrlWithFillr(result.body!!.magicAuthUrl, null)
      }
      is ApiResult.ServerErrorResponse -> {
        presenter.page.showError(result)
      }
      is ApiResult.NetworkError -> {
        // Only network errors are tracked; server errors are shown without an analytics event.
        presenter.trackingGateway.track(AnalyticsEvent2.SHOP_PCX_NETWORK_ERROR)
        presenter.page.showNoInternetError(result)
      }
    }
  }
}
