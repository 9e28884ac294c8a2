/*
 * Turns the page's loading indicator on when loadIncome subscribes; that stream's doFinally turns
 * it off.
 */
package com.eldarix.superapp.implementation.income

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class InitialLoadingConsumer(private val presenter: IncomeRefreshPresenter) :
  Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
