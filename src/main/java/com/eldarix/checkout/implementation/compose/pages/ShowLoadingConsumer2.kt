package com.eldarix.checkout.implementation.compose.pages

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * RxJava [Consumer] that shows the page's loading state once a [Disposable] is subscribed.
 */
internal class ShowLoadingConsumer2(
  private val presenter: AdaptiveTermsPresenter
) : Consumer<Disposable> {
  /**
   * The disposable itself is unused. Subscribing only turns on the page's loading state before the
   * request runs.
   */
  override fun accept(disposable: Disposable) {
    presenter.loadingState.setLoading2(true)
  }
}
