package com.eldarix.auth.implementation.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Puts the presenter's page into its loading state when a subscription starts.
 */
class ShowLoadingConsumer(
  private val presenter: MfaEmailPinPresenter
) : Consumer<Disposable> {
  /**
   * The Disposable is ignored. This only ever turns loading on, once per subscription.
   */
  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
