/*
 * Loads the user's plan as soon as the presenter is built and turns the manage page's events into
 * navigation. Update opens the cancel page for an unsubscribe action, or the instrument page for a
 * resubscribe action, both with APPEND. The path's update error is kept in a field and copied into
 * every loaded Content, so it survives a retry until Dismiss clears it.
 */
package com.eldarix.subscriptions.implementation.manage

import addcard.ui.PaymentSelectionComposePage
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import com.eldarix.network.response.ErrorResponse
import com.eldarix.subscriptions.implementation.instrument.SubscriptionsInstrumentPath
import com.eldarix.subscriptions.network.plans.generated.ManagePageResponse
import com.eldarix.subscriptions.network.plans.generated.ManagePlanResubscribeAction
import com.eldarix.subscriptions.network.plans.generated.ManagePlanUnsubscribeAction
import com.eldarix.subscriptions.network.plans.generated.PlansApiService
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode

/** What the manage page shows: the plan while it loads, once loaded, or the failure. */
internal sealed class SubscriptionsManageState {
  /**
   * Set at the start of every load, retries included.
   */
  object Loading : SubscriptionsManageState()

  /**
   * message is null when the server gave none; the page then shows its try-again text.
   */
  data class Error(val message: String?) : SubscriptionsManageState()

  /** [message] is the path's update error until dismissed. */
  data class Content(val page: ManagePageResponse, val message: String?) : SubscriptionsManageState()
}

/**
 * Loads the user's plan for the manage page and runs its action: a cancel opens the cancel page, a
 * renew opens the instrument page to renew with a chosen payment method.
 */
internal class SubscriptionsManagePresenter(
  events: EventRelay<ManageEvent>,
  private val path: SubscriptionsManagePath,
  private val plansApi: PlansApiService,
  private val ioScheduler: Scheduler,
  private val mainScheduler: Scheduler,
) : PaymentSelectionComposePage.Presenter {

  fun interface Factory {
    fun create(events: EventRelay<ManageEvent>, path: SubscriptionsManagePath): SubscriptionsManagePresenter
  }

  private val state = mutableStateOf<SubscriptionsManageState>(SubscriptionsManageState.Loading)
  private val disposables = CompositeDisposable()
  private var page: PaymentSelectionComposePage? = null
  /**
   * Outlives each Content, so a reload keeps showing the error until it is dismissed.
   */
  private var message: String? = path.updateErrorMessage

  /**
   * The load starts here rather than on attach, so it runs before any page exists; its result only
   * updates state.
   */
  init {
    disposables.add(events.subject.subscribe(::onEvent))
    load()
  }

  fun state(): State<SubscriptionsManageState> = state

  override fun attach(page: PaymentSelectionComposePage) {
    this.page = page
  }

  /**
   * Clearing also disposes the event subscription made in init, so no events are handled after
   * detach.
   */
  override fun detach() {
    page = null
    disposables.clear()
  }

  private fun onEvent(event: ManageEvent) {
    when (event) {
      ManageEvent.Back -> page?.goBack()
      ManageEvent.Retry -> load()
      // Clears both copies of the message, so the next load does not bring it back.
      ManageEvent.Dismiss -> {
        message = null
        (state.value as? SubscriptionsManageState.Content)?.let { state.value = it.copy(message = null) }
      }
      is ManageEvent.Update -> runAction()
    }
  }

  private fun load() {
    state.value = SubscriptionsManageState.Loading
    disposables.add(
      plansApi.v1SubscriptionManage()
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ result ->
          state.value = when (result) {
            is ApiResult.SuccessResponse -> result.body?.let { SubscriptionsManageState.Content(it, message) }
              ?: SubscriptionsManageState.Error(null)
            else -> SubscriptionsManageState.Error(errorMessage(result))
          }
        }, { state.value = SubscriptionsManageState.Error(it.message) }),
    )
  }

  /**
   * Does nothing until the plan has loaded, or when the action is of any other type.
   */
  private fun runAction() {
    val content = state.value as? SubscriptionsManageState.Content ?: return
    when (val action = content.page.action) {
      is ManagePlanUnsubscribeAction -> page?.navigate(
        SubscriptionsCancelPath(content.page.planName, action.subscriptionAri, content.page.cancellationCopy),
        NavigationMode.APPEND,
      )
      // A renewal first asks which payment method to renew with; the instrument page renews and
      // shows this page again.
      is ManagePlanResubscribeAction -> page?.navigate(
        SubscriptionsInstrumentPath(returnPath = path, paymentOptionId = action.paymentOptionId),
        NavigationMode.APPEND,
      )
    }
  }

  /**
   * Only a server error body carries text; a network failure gives null.
   */
  private fun errorMessage(result: ApiResult<*, ErrorResponse>): String? =
    (result as? ApiResult.ServerErrorResponse)?.body?.message
}
