/*
 * Drives the cancel page from its events relay. A submit that wants to cancel stores the reason
 * and opens the confirmation, and Confirm sends the unsubscribe call for the path's plan. On
 * success the page is replaced by a manage path with default arguments; on failure the state is
 * marked failed, so the page offers a retry. The event subscription is made in init, before any
 * view is attached.
 */
package com.eldarix.subscriptions.implementation.manage

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import com.eldarix.network.response.ErrorResponse
import com.eldarix.subscriptions.network.plans.generated.PlansApiService
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode
import navigation.Navigator

/** What the cancel page shows: the reason typed so far, the confirmation, the call and its failure. */
internal data class SubscriptionsCancelState(
  val planName: String,
  val reason: String = "",
  val confirming: Boolean = false,
  val loading: Boolean = false,
  val error: String? = null,
  val failed: Boolean = false,
)

/**
 * Cancels the plan of the cancel page once the user confirms it; on success the manage page is shown
 * again in its place, loaded anew.
 */
internal class SubscriptionsCancelPresenter(
  events: EventRelay<SubscriptionsCancelEvent>,
  private val path: SubscriptionsCancelPath,
  private val plansApi: PlansApiService,
  private val ioScheduler: Scheduler,
  private val mainScheduler: Scheduler,
) {

  fun interface Factory {
    fun create(events: EventRelay<SubscriptionsCancelEvent>, path: SubscriptionsCancelPath): SubscriptionsCancelPresenter
  }

  /** The page: it goes back and navigates as a [Navigator]. */
  interface View : Navigator

  private val state = mutableStateOf(SubscriptionsCancelState(path.planName))
  private val disposables = CompositeDisposable()
  private var view: View? = null

  /**
   * Events that arrive while no view is attached still update state; their navigation is dropped
   * because view is null.
   */
  init {
    disposables.add(events.subject.subscribe(::onEvent))
  }

  fun state(): State<SubscriptionsCancelState> = state

  fun attach(view: View) {
    this.view = view
  }

  /**
   * Clearing also disposes the event subscription made in init, and attach does not renew it, so
   * this presenter handles no events after detach.
   */
  fun detach() {
    view = null
    disposables.clear()
  }

  private fun onEvent(event: SubscriptionsCancelEvent) {
    when (event) {
      is SubscriptionsCancelEvent.Submit ->
        if (event.wantsToCancel) state.value = state.value.copy(reason = event.reason, confirming = true) else view?.goBack()
      is SubscriptionsCancelEvent.ReasonChanged -> state.value = state.value.copy(reason = event.reason)
      // One event closes either dialog, because the confirmation and the failure share it.
      SubscriptionsCancelEvent.Dismiss -> state.value = state.value.copy(confirming = false, failed = false, error = null)
      // Also serves as the retry of a failed cancel, since cancel resets the failure first.
      SubscriptionsCancelEvent.Confirm -> cancel()
      SubscriptionsCancelEvent.Back, SubscriptionsCancelEvent.Keep -> view?.goBack()
    }
  }

  private fun cancel() {
    // Closing the confirmation here keeps both dialogs from showing while the call runs.
    state.value = state.value.copy(confirming = false, loading = true, failed = false, error = null)
    disposables.add(
      plansApi.v1UnsubscribeFromPlan(path.planAri)
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ result ->
          if (result is ApiResult.SuccessResponse) {
            state.value = state.value.copy(loading = false)
            view?.navigateTo(SubscriptionsManagePath(), NavigationMode.GO_BACK_REPLACE_CURRENT)
          } else {
            val message = ((result as? ApiResult.ServerErrorResponse<ErrorResponse>)?.body)?.message
            // A network error or any other body leaves error null, and the page then falls back to
            // its try-again text.
            state.value = state.value.copy(loading = false, failed = true, error = message)
          }
        }, { state.value = state.value.copy(loading = false, failed = true, error = it.message) }),
    )
  }
}
