/*
 * An Rx subscribe callback that puts the replace-autopay confirmation page into its loading state
 * when the request begins.
 */
package com.eldarix.settings

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ConfirmReplaceLoadingConsumer(
  val presenter: ConfirmReplaceAutopayInstrumentPresenter
) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
