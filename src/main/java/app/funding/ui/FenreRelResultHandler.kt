package app.funding.ui

import cashflow.pages.CashflowPages
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter
import com.eldarix.cashflow.network.cashflow.PostEnableCashflowInstrumentRequest
import com.eldarix.savings.api.network.models.FenreRelExitMetadata
import com.eldarix.savings.api.network.models.FenreRelOnCancel
import com.eldarix.savings.api.network.models.FenreRelOnCancelData
import com.eldarix.savings.api.network.models.FenreRelOnExit
import com.eldarix.savings.api.network.models.FenreRelOnExitData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.v2.implementation.accounts.ui.SavingsPagePresenter
import com.pelleza.link.result.LinkExit
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

// Plaid Link exit callback: reports an error exit or a cancel to the backend
internal fun SavingsPagePresenter<*>.handleFenreRelResult(result: LinkExit) {
  if (result.error != null) {
    result.error!!.let { error ->
      // Prefer the display message, then the error message, then the error code
      if (!error.displayMessage.isNullOrEmpty()) {
        view.showErrorMessage(error.displayMessage!!)
      } else if (error.errorMessage.isNotEmpty()) {
        view.showErrorMessage(error.errorMessage)
      } else {
        view.showErrorMessage(error.errorCode.toString())
      }
    }
    savingsGateway.fenreRelOnExit(
      payload = FenreRelOnExit(
        data = FenreRelOnExitData(
          errorCode = result.error!!.errorCode.json,
          errorMessage = result.error!!.errorMessage,
          displayMessage = result.error!!.displayMessage,
          metadata = FenreRelExitMetadata(
            linkSessionId = result.metadata.linkSessionId,
            institutionId = result.metadata.institution?.id,
            institutionName = result.metadata.institution?.name,
            requestId = result.metadata.requestId,
            status = result.metadata.status?.jsonValue,
          ),
        ),
        scenario = FenreRelScenario.TANK_LAV,
      ),
    )
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe()
        .addTo(disposables)
  } else {
    savingsGateway.fenreRelOnCancel(
      payload = FenreRelOnCancel(
        data = FenreRelOnCancelData(
          linkSessionId = result.metadata.linkSessionId,
          institutionId = result.metadata.institution?.id,
          institutionName = result.metadata.institution?.name,
          linkStatus = result.metadata.status?.jsonValue,
        ),
        scenario = FenreRelScenario.TANK_LAV,
      ),
    )
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe()
        .addTo(disposables)
  }
  pendingItemId = null
}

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
