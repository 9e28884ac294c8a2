/*
 * Shows the user's payment methods for a membership and applies the one tapped: at once through
 * the instrument-update call, or, when the path asks for no update, after the page's renew dialog
 * calls renewInstrument. load zips the cached instrument list with the plan's active instrument
 * into one view state. Both change calls go through submit, which on success drops the instrument
 * cache and replaces this page with the return path. Every subscription sits in one
 * CompositeDisposable that detach clears, so a request still running at detach no longer updates
 * state.
 */
package com.eldarix.subscriptions.implementation.instrument

import addcard.ui.PaymentSelectionComposePage
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.instruments.api.InstrumentsCache
import app.network.result.ApiResult
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.subscriptions.network.plans.generated.PlansApiService
import com.eldarix.subscriptions.network.plans.generated.SubscriptionRequest
import com.eldarix.subscriptions.network.plans.generated.UpdateInstrumentRequest
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode

/** What the instrument page shows: the user's payment methods, the one in use, and a failure. */
internal data class SubscriptionsInstrumentViewState(
  val loading: Boolean = true,
  val instruments: List<Instrument> = emptyList(),
  val activeInstrumentAri: String? = null,
  val error: String? = null,
)

/**
 * Lists the user's payment methods for a membership. With [SubscriptionsInstrumentPath.updateInstrument]
 * a tap pays the membership with that method; otherwise the tap asks to renew the membership with it.
 * Either way the page's return path is shown again with the chosen method.
 */
internal class SubscriptionsInstrumentPresenter(
  private val path: SubscriptionsInstrumentPath,
  private val plansApi: PlansApiService,
  private val instrumentsCache: InstrumentsCache,
  private val ioScheduler: Scheduler,
  private val mainScheduler: Scheduler,
) : PaymentSelectionComposePage.Presenter {

  fun interface Factory {
    fun create(path: SubscriptionsInstrumentPath): SubscriptionsInstrumentPresenter
  }

  /**
   * A tap in renew mode reaches the dialog only when the attached page also implements this
   * interface; otherwise the tap does nothing.
   */
  interface View {
    fun showRenewDialog(instrument: Instrument)
  }

  private val state = mutableStateOf(SubscriptionsInstrumentViewState())
  private val disposables = CompositeDisposable()
  private var page: PaymentSelectionComposePage? = null

  fun viewState(): State<SubscriptionsInstrumentViewState> = state

  /**
   * Loads only when no page is attached yet, so a second attach without a detach keeps the current
   * data. detach sets page back to null, so the next attach reloads and replaces the request that
   * detach cancelled.
   */
  override fun attach(page: PaymentSelectionComposePage) {
    if (this.page == null) load(false)
    this.page = page
  }

  override fun detach() {
    page = null
    disposables.clear()
  }

  /**
   * Bypasses both caches: the instrument cache is asked to refresh, and the active instrument is
   * requested with a zero staleness allowance.
   */
  fun onForceRefresh() = load(true)

  fun onAddInstrumentClicked() {
    page?.addUserLabels(emptyList())
  }

  fun onInstrumentClicked(instrument: Instrument) {
    // A method without an id cannot be sent, so the tap is ignored.
    val id = instrument.id ?: return
    if (path.updateInstrument) {
      submit(instrument, plansApi.v1UpdateSubscriptionInstrument(path.paymentOptionId.orEmpty(), UpdateInstrumentRequest(id)))
    } else {
      (page as? View)?.showRenewDialog(instrument)
    }
  }

  fun renewInstrument(instrument: Instrument) {
    val id = instrument.id ?: return
    submit(instrument, plansApi.v1ResubscribeToPlan(SubscriptionRequest(path.paymentOptionId.orEmpty(), id)))
  }

  /**
   * Only the instruments result can fail the page. A failed active-instrument call just leaves
   * activeInstrumentAri null, and a failed instruments call gives an empty list plus its server
   * message. A thrown error keeps the earlier list and only sets the message.
   */
  private fun load(force: Boolean) {
    state.value = state.value.copy(loading = true, error = null)
    disposables.add(
      Single.zip(
        instrumentsCache.getRx(force).firstOrError(),
        plansApi.v1SubscriptionActiveInstrument(if (force) 0 else STALE_CACHE_MILLIS),
      ) { instruments, active -> instruments to active }
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ (instruments, active) ->
          state.value = SubscriptionsInstrumentViewState(
            loading = false,
            instruments = ((instruments as? ApiResult.SuccessResponse)?.body as? GetInstrumentsResponse)?.instruments.orEmpty(),
            activeInstrumentAri = (active as? ApiResult.SuccessResponse)?.body?.instrumentAri,
            error = errorMessage(instruments),
          )
        }, { state.value = state.value.copy(loading = false, error = it.message) }),
    )
  }

  /**
   * On success loading stays true because this page is replaced. Any other result ends loading
   * with the server message, or with no message when the result carries none.
   */
  private fun submit(instrument: Instrument, call: Single<ApiResult<Void, ErrorResponse>>) {
    state.value = state.value.copy(loading = true, error = null)
    disposables.add(
      call.subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ result ->
          if (result is ApiResult.SuccessResponse) {
            // Invalidated after the change so the list loaded here is not reused.
            instrumentsCache.invalidate()
            page?.navigate(path.returnPath.withDefaultInstrument(instrument), NavigationMode.GO_BACK_REPLACE_CURRENT)
          } else {
            state.value = state.value.copy(loading = false, error = errorMessage(result))
          }
        }, { state.value = state.value.copy(loading = false, error = it.message) }),
    )
  }

  /**
   * Only a server error whose body is an ErrorResponse yields text; a success, a network failure
   * or any other body gives null.
   */
  private fun errorMessage(result: ApiResult<*, *>): String? =
    ((result as? ApiResult.ServerErrorResponse<*>)?.body as? ErrorResponse)?.message

  private companion object {
    // The active instrument may come from a cache of up to three minutes unless refreshed.
    const val STALE_CACHE_MILLIS = 180_000
  }
}
