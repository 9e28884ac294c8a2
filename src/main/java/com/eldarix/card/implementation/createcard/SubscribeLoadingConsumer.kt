/*
 * Runs when requestGuarantee's chain is subscribed, switching the page's loading indicator on
 * before any result arrives.
 */
package com.eldarix.card.implementation.createcard

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Sets Create card page to loading state */
internal class SubscribeLoadingConsumer(private val presenter: CreateCardPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        presenter.loadingState.setLoading(true)
    }
}
