package com.eldarix.settings

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Rx subscribe hook that shows the loading indicator on the presenter's page while the
 * instrument's autopay info is fetched.
 */
class InstrumentLoadingStartConsumer(private val presenter: InstrumentDetailsPresenter) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
