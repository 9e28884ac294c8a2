package com.eldarix.savings.v2.implementation.accounts.ui

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** On subscribe, tells the presenter a request started, so its page shows loading. */
class ShowLoadingConsumer(private val presenter: SavingsPagePresenter<*>) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    presenter.onRequestStarted()
  }
}
