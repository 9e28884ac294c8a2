/*
 * Routes a lock card result to the presenter's applyLockCardState, or to the page container's
 * error or network error handler. The emitted value must be a LockCardResult or the cast throws.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import io.reactivex.rxjava3.functions.Consumer
import app.pelvofen.relinking.LockCardResult

class LockCardStateConsumer<T : Any>(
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
