package com.eldarix.subscriptions.implementation.signup.confirmation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.flow2.FlowActionHandler
import app.network.result.ApiResult
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.subscriptions.network.plans.generated.PlansApiService
import com.eldarix.subscriptions.network.plans.generated.SignupConfirmationPageResponse
import com.eldarix.subscriptions.network.plans.generated.SubscriptionSignupConfirmationAction
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation3.NavigationMode

/** What the sign-up confirmation shows: the welcome and its carousel once loaded, or the failure. */
data class SubscriptionsSignupConfirmationState(
  val loading: Boolean = true,
  val page: SignupConfirmationPageResponse? = null,
  val error: String? = null,
)

/**
 * Loads the welcome shown after joining a plan; its carousel's actions go through the page's
 * navigation action handler. The page's jaldelin and virtual card dialogs come back here; this page
 * starts neither, so they only close it (cancel) or load it again (continue, retry).
 */
class SubscriptionsSignupConfirmationPresenter internal constructor(
  private val handler: FlowActionHandler,
  private val plansApi: PlansApiService,
  private val ioScheduler: Scheduler,
  private val mainScheduler: Scheduler,
) : vcn.VcnHandlerPresenter {

  fun interface Factory {
    fun create(handler: FlowActionHandler): SubscriptionsSignupConfirmationPresenter
  }

  interface View {
    fun navigateHome()
  }

  val state: MutableState<SubscriptionsSignupConfirmationState> = mutableStateOf(SubscriptionsSignupConfirmationState())
  private val disposables = CompositeDisposable()
  private var view: View? = null

  fun onAttached(view: View) {
    this.view = view
    load()
  }

  fun onDetached() {
    view = null
    disposables.clear()
  }

  fun setLoading(isLoading: Boolean) {
    state.value = state.value.copy(loading = isLoading)
  }

  fun handleActionClicked(action: SubscriptionSignupConfirmationAction) {
    // No credit status is loaded on this page, so the handler is told to refresh it, as the home
    // feed does when it has none.
    handler.onInstallmentAction(action.action, InstallmentInfo(financialCreditStatus = FinancialCreditStatus.NEEDS_CREDIT_REFRESH),
      NavigationMode.APPEND, SCREEN_NAME, null, null)
  }

  override fun onContinue() = load()

  override fun onCancel() {
    view?.navigateHome()
  }

  override fun onRetry() = load()

  private fun load() {
    state.value = state.value.copy(loading = true, error = null)
    disposables.add(
      plansApi.v1SubscriptionSignupConfirmation(NAVIGATION_ACTION_VERSION)
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ result ->
          state.value = when (result) {
            is ApiResult.SuccessResponse -> SubscriptionsSignupConfirmationState(false, result.body)
            is ApiResult.ServerErrorResponse -> SubscriptionsSignupConfirmationState(false, error = result.body?.message)
            is ApiResult.NetworkError -> SubscriptionsSignupConfirmationState(false, error = result.error.message)
          }
        }, { state.value = SubscriptionsSignupConfirmationState(false, error = it.message) }),
    )
  }

  private companion object {
    const val SCREEN_NAME = "subscription_confirmation"
    // The carousel's actions are the app's navigation actions (AppNavigationActionV1).
    const val NAVIGATION_ACTION_VERSION = "v1"
  }
}
