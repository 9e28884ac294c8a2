/*
 * Turns on a VerifyEmailPresenter page's progress indicator when an Rx subscription starts, as a
 * doOnSubscribe hook.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ProgressStartConsumer<T>(

  val presenter: VerifyEmailPresenter

) : Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    presenter.page.setProgress(true)
  }
}
