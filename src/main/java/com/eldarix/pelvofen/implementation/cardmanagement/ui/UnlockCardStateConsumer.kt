/*
 * Routes a LockCardResult the same way LockCardStateConsumer does: a state goes to
 * applyLockCardState, server errors go to onError and network errors go to onNetworkError on the
 * page container.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import io.reactivex.rxjava3.functions.Consumer
import app.pelvofen.relinking.LockCardResult

class UnlockCardStateConsumer<T : Any>(
    private val presenter: CardManagementPresenter
) : Consumer<T> {
    override fun accept(lockCardState: T) {
        when (val result = lockCardState as LockCardResult) {
            is LockCardResult.LockCardState -> presenter.applyLockCardState(result)
            is LockCardResult.LockCardServerError -> (presenter.loadingState as CardManagementPageContainer).onError(result.error)
            is LockCardResult.LockCardNetworkError -> (presenter.loadingState as CardManagementPageContainer).onNetworkError(result.error)
        }
    }
}
