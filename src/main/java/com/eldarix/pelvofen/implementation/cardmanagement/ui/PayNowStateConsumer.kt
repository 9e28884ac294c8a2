/*
 * Turns the pay-now enablement into the spending account row. DISABLED shows the link-bank-account
 * row. ENABLED shows the bank info row and then starts loading the linked account balance, which
 * LinkedAccountBalanceConsumer applies. Errors go to the page container.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import affirm.state.PayNowEnablement
import affirm.state.PayNowState
import affirm.state.PayNowStateNetworkError
import affirm.state.PayNowStateServerError
import affirm.state.PayNowStateSuccess
import app.pelvofen.callbacks.SpendingAccountRowType
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

class PayNowStateConsumer<T : Any>(
    private val presenter: CardManagementPresenter
) : Consumer<T> {
    override fun accept(state: T) {
        when (val current = state as PayNowState) {
            is PayNowStateSuccess -> {
                val payNowState = current.payNowState
                when (payNowState) {
                    PayNowEnablement.DISABLED -> {
                        presenter.viewModel.setSpendingAccountRowInfo(
                            SpendingAccountRowType.LINK_BANK_ACCOUNT)
                    }

                    PayNowEnablement.ENABLED -> {
                        presenter.viewModel.setSpendingAccountRowInfo(
                            SpendingAccountRowType.SPENDING_ACCOUNTS_BANK_INFO)

                        // The balance load runs on the I/O scheduler, and its result is delivered
                        // on the UI scheduler, where LinkedAccountBalanceConsumer writes
                        // linkedBankInfo. The row type is set before this load starts, so the row
                        // can show before the bank title and logo arrive.
                        presenter.disposables += presenter.linkedAccountBalanceUseCase.load()
                            .subscribeOn(presenter.ioScheduler)
                            .observeOn(presenter.uiScheduler)
                            .subscribe(LinkedAccountBalanceConsumer<Any>(presenter))
                    }
                }
            }

            is PayNowStateServerError -> {
                (presenter.loadingState as CardManagementPageContainer).onError(current.error)
            }
            is PayNowStateNetworkError -> {
                (presenter.loadingState as CardManagementPageContainer).onNetworkError(current.error)
            }
        }
    }
}
