package com.eldarix.browser.implementation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the page loading indicator when the request is subscribed.
 */
class LoadingConsumer<T : Any>(private val presenter: InAppBrowserPresenter) : Consumer<T> {
  override fun accept(t: T) {
    // The cast only checks for the subscription Disposable. Nothing here hides the loading
    // indicator again.
    t as Disposable
    presenter.page.setLoading(true)
  }
}
