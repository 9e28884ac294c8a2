/*
 * Handles card details. When every wallet token is present, it fetches card data for the card
 * token and those tokens on the I/O scheduler, delivers the result on the UI scheduler to
 * FileChooserCallback and shows failures as toasts. Otherwise it marks the card as not in the
 * wallet. A load error shows a fixed toast.
 */
package com.eldarix.pelvofen.implementation.cardmanagement.ui

import app.cardmanagement.envelope.FileChooserCallback
import app.pelvofen.content.CardDetailsState
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

class CardDataConsumer<T : Any>(private val presenter: CardManagementPresenter) : Consumer<T> {
    override fun accept(state: T) {
        when (val cardDetailsState = state as CardDetailsState) {
            is CardDetailsState.Available -> {
                val walletProviderCardIds = cardDetailsState.walletTokens
                // The wallet is only queried when every token is present
                val allIds = walletProviderCardIds != null &&
                    walletProviderCardIds.all { it != null }

                if (allIds) {
                    presenter.disposables += presenter.vcnApiHelper.getCardData(
                        cardToken = cardDetailsState.cardToken,
                        walletTokens = walletProviderCardIds.filterNotNull()
                    )
                        .observeOn(presenter.uiScheduler)
                        .subscribeOn(presenter.ioScheduler)
                        .subscribe(
                            FileChooserCallback(presenter, 1),
                            WalletCheckErrorConsumer<Throwable>(presenter)
                        )
                } else {
                    presenter.viewModel.setCardInWallet(false)
                }
            }

            is CardDetailsState.LoadError -> (presenter.loadingState as CardManagementPageContainer).showToast("Can not get card data")
        }
    }
}
