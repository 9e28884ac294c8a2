/*
 * Puts the presenter's page into its loading state whenever it accepts a Disposable, which it
 * otherwise ignores.
 */
package com.eldarix.settings

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(
  private val presenter: InstrumentDetailsPresenter
) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
