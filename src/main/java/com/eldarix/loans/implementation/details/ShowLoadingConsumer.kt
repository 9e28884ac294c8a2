/*
 * Switches the loan detail loading state on when it receives a Disposable. Nothing here switches
 * it back off.
 */
package com.eldarix.loans.implementation.details

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        val disposable = t as Disposable
        presenter.loadingState.setLoading(true)
    }
}
