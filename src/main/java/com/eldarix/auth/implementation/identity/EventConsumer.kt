/*
 * Casts each emitted item to ExperianUnfreezePresenter.Event and passes it to handleEvent.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.functions.Consumer

class EventConsumer<T>(val presenter: ExperianUnfreezePresenter) : Consumer<Any> {
  override fun accept(t: Any) {
    presenter.handleEvent(t as ExperianUnfreezePresenter.Event)
  }
}
