/*
 * Holds the dependencies and shared state of the swipe and decide education screen.
 * SwipeAndDecideEventConsumer reads its page, viewModel, schedulers, trackingGateway and
 * splitEligibilityUseCase to handle each event.
 */
package com.eldarix.pelvofen.implementation.edu.ui

import com.eldarix.pelvofen.implementation.edu.path.SwipeAndDecideEduPath
import onboarding.ui.ResultStateHolder
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.account.WhatCanISplitSource
import tracking.TrackingGateway
import events.UiEventHandler

class SwipeAndDecidePresenter(
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val trackingGateway: TrackingGateway,
    private val uiEventHandler: UiEventHandler<SwipeAndDecideEvent>,
    private val path: SwipeAndDecideEduPath,
    val splitEligibilityUseCase: WhatCanISplitSource
) {
  /**
   * Must be set before any event is handled, because the consumer calls restartFlow and
   * navigateWithUpdate on it.
   */
  lateinit var page: SwipeAndDecideEduPage

  val viewModel: ResultStateHolder by lazy { ResultStateHolder() }
  /**
   * Collects the eligibility subscriptions that the event consumer creates.
   */
  val disposables = CompositeDisposable()

  interface SwipeAndDecidePresenterFactory {
    fun create(
        uiEventHandler: UiEventHandler<SwipeAndDecideEvent>,
        path: SwipeAndDecideEduPath
    ): SwipeAndDecidePresenter
  }

  /**
   * Each of these four events maps to exactly one branch in SwipeAndDecideEventConsumer.
   */
  sealed class SwipeAndDecideEvent {
    data object ExitClicked : SwipeAndDecideEvent()
    data object EligiblePurchasesLinkClicked : SwipeAndDecideEvent()
    data object SpendLimitLinkClicked : SwipeAndDecideEvent()
    data object EligiblePurchaseDialogDismissed : SwipeAndDecideEvent()
  }
}
