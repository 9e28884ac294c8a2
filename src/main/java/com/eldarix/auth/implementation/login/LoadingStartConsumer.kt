/*
 * Subscribe hook for the skip request that turns on the page's loading state; the request's
 * doFinally turns it off.
 */
package com.eldarix.auth.implementation.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(
    private val presenter: EmailLinkVerifyPresenter,
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.page.setLoading(true)
    }
}
