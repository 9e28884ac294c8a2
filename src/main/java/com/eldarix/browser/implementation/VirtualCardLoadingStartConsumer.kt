package com.eldarix.browser.implementation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Disables the virtual card button and shows the loading indicator when the request is subscribed.
 */
class VirtualCardLoadingStartConsumer<T : Any>(
        private val presenter: InAppBrowserPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    // VirtualCardLoadingEndConsumer undoes both calls below once a result arrives.
    t as Disposable
    presenter.page.setVirtualCardButtonClickable(false)
    presenter.page.setLoading(true)
  }
}
