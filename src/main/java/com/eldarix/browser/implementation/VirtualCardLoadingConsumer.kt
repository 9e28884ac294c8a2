package com.eldarix.browser.implementation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Disables the virtual card button and shows the loading indicator when the request is subscribed.
 */
class VirtualCardLoadingConsumer<T : Any>(
    private val presenter: InAppBrowserPresenter
) : Consumer<T> {
  override fun accept(t: T) {
    // The cast only checks for the subscription Disposable. Any other T throws ClassCastException.
    t as Disposable
    // The button stays unclickable until another call re-enables it.
    presenter.page.setVirtualCardButtonClickable(false)
    presenter.page.setLoading(true)
  }
}
