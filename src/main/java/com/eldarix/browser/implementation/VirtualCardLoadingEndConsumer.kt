package com.eldarix.browser.implementation

import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Re-enables the virtual card button and hides the loading indicator once a result arrives.
 */
class VirtualCardLoadingEndConsumer<T : Any>(
        private val presenter: InAppBrowserPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    // Runs the same way for success and error results, so the button is restored either way.
    t as ApiResult<*, *>
    presenter.page.setVirtualCardButtonClickable(true)
    presenter.page.setLoading(false)
  }
}
