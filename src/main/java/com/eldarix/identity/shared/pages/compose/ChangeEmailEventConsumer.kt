/*
 * Turns change-email page events into presenter work. Continue submits the event's ssn through the
 * page coordinator to the page's submit URL. Back defers to the presenter, and cancel asks the
 * coordinator to cancel. Each result goes, with the presenter, to pfResultHandler, and every
 * subscription joins the presenter's disposables.
 */
package com.eldarix.identity.shared.pages.compose

import com.eldarix.identity.shared.pages.compose.ChangeEmailPresenter.ChangeEmailEvent
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class ChangeEmailEventConsumer(val presenter: ChangeEmailPresenter) : Consumer<Any> {
  override fun accept(event: Any) {
    // Anything that is not a ChangeEmailEvent throws ClassCastException here, so this consumer
    // must only receive this page's events.
    event as ChangeEmailEvent
    with (presenter) {
      when(event) {
        is ChangeEmailEvent.ContinueButtonClicked -> {
          val ssn4 = event.ssn
          pageData.coordinator.submitSsn4(ssn4, pageData.submitSsn4Url)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewModel.setLoading(true) }
            .doFinally { viewModel.setLoading(false) }
            .subscribeBy(onSuccess = { pfResultHandler(this, it) })
            .addTo(disposables)
        }
        ChangeEmailEvent.BackButtonClicked -> onBackClicked()
        ChangeEmailEvent.CancelButtonClicked -> {
          pageData.coordinator.cancel()
            .subscribeBy { pfResultHandler(this, it) }
            .addTo(disposables)
        }
      }
    }
  }
}
