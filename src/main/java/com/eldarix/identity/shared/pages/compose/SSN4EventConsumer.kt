package com.eldarix.identity.shared.pages.compose

import app.identity.SSN4FinallyAction
import app.identity.SSN4SubscribeAction
import app.identity.SSN4SuccessHandler
import app.onboarding.state.PfResult
import com.eldarix.identity.shared.pages.compose.SSN4Presenter.PageEvent
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Handles the SSN4 page's events: back and close ask to confirm leaving the step; continue sends
 * the entered last four digits to the step's submit URL, with the page loading while the request
 * runs, and hands the flow's answer to the result handler.
 */
class SSN4EventConsumer(private val presenter: SSN4Presenter) : Consumer<PageEvent> {

  override fun accept(event: PageEvent) {
    when (event) {
      PageEvent.BackButtonClicked, PageEvent.CancelButtonClicked -> presenter.showBackConfirmation()
      is PageEvent.ContinueButtonClicked -> {
        val data = presenter.ssn4PageData
        presenter.disposables += data.coordinator.submitPfCredentials(event.ssn4, data.submitSsn4Url)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe(SSN4SubscribeAction(presenter))
          .doFinally(SSN4FinallyAction(presenter))
          .subscribeBy(
            // A failed request with no response to show ends in the generic network error.
            onError = { presenter.pfResultHandler.handleResult(PfResult.PfEffect.NetworkErrorEffect()) },
            onSuccess = SSN4SuccessHandler(presenter)
          )
      }
    }
  }
}
