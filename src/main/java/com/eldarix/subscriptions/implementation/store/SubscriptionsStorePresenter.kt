package com.eldarix.subscriptions.implementation.store

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.subscriptions.implementation.instrument.SubscriptionsInstrumentPath
import com.eldarix.subscriptions.implementation.manage.SubscriptionsManagePath
import com.eldarix.subscriptions.network.plans.generated.PlanAction
import com.eldarix.subscriptions.network.plans.generated.PlansApiService
import com.eldarix.subscriptions.network.plans.generated.SubscribePlanAction
import com.eldarix.subscriptions.network.plans.generated.UnsubscribePlanAction
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.subscriptions.implementation.signup.confirmation.SubscriptionsSignupConfirmationPath
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.Navigator
import navigation3.NavigationMode
import paths.PageOptions
import payments.DefaultInstrumentProvider
import plans.PlansState

/**
 * Loads the plans the user can join for the store page. Joining a plan asks for the payment method
 * on the instrument page, which then shows the sign-up confirmation; leaving one opens the manage
 * page, where the membership is cancelled.
 */
internal class SubscriptionsStorePresenter(
  private val plansApi: PlansApiService,
  private val ioScheduler: Scheduler,
  private val mainScheduler: Scheduler,
) {

  /** The page: it navigates as a [Navigator]. */
  interface View : Navigator

  private val state = mutableStateOf<PlansState>(PlansState.Loading)
  private val disposables = CompositeDisposable()
  private var view: View? = null

  fun plansState(): State<PlansState> = state

  fun attach(view: View) {
    this.view = view
    state.value = PlansState.Loading
    disposables.add(
      plansApi.v1GetEligiblePlans()
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .subscribe({ result ->
          state.value = when (result) {
            is ApiResult.SuccessResponse -> PlansState.Plans(result.body?.plans.orEmpty())
            is ApiResult.ServerErrorResponse<ErrorResponse> -> PlansState.Error(result.body?.message)
            is ApiResult.NetworkError -> PlansState.Error(result.error.message)
          }
        }, { state.value = PlansState.Error(it.message) }),
    )
  }

  fun detach() {
    view = null
    disposables.clear()
  }

  fun selectPlan(planAction: PlanAction) {
    when (planAction) {
      is SubscribePlanAction -> view?.navigateTo(
        SubscriptionsInstrumentPath(returnPath = SignupConfirmationReturnPath, paymentOptionId = planAction.subscriptionAri),
        NavigationMode.APPEND,
      )
      is UnsubscribePlanAction -> view?.navigateTo(SubscriptionsManagePath(), NavigationMode.APPEND)
    }
  }
}

/** Where the instrument page goes once a plan is joined: the sign-up confirmation. */
internal object SignupConfirmationReturnPath : DefaultInstrumentProvider {
  override fun withDefaultInstrument(defaultInstrument: Instrument): PageOptions = SubscriptionsSignupConfirmationPath
}
