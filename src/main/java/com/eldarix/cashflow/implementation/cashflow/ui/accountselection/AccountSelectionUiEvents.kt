package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

import app.auth.session.LinkTokenResponseHandler
import app.network.result.ApiResult
import cashflow.pages.CashflowPages
import com.eldarix.cashflow.network.cashflow.PostEnableCashflowInstrumentRequest
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

// Moved here from app/funding/ui/FenreRelResultHandler.kt, which holds the savings page's Plaid
// Link results: this handler is the account selection presenter's, which the page hands each of
// its UI events (back, error dismissed, continue with the selected instrument).
// Account selection UI event callback
internal fun AccountSelectionPresenter.handleUiEvent(event: AccountSelectionPresenter.AccountSelectionEvent) {
  when (event) {
    AccountSelectionPresenter.AccountSelectionEvent.BackClick -> {
      page.flowNavigation.goBack(page.getContext())
    }
    AccountSelectionPresenter.AccountSelectionEvent.DismissErrorDialog -> {
      state = state.copy(showErrorDialog = false)
    }
    is AccountSelectionPresenter.AccountSelectionEvent.ContinueClick -> {
      val plaidItemId = event.instrument?.plaidItemId
      when {
        // Connected bank; enable it, then calculate as after a new link
        event.instrument?.isConnected == true -> {
          trackingGateway.trackEvent(
            CashflowPages.chooseExistingBankEvent,
            CashflowPages.linkedAccountSelectionPage,
          )
          cashflowApiService.postEnableCashflowInstrument(
            PostEnableCashflowInstrumentRequest(
              instrumentAri = event.instrument!!.instrumentAri,
            ),
          )
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .doOnSubscribe {
                showLoading()
              }
              .doFinally {
                hideLoading()
              }
              .subscribeBy(
                onSuccess = { if (it is ApiResult.SuccessResponse) onSuccess() else page.showError() },
                onError = { page.showError() },
              )
              .addTo(disposables)
        }
        // Disconnected bank; relink it through its Plaid item, or link a new bank without one
        event.instrument?.isConnected == false -> {
          if (plaidItemId != null) {
            // The link token for the item opens Plaid Link in update mode; the item id goes with
            // the link success report.
            api.updateLinkTokenForItem(
              plaidItemId,
            )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                  showLoading()
                }
                .doFinally {
                  hideLoading()
                }
                .subscribeBy(
                  onSuccess = LinkTokenResponseHandler(this, plaidItemId),
                  onError = { page.showError() },
                )
                .addTo(disposables)
            trackingGateway.trackEvent(
              CashflowPages.chooseRelinkBankEvent,
              CashflowPages.linkedAccountSelectionPage,
            )
          } else {
            connectNewAccount()
            trackingGateway.trackEvent(
              CashflowPages.chooseNewBankEvent,
              CashflowPages.linkedAccountSelectionPage,
            )
          }
        }
        // No instrument selected; start linking a new bank account
        else -> {
          connectNewAccount()
          trackingGateway.trackEvent(
            CashflowPages.chooseNewBankEvent,
            CashflowPages.linkedAccountSelectionPage,
          )
        }
      }
    }
  }
}
