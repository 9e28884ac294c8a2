package com.eldarix.auth.implementation.identity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs at subscription of a skip, showing the page's loading before the skip call goes out.
 */
internal class SkipLoadingConsumer(private val presenter: VerifyEmailPresenter) : Consumer<Disposable> {

  override fun accept(disposable: Disposable) {
    presenter.page.setLoading(true)
  }
}
