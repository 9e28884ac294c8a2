/*
 * Used as a doOnSubscribe hook that shows the presenter page's loading indicator as soon as the
 * approval request subscribes.
 */
package com.eldarix.auth.implementation.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingIndicatorConsumer(
    private val presenter: EmailLinkVerifyPresenter,
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.page.setLoading(true)
    }
}
