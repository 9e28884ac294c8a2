/*
 * Hands every emitted value to page.reportError; the value must be a Throwable, otherwise the cast
 * throws ClassCastException.
 */
package com.eldarix.browser.implementation

import android.annotation.SuppressLint
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports the received throwable to the page.
 */
class PageThrowableConsumer<T : Any>(private val presenter: InAppBrowserPresenter) : Consumer<T> {
  @SuppressLint("CheckResult")
  override fun accept(t: T) {
    presenter.page.reportError(t as Throwable)
  }
}
