/*
 * Routes a lock card result. A state is passed to the presenter's applyLockCardState, and network
 * or server errors go to the page container. It branches the same way as LockCardStateConsumer,
 * with the error cases listed in the other order.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import io.reactivex.rxjava3.functions.Consumer
import app.pelvofen.relinking.LockCardResult

class LockCardStateAltConsumer<T : Any>(
    private val presenter: CardManagementPresenter
) : Consumer<T> {
    override fun accept(lockCardState: T) {
        when (val result = lockCardState as LockCardResult) {
            is LockCardResult.LockCardState -> presenter.applyLockCardState(result)
            is LockCardResult.LockCardNetworkError -> (presenter.loadingState as CardManagementPageContainer).onNetworkError(result.error)
            is LockCardResult.LockCardServerError -> (presenter.loadingState as CardManagementPageContainer).onError(result.error)
        }
    }
}
