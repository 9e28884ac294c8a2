/*
 * Holds the schedulers, use cases and trackers, plus the page, view model and disposables that the
 * onboarding consumers share. CardInfoResultConsumer and OnboardingEventConsumer each take this
 * controller and reach every dependency and all UI state through it.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import alerts.PelvoFenUserRepository
import alerts.HistoryRepository
import alerts.ProviderSource
import alerts.SubscriptionStarter
import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import pelvofen.PelvoFenState
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.loans.feed.LoanFeedView
import app.analytics.LogLevel
import app.performance.PerformanceTracker
import app.onboarding.state.PfResultHandler
import app.rx.subjects.ValueRelay
import analytics.dplus.PelvoFenEvents
import vcn.VcnApiHelper
import app.guarantee.pf.OnboardingStatusSource

class DigitalWalletOnboardingController(
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val digitalWalletCopyUseCase: OnboardingStatusSource,
  val cardInfoUseCase: HistoryRepository,
  val vcnApiHelper: VcnApiHelper,
  val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  val pelvoFenUserUseCase: PelvoFenUserRepository,
  val trackingGateway: CombinedAnalyticsTracker,
  val navigateToWellaNexUseCase: LoanFeedView,
  val pfResultHandler: PfResultHandler,
  val callaBexDetailsPathProvider: ProviderSource,
  val addAffirmCardToWalletUseCase: SubscriptionStarter,
  val performanceTracker: PerformanceTracker
) {
  /**
   * Must be assigned before any consumer runs, because reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var page: DigitalWalletPageContainer
  /**
   * Created on first access, so every later reader gets the same view model instance.
   */
  val viewModel by lazy { DigitalWalletViewModel() }
  /**
   * Passed to startSubscription, so its subscriptions are collected here.
   */
  val disposables = CompositeDisposable()

  val loadingState = mutableStateOf(false)

  /**
   * Sends an AFFIRM_CARD_ERROR event at DEBUG level, tagged with the digital-wallet page's product
   * area and a map naming the page and the message; throwable may be null.
   */
  fun trackInternalError(message: String, throwable: Throwable?) {
    val event = PelvoFenEvents.onboardingDigitalWalletPage
    val debugJson = mapOf(
      "message_type" to "internal_error",
      "page" to event.name,
      "message" to message
    )
    trackingGateway.trackEvent(
      AnalyticsEvent2.AFFIRM_CARD_ERROR,
      event.productArea,
      throwable,
      null,
      debugJson,
      logLevel = LogLevel.DEBUG
    )
  }
}
