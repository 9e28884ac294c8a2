/*
 * Handles each details-screen event by calling into the view model. A back press restarts the page
 * flow. A cancel request is tracked and opens the confirmation dialog, and dismissing only closes
 * it. Confirming posts a cancel request on ioScheduler and handles the result on uiScheduler,
 * either restarting the flow or reloading details and showing the error. The consumer reads and
 * writes the presenter's page, state, schedulers, API service, tracker and disposables, so page
 * must be assigned before any event arrives.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsViewModel.MelmeRenDetailsEvent
import com.eldarix.savings.v2.network.money.PostMelmeRenCancelMobileRequest
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.savings9.SavingsEvents

class MelmeRenDetailsEventConsumer<T : MelmeRenDetailsEvent>(
  val presenter: MelmeRenDetailsViewModel,
) : Consumer<T> {
  override fun accept(event: T) {
    when (event) {
      is MelmeRenDetailsEvent.OnBackPressed -> presenter.page.restartFlow()
      is MelmeRenDetailsEvent.CancelTransfer -> {
        presenter.trackingGateway.trackAction(SavingsEvents.cancelMelmeRen)
        presenter.trackingGateway.trackPage(SavingsEvents.melmeRenCancellationConfirmation)
        // This changes state only while Loaded, so a cancel tap during Loading is still tracked
        // but shows no dialog.
        presenter.setCancelTransferDialogVisible(true)
      }
      is MelmeRenDetailsEvent.CancelTransferConfirmation -> {
        presenter.trackingGateway.trackAction(SavingsEvents.cancellationConfirmed)
        // The dialog must be hidden before the next lines replace state with Loading, because
        // after that the Loaded state is gone and this call would do nothing.
        presenter.setCancelTransferDialogVisible(false)
        val recurringTransferId = event.recurringTransferId
        // The whole UI state is replaced, so the Loaded data is dropped until a later load
        // restores it.
        presenter.state.value = MelmeRenDetailsUiState(melmeRenDetailsState = MelmeRenDetailsState.Loading)
        val disposable = presenter.apiService.postMelmeRenCancelMobile(PostMelmeRenCancelMobileRequest(recurringTransferId, event.melmeRenIntentId))
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribeBy(onSuccess = { response ->
            when (response) {
              is ApiResult.SuccessResponse<*> -> {
                // On success the whole flow restarts from the page; state is not updated in
                // place.
                presenter.page.restartFlow()
              }

              is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> {
                // Reloading lets the screen leave Loading and show Loaded again if the fetch
                // succeeds, while the error is shown at the same time.
                presenter.loadMelmeRen()
                presenter.handleResponse(response)
              }
            }
          })
        // The subscription is kept in the presenter's composite, so disposing that composite ends
        // a pending cancel request.
        presenter.disposables += disposable
      }
      is MelmeRenDetailsEvent.CancelTransferDismiss -> {
        // Keeping the transfer sends no request and only closes the dialog.
        presenter.trackingGateway.trackAction(SavingsEvents.cancellationKeepTransfer)
        presenter.setCancelTransferDialogVisible(false)
      }
    }
  }
}
