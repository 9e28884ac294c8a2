package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import cashflow.pages.CashflowPages
import com.eldarix.cashflow.network.cashflow.PostEnableCashflowInstrumentRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

// Moved here from app/funding/ui/FenreRelResultHandler.kt, which holds the savings page's Plaid
// Link results: this handler is the account selection presenter's, written against its UiEvent
// (Back, DismissError, InstrumentSelected) and gateways.
// Account selection UI event callback
private fun AccountSelectionPresenter.handleUiEvent(event: AccountSelectionPresenter.UiEvent) {
  when (event) {
    AccountSelectionPresenter.UiEvent.Back -> {
      view.navigateBack()
    }
    AccountSelectionPresenter.UiEvent.DismissError -> {
      updateState(state.value.copy(error = null))
    }
    is AccountSelectionPresenter.UiEvent.InstrumentSelected -> {
      val plaidItemId = event.instrument?.plaidItemId
      when {
        // Connected bank; enable it
        event.instrument?.isConnected() == true -> {
          trackingGateway.track(
            pageEvent = CashflowPages.chooseExistingBankEvent,
            pageName = CashflowPages.linkedAccountSelectionPage,
          )
          cashflowGateway.postEnableCashflowInstrument(
            request = PostEnableCashflowInstrumentRequest(
              instrumentAri = event.instrument!!.instrumentAri,
            ),
          )
              .flatMap { Single.just(CashFlowNavigationEvent.FinishCashFlowEvent) }
              .subscribeOn(enableIoScheduler)
              .observeOn(enableUiScheduler)
              .doOnSubscribe {
                view.showLoading()
              }
              .doFinally {
                hideLoading()
              }
              .subscribeBy(onSuccess = ::emitState, onError = ::trackAndEmitState)
              .addTo(enableDisposables)
        }
        // Disconnected bank; relink it through its Plaid item, or link a new bank without one
        event.instrument?.isConnected() == false -> {
          if (plaidItemId != null) {
            linkGateway.updateLinkTokenForItem(
              itemId = plaidItemId,
            )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                  view.showLoading()
                }
                .doFinally {
                  hideLoading()
                }
                .subscribeBy(onSuccess = { linkToken ->
                  when (linkToken) {
                    is ApiFail -> {
                      updateState(state.value.copy(error = linkToken.error.error()))
                    }
                    is ApiSuccess -> {
                      this.linkToken = linkToken.response.linkToken
                      pendingItemId = plaidItemId
                      launchFenreRel()
                    }
                  }
                })
                .addTo(linkDisposables)
            trackingGateway.track(
              pageEvent = CashflowPages.chooseRelinkBankEvent,
              pageName = CashflowPages.linkedAccountSelectionPage,
            )
          } else {
            startNewOblaVia()
            trackingGateway.track(
              pageEvent = CashflowPages.chooseNewBankEvent,
              pageName = CashflowPages.linkedAccountSelectionPage,
            )
          }
        }
        // No connection state; start linking a new bank account
        else -> {
          startNewOblaVia()
          trackingGateway.track(
            pageEvent = CashflowPages.chooseNewBankEvent,
            pageName = CashflowPages.linkedAccountSelectionPage,
          )
        }
      }
      trackingGateway.track(
        pageEvent = CashflowPages.submitBankEvent,
        pageName = CashflowPages.linkedAccountSelectionPage,
      )
    }
  }
}
