/*
 * Switches the presenter's page into its loading state when an Rx subscription starts, ignoring
 * the disposable it receives.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class NewAddressPageConsumer(
  private val presenter: AdditionalInformationPresenter
) : Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(isLoading = true)
  }
}
