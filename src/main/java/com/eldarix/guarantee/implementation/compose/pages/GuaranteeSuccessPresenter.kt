package com.eldarix.guarantee.implementation.compose.pages

import analytics.CombinedAnalyticsTracker
import app.featureflags2.ExperimentRegistry
import app.funding.ui.ApprovedPageResultForwarder
import app.funding.ui.approvedShowState
import app.funding.ui.GuaranteeSuccessPageStateHolder
import app.guarantee.compose.GuaranteeSuccessData
import app.guarantee.jaldelin.GuaranteePfExit
import app.onboarding.state.PfResultHandler
import app.tabs.HomePathProvider
import app.tabs.NavTab
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.onboarding.state.PfResult

/**
 * The guarantee success page's presenter: the approved amount's page state, and the ends of the
 * flow its buttons lead to (closing it, or the shop tab), whose results go to [pfResultListener].
 */
class GuaranteeSuccessPresenter(
  val guaranteeSuccessData: GuaranteeSuccessData,
  val eventHandler: UiEventHandler<GuaranteeSuccessEvent>,
  val pfResultListener: PfResultHandler,
  val trackingGateway: CombinedAnalyticsTracker,
  val homePathProvider: HomePathProvider,
  val experimentation: ExperimentRegistry,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) {
  /** Detaching the page clears these, so a result still on its way is dropped. */
  val disposables = CompositeDisposable()

  /** Built once, on first read. */
  val viewModel: GuaranteeSuccessPageStateHolder by lazy {
    approvedShowState(this)
  }

  /** Ends the flow as closed (GuaranteePfFlow.complete). */
  fun fetchSuccessData() {
    run(guaranteeSuccessData.coordinator.complete())
  }

  /** Ends the flow by opening the shop tab. */
  fun exitAndNavigate() {
    val shop = homePathProvider.build(NavTab.BUY).first()
    run(guaranteeSuccessData.coordinator.onPfComplete(GuaranteePfExit.DecisionExit.NavigateExit(shop)))
  }

  private fun run(result: Single<PfResult>) {
    val state = viewModel.pageState
    result.subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { state.value = state.value.copy(isLoading = true) }
      .doFinally { state.value = state.value.copy(isLoading = false) }
      .subscribeBy(onSuccess = ApprovedPageResultForwarder(this))
      .addTo(disposables)
  }

  fun interface Factory {
    fun create(eventHandler: UiEventHandler<GuaranteeSuccessEvent>, content: GuaranteeSuccessData): GuaranteeSuccessPresenter
  }

  sealed interface GuaranteeSuccessEvent {
    data object PrimaryButtonClickedEvent : GuaranteeSuccessEvent
    data object SecondaryButtonClickedEvent : GuaranteeSuccessEvent
    data object CloseButtonClickedEvent : GuaranteeSuccessEvent
  }
}
