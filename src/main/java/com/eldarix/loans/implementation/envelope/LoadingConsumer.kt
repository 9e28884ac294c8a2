/*
 * Turns the envelope page's loading indicator on when an Rx subscription starts, by casting the
 * presenter's screen to RepaymentEnvelopePage.
 */
package com.eldarix.loans.implementation.envelope

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer(private val presenter: RepaymentEnvelopePresenter) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        (presenter.loadingState as RepaymentEnvelopePage).setLoading(true)
    }
}
