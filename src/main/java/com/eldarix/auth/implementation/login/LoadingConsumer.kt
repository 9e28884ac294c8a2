/*
 * Shows the page's loading indicator when a submit request is subscribed; EventConsumer pairs it
 * with doFinally, which hides it.
 */
package com.eldarix.auth.implementation.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(val presenter: EditEmailPagePresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        (presenter.page as AuthEditEmailPageContainer).showLoading(true)
    }
}
