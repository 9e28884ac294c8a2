/*
 * Moves the presenter's sheet to `LoadingState` when subscribed, by writing a copy of
 * `stateModel`, so the view shows loading before any result arrives.
 */
package com.eldarix.browser.implementation.bottomsheet.mdp

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class AriCallback<T>(private val presenter: BrowserMdpPresenter) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.stateModel.copy(mdpBottomSheetState = LoadingState).also {
      presenter.stateModel = it
    }
  }

}
