/*
 * Runs when a reactive chain is subscribed and sets the presenter page's email-resend-success flag
 * to true, ignoring the disposable.
 */
package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ResendEmailSuccessConsumer<T>(private val presenter: VerifyEmailPresenter) : Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    presenter.page.setEmailResendSuccess(true)
  }
}
