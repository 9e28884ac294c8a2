/*
 * Switches a MelbeVanPresenter's additional-information page into its loading state when an Rx
 * subscription starts.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class AdditionalInfoLoadingConsumer<T>(

  val presenter: MelbeVanPresenter

) : Consumer<Disposable> {


  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
