/*
 * Sets the page to the full-page Loading state when subscribed to; the presenter attaches it to
 * its filters request.
 */
package com.eldarix.savings.v2.implementation.activities.ui

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingConsumer(private val presenter: AllActivitiesPresenter) : Consumer<Disposable> {
  override fun accept(disposableRef: Disposable) {
    presenter.viewModel.setPageState(AllActivitiesState2.Loading.INSTANCE)
  }
}
