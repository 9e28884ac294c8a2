/*
 * Handles a failed refund request by showing the refund-failure state, for any Throwable it
 * receives.
 */
package com.eldarix.loans.implementation.details

import io.reactivex.rxjava3.functions.Consumer

internal class RefundErrorConsumer<T : Any>(private val presenter: LoanDetailPresenter2) : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        presenter.loadingState.showRefundFailure()
    }
}
