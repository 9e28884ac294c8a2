/*
 * Forwards each emitted value to the page's error reporter; a value that is not a Throwable makes
 * the cast throw ClassCastException.
 */
package com.eldarix.browser.implementation

import android.annotation.SuppressLint
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports the received error to the page.
 */
class PageErrorConsumer<T : Any>(private val presenter: InAppBrowserPresenter) : Consumer<T> {
  @SuppressLint("CheckResult")
  override fun accept(t: T) {
    presenter.page.reportError(t as Throwable)
  }
}
