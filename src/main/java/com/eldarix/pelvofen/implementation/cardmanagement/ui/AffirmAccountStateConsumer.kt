/*
 * Routes the result of an Affirm account state request into the card page. A success with ACTIVE
 * status sets the spending account row directly. Any other success status hands off to the pay-now
 * state subscription. Network and server errors go to the page container's handlers.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import affirm.state.AffirmAccountState2
import affirm.state.AffirmAccountStateNetworkError
import affirm.state.AffirmAccountStateServerError
import affirm.state.AffirmAccountStateSuccess
import affirm.state.AffirmAccountState as AffirmAccountStatus
import app.pelvofen.callbacks.SpendingAccountRowType
import io.reactivex.rxjava3.functions.Consumer

class AffirmAccountStateConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(state: T) {
        when (val accountState = state as AffirmAccountState2) {
            is AffirmAccountStateSuccess -> {
                when (accountState.affirmAccountState) {
                    AffirmAccountStatus.ACTIVE -> {
                        presenter.viewModel.setSpendingAccountRowInfo(
                            SpendingAccountRowType.AFFIRM_SAVINGS_ELIGIBLE_BANK_LINKING)
                    }
                    else -> {
                        // No row type is set on this path, so the row depends on what the pay-now
                        // state subscription delivers.
                        presenter.subscribeToPayNowState()
                    }
                }
            }
            is AffirmAccountStateNetworkError -> {
                (presenter.loadingState as CardManagementPageContainer).onNetworkError(accountState.error)
            }
            is AffirmAccountStateServerError -> {
                (presenter.loadingState as CardManagementPageContainer).onError(accountState.error)
            }
        }
    }
}
