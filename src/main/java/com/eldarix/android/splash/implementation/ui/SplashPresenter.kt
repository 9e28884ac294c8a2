package com.eldarix.android.splash.implementation.ui

import analytics.CombinedAnalyticsTracker
import app.browser.UrlPredicate
import app.capture.ContextHolder
import datetime.Clock
import app.featureflags2.ExperimentRegistry
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import app.killswitch.KillswitchBusProvider
import app.navigation.state.ActivityEvent
import app.navigation.state.AppStartupState
import app.navigation.state.SplashNavigator
import app.performance.PerformanceTracker
import splash.SplashPageTypes
import app.rx.subjects.ValueRelay
import app.user2.User2

class SplashPresenter(
  private val debugMode: Boolean,
  private val timeoutMillis: Long,
  private val startupStateMachine: SplashNavigator,
  internal val trackingGateway: CombinedAnalyticsTracker,
  private val versionName: String,
  private val versionCode: Int,
  private val user: User2,
  internal val clock: Clock,
  private val darkModeUtils: ContextHolder,
  private val uiScheduler: Scheduler,
  ioScheduler: Scheduler,
  appStartTimeHolder: ValueRelay<Long>,
  private val buildDate: Date,
  private val performanceTracker: PerformanceTracker,
  private val experimentation: ExperimentRegistry,
  internal val externalBrowserLauncher: UrlPredicate,
  private val killswitchUseCase: KillswitchBusProvider,
) {
  /**
   * Must be assigned before startStartup or onRetryClicked runs; both call setLoading on it, and
   * an unassigned lateinit throws.
   */
  internal lateinit var page: SplashPage

  private var appStartTime = 0L
  private var elapsedStartTime = 0L

  /**
   * Holds the start-time subscription and every startup run, so disposing it ends them together.
   */
  internal val disposables = CompositeDisposable()

  init {
    disposables += appStartTimeHolder.observable
      .observeOn(ioScheduler)
      .subscribe {
        // Stays 0 until the relay first emits; the write happens on ioScheduler.
        appStartTime = it
      }
  }

  interface SplashPresenterFactory {
    fun create(
      timeoutMillis: Long,
      debugMode: Boolean,
    ): SplashPresenter
  }

  interface LoadingView {
    fun setLoading(loading: Boolean)
  }

  private fun startStartup() {
    val disposable = startupStateMachine.execute(AppStartupState.ApplicationInitialized)
      .observeOn(uiScheduler)
      .doFinally { page.setLoading(false) }
      .subscribeBy(
        onSuccess = {},
        onError = { page.setLoading(false) },
      )
    disposables += disposable
  }

  @Suppress("UnusedPrivateMember")
  private fun onRetryClicked() {
    page.setLoading(true)
    trackingGateway.trackButtonClick(
      pageName = SplashPageTypes.SPLASH,
      buttonName = "splash_page_retry_button",
    )
    // The retry event reaches the navigator before the startup sequence is executed again.
    startupStateMachine.process(ActivityEvent.SplashPageRetryButtonClicked)
    startStartup()
  }
}
