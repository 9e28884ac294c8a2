package com.eldarix.guarantee.implementation.compose.pages

import analytics.events5.AnalyticsEvent2
import app.funding.ui.HideProgressAction
import app.funding.ui.HideSpinnerAction
import app.funding.ui.JaldelinApplicationPromptStateHolder
import app.funding.ui.PageResultForwardingLambda
import app.funding.ui.ShowLoadingOnSubscribeConsumer2
import app.funding.ui.ShowLoadingOnSubscribeSecondConsumer
import app.guarantee.compose.GuaranteeJaldelinApplicationPromptData
import app.onboarding.state.PfResultHandler
import app.performance.PerformanceTracker
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Presenter of the compose jaldelin application prompt. The prompt copy comes from the flow
 * response in [jaldelinData]; check now posts the response's check_jaldelin action and skip ends
 * the flow, each showing loading while the request runs and handing its result to
 * [pfResultListener].
 */
class JaldelinPresenter(
  val jaldelinData: GuaranteeJaldelinApplicationPromptData,
  val eventHandler: UiEventHandler<JaldelinEvent>,
  val pfResultListener: PfResultHandler,
  val ioScheduler: Scheduler,
  val mainScheduler: Scheduler,
  val performanceTracker: PerformanceTracker,
) {

  val disposables = CompositeDisposable()

  /** Built on first read from the response copy; later only the loading flag changes. */
  val stateHolder: JaldelinApplicationPromptStateHolder by lazy {
    val flowCopy = jaldelinData.pfResponse.data.flowCopy
    JaldelinApplicationPromptStateHolder(
      flowCopy.header,
      flowCopy.amountText,
      flowCopy.body,
      flowCopy.checkNowButton,
      flowCopy.maybeLaterButton,
    )
  }

  /** Subscribes to the prompt's events until [disposables] is cleared. */
  fun start() {
    performanceTracker.trackAttribute(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME, "destination", "guarantee")
    performanceTracker.endTracking(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
    eventHandler.events
      .observeOn(mainScheduler)
      .subscribe(::onEvent)
      .addTo(disposables)
  }

  fun onEvent(event: JaldelinEvent) {
    when (event) {
      JaldelinEvent.CheckNowClickedEvent ->
        jaldelinData.coordinator.checkForJaldelin(jaldelinData.pfResponse.actions.checkJaldelin)
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
          .doOnSubscribe(ShowLoadingOnSubscribeConsumer2(this))
          .doFinally(HideSpinnerAction(this))
          .subscribe(PageResultForwardingLambda(this))
          .addTo(disposables)

      JaldelinEvent.SkipClickedEvent ->
        jaldelinData.coordinator.skip()
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
          .doOnSubscribe(ShowLoadingOnSubscribeSecondConsumer(this))
          .doFinally(HideProgressAction(this))
          .subscribe { result -> pfResultListener.onResult(result) }
          .addTo(disposables)
    }
  }

  fun interface Factory {
    fun create(
      jaldelinData: GuaranteeJaldelinApplicationPromptData,
      eventHandler: UiEventHandler<JaldelinEvent>,
    ): JaldelinPresenter
  }

  sealed interface JaldelinEvent {
    data object CheckNowClickedEvent : JaldelinEvent
    data object SkipClickedEvent : JaldelinEvent
  }
}
