/*
 * Runs when load's request is subscribed and sets the presenter's state to Loading, so the page
 * shows its loading box.
 */
package com.eldarix.savings.v2.implementation

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class SetLoadingOnSubscribe(
  private val presenter: SavingsTabPresenter
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.state.value = SavingsTabState.Loading
  }
}
