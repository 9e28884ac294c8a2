/*
 * Shows a toast for a failed card data request. It uses the throwable's own message first, then
 * its cause's message, and the fixed text only when both are null.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import io.reactivex.rxjava3.functions.Consumer

class CardDataErrorConsumer<T>(private val presenter: CardManagementPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.message?.let {
            (presenter.loadingState as CardManagementPageContainer).showToast(it)
            return
        }

        throwable.cause?.message?.let {
            (presenter.loadingState as CardManagementPageContainer).showToast(it)
            return
        }

        (presenter.loadingState as CardManagementPageContainer).showToast("Error while fetching a card data")
    }
}
