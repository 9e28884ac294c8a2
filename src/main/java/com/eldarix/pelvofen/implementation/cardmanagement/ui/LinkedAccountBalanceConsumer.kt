/*
 * Applies a linked account balance result to the card page. A success copies the title and logo
 * into the view model's linkedBankInfo, and server or network errors go to the page container's
 * handlers.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import affirm.state.LinkedAccountBalanceNetworkError
import affirm.state.LinkedAccountBalanceServerError
import affirm.state.LinkedAccountBalanceState
import affirm.state.LinkedAccountBalanceSuccess
import app.pelvofen.callbacks.LinkedBankInfo
import io.reactivex.rxjava3.functions.Consumer

class LinkedAccountBalanceConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(state: T) {
        when (val balanceState = state as LinkedAccountBalanceState) {
            is LinkedAccountBalanceSuccess -> {
                with(balanceState) {
                    val viewModel = presenter.viewModel
                    // The state is replaced with a copy rather than changed in place, so every
                    // other field carries over unchanged. title and logo are read from the success
                    // object through with.
                    viewModel.state = viewModel.state.copy(
                        linkedBankInfo = LinkedBankInfo(title, logo)
                    )
                }
            }
            is LinkedAccountBalanceServerError -> {
                (presenter.loadingState as CardManagementPageContainer).onError(balanceState.errorResponse)
            }
            is LinkedAccountBalanceNetworkError -> {
                (presenter.loadingState as CardManagementPageContainer).onNetworkError(balanceState.errorResponse)
            }
        }
    }
}
