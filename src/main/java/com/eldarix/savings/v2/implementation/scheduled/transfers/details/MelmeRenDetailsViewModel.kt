/*
 * Holds the details screen's observable Compose state and drives it from network results.
 * loadMelmeRen fetches details with the constructor ids, and onDetailsResponse turns a success
 * into Loaded and sends failures to handleResponse. handleResponse shows errors through page. The
 * event consumer uses the public fields and methods directly. page is lateinit and must be set
 * before any response or error is handled, and every subscription is added to disposables.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import com.eldarix.savings.v2.network.money.GetMelmeRenMobileResponse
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

  /**
   * Assigning a new value to this Compose state is what makes the UI update, and it starts in
   * Loading.
   */
  val state = mutableStateOf(MelmeRenDetailsUiState())

  val disposables = CompositeDisposable()
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, and both
   * handleResponse and the consumer read it.
   */
  lateinit var page: MelmeRenDetailsPageContainer

  fun loadMelmeRen() {
    // The constructor ids are always used here, so a reload after a failed cancel fetches the same
    // transfer again.
    val disposable = apiService.getMelmeRenMobile(recurringTransferId, melmeRenIntentId)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribeBy(onSuccess = ::onDetailsResponse)

    disposables += disposable
  }

  /** The details shown as Loaded on success; failures go to handleResponse. */
  fun onDetailsResponse(response: ApiResult<GetMelmeRenMobileResponse, *>) {
    when (response) {
      is ApiResult.SuccessResponse -> {
        // The cast throws ClassCastException if the body has another type. The dialog flag below
        // is passed positionally as false, so each successful load starts with the dialog hidden.
        val transferResponse = response.body as GetMelmeRenMobileResponse
        // copy() replaces only melmeRenDetailsState and keeps every other field of the current
        // state.
        state.value = state.value.copy(
          melmeRenDetailsState = MelmeRenDetailsState.Loaded(
            title = transferResponse.title,
            recurringTransferId = transferResponse.recurringTransferId,
            melmeRenIntentId = transferResponse.melmeRenIntentId,
            items = transferResponse.items,
            cancelTransferCta = transferResponse.cancelTransferCta,
            cancelTransferModal = transferResponse.cancelTransferModal,
            false
          )
        )
      }
      is ApiResult.NetworkError -> handleResponse(response)
      is ApiResult.ServerErrorResponse -> handleResponse(response)
    }
  }

  // Failed responses are shown as error dialogs on the page; a successful result needs nothing here.
  // The money API's error body holds only a code, so a server error is shown with the page's
  // general message.
  fun handleResponse(
    response: ApiResult<*, *>
  ) {
    // The safe cast turns a body of any other type into null, so showError gets a fresh
    // ServerErrorResponse with the same code and either the typed body or null.
    return when (response) {
      is ApiResult.SuccessResponse -> Unit
      is ApiResult.NetworkError -> page.showNoInternetError(response)
      is ApiResult.ServerErrorResponse ->
        page.showError(ApiResult.ServerErrorResponse(response.body as? ErrorResponse, response.code))
    }
  }

  fun setCancelTransferDialogVisible(visible: Boolean) {
    val currentState = state.value.melmeRenDetailsState
    // In any state other than Loaded the call does nothing, so visibility changes are silently
    // dropped during Loading.
    if (currentState is Loaded) {
      // Every field is copied over unchanged except showCancelTransferDialog.
      val newState = Loaded(
        title = currentState.title,
        items = currentState.items,
        cancelTransferCta = currentState.cancelTransferCta,
        cancelTransferModal = currentState.cancelTransferModal,
        recurringTransferId = currentState.recurringTransferId,
        melmeRenIntentId = currentState.melmeRenIntentId,
        showCancelTransferDialog = visible,
      )
      // Building a new UiState here matches onDetailsResponse's copy() only because the UI state
      // has a single field.
      state.value = MelmeRenDetailsUiState(melmeRenDetailsState = newState)
    }
  }

  sealed interface MelmeRenDetailsEvent {
    data object OnBackPressed: MelmeRenDetailsEvent
    data object CancelTransferDismiss: MelmeRenDetailsEvent
    /**
     * These ids are the ones the consumer sends in the cancel request.
     */
    data class CancelTransferConfirmation(val recurringTransferId: String?, val melmeRenIntentId: String?): MelmeRenDetailsEvent
    data class CancelTransfer(val transferItem: String = ""): MelmeRenDetailsEvent
  }

  /**
   * The factory takes only the event handler and the two ids, so the schedulers, API service and
   * tracker are not its parameters.
   */
  interface PresenterFactory {
    fun create(
      uiEvents: UiEventHandler<MelmeRenDetailsViewModel.MelmeRenDetailsEvent>,
      recurringTransferId: String?,
      melmeRenIntentId: String?
    ): MelmeRenDetailsViewModel
  }
}
