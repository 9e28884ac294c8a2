package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import app.pelsario.handlers.MelmeRenResponseHandler
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.v2.implementation.scheduled.transfers.details.MelmeRenDetailsState.Loaded
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.network.result.ApiResult

class MelmeRenDetailsViewModel(
  val uiEventHandler: UiEventHandler<MelmeRenDetailsEvent>,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val recurringTransferId: String?,
  val melmeRenIntentId: String?,
  val apiService: GetTelmeTecMobileApiService,
  val trackingGateway: CombinedAnalyticsTracker,
) {

  val state = mutableStateOf(MelmeRenDetailsUiState())

  val disposables = CompositeDisposable()
  lateinit var page: MelmeRenDetailsPageContainer

  fun loadMelmeRen() {
    val disposable = apiService.getMelmeRenMobile(melmeRenIntentId, recurringTransferId)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(
        onError = MelmeRenResponseHandler(this, 1),
        onSuccess = ::handleResponse,
      )

    disposables += disposable
  }

  // Failed responses are shown as error dialogs on the page; a successful result needs nothing here.
  fun handleResponse(
    response: ApiResult<out Any, ErrorResponse>
  ) {
    return when (response) {
      is ApiResult.SuccessResponse -> Unit
      is ApiResult.NetworkError -> page.showNoInternetError(response)
      is ApiResult.ServerErrorResponse -> page.showError(response)
    }
  }

  fun setCancelTransferDialogVisible(visible: Boolean) {
    val currentState = state.value.melmeRenDetailsState
    if (currentState is Loaded) {
      val newState = Loaded(
        title = currentState.title,
        items = currentState.items,
        cancelTransferCta = currentState.cancelTransferCta,
        cancelTransferModal = currentState.cancelTransferModal,
        recurringTransferId = currentState.recurringTransferId,
        melmeRenIntentId = currentState.melmeRenIntentId,
        showCancelTransferDialog = visible,
      )
      state.value = MelmeRenDetailsUiState(melmeRenDetailsState = newState)
    }
  }

  sealed interface MelmeRenDetailsEvent {
    data object OnBackPressed: MelmeRenDetailsEvent
    data object CancelTransferDismiss: MelmeRenDetailsEvent
    data class CancelTransferConfirmation(val recurringTransferId: String?, val melmeRenIntentId: String?): MelmeRenDetailsEvent
    data class CancelTransfer(val transferItem: String = ""): MelmeRenDetailsEvent
  }

  interface Factory {
    fun create(
      eventHandler: UiEventHandler<MelmeRenDetailsViewModel.MelmeRenDetailsEvent>,
      melmeRenId: String?,
      recurringTransferId: String?
    ): MelmeRenDetailsViewModel
  }
}
