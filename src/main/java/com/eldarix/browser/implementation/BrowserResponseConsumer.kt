/*
 * Applies the result of a virtual-card API call to InAppBrowserPresenter. On success it clears the
 * card, marks the browser info requested, drops the card button and confirms with a snackbar.
 * Network errors are logged and shown as no-internet; server errors are shown on the page.
 */
package com.eldarix.browser.implementation

import app.browser.BrowserInfo
import app.browser.VcnButtonState
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer
import app.network.result.ApiResult
import snackbar.AppSnackbar
import app.virtualcard.StringIds

internal class BrowserResponseConsumer<T>(private val viewModel: InAppBrowserPresenter) : Consumer<ApiResult<T, *>> {

  override fun accept(response: ApiResult<T, *>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        viewModel.virtualCard = null
        // Success assumes browserInfo is a VirtualCardBrowserInfo; otherwise the cast throws.
        val virtualCardInfo = viewModel.browserInfo as BrowserInfo.VirtualCardBrowserInfo
        virtualCardInfo.markRequested()
        virtualCardInfo.state = VcnButtonState.NoVcnButtonState
        viewModel.page.refreshVirtualCardButton()
        AppSnackbar.Builder(viewModel.page.snackBarParent).apply {
          messageResId = StringIds.vcn_cancel_success
        }.build().show()
        viewModel.onVirtualCardSuccess()
      }

      is ApiResult.NetworkError -> {
        viewModel.trackingGateway.logEventDefaults(AnalyticsEvent2.SHOP_PCX_NETWORK_ERROR)
        viewModel.page.showNoInternetError(response)
      }

      is ApiResult.ServerErrorResponse -> {
        viewModel.page.showError(response)
      }
    }
  }
}
