/*
 * Runs the splash screen's startup. start shows loading and asks the SplashNavigator to run from
 * ApplicationInitialized, then passes the result, observed on the UI scheduler, to a
 * SplashStateHandler or to onError. onError sorts failures into an internet retry dialog, a
 * TelnoLix error dialog, or a tracked rethrow. A killswitch Killed event and the retry button both
 * rerun the same startup chain. page must be assigned before any of these run, and every
 * subscription, including the one that keeps appStartTime current, is collected in disposables.
 */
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
import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import app.killswitch.KillswitchEvent
import app.splash2.PageType2
import app.splash2.SplashEvent
import com.eldarix.network.response.ApiServerError
import com.eldarix.network.util.NotWhatWasExpectedException
import com.eldarix.startup.api.errors.StartupTimeoutException
import exceptions.findCause
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.util.concurrent.TimeoutException
import app.splash2.SplashPages
import app.splash3.SplashStateHandler
import app.rx.subjects.ValueRelay
import app.user2.User2

/**
 * Most dependencies are kept as internal properties, so code in the module, such as the
 * SplashStateHandler that is handed this, can read them; ioScheduler and appStartTimeHolder are
 * used only in init.
 */
class SplashPresenter internal constructor(
  internal val debugMode: Boolean,
  internal val timeoutMillis: Long,
  private val startupStateMachine: SplashNavigator,
  internal val trackingGateway: CombinedAnalyticsTracker,
  internal val versionName: String,
  internal val versionCode: Int,
  internal val user: User2,
  internal val clock: Clock,
  internal val darkModeUtils: ContextHolder,
  private val uiScheduler: Scheduler,
  ioScheduler: Scheduler,
  appStartTimeHolder: ValueRelay<Long>,
  internal val buildDate: Date,
  internal val performanceTracker: PerformanceTracker,
  internal val experimentation: ExperimentRegistry,
  internal val externalBrowserLauncher: UrlPredicate,
  internal val killswitchUseCase: KillswitchBusProvider,
) {
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, and start,
   * onError, onResponse and the retry handler all read it.
   */
  internal lateinit var page: SplashPage

  /**
   * Stays 0 until appStartTimeHolder emits; each later emission overwrites it.
   */
  internal var appStartTime = 0L

  /** When the page was last attached; the time to the next page is measured from here. */
  internal var elapsedStartTime = 0L

  /**
   * Holds the appStartTime subscription plus one subscription for each startStartup call.
   */
  internal val disposables = CompositeDisposable()

  init {
    disposables += appStartTimeHolder.observable()
      .observeOn(ioScheduler)
      .subscribe {
        // Delivered on ioScheduler, not uiScheduler.
        appStartTime = it
      }
  }

  /**
   * Callers supply only the timeout and debug flag; the factory implementation provides the other
   * constructor arguments.
   */
  interface SplashPresenterFactory {
    fun create(
      timeoutMillis: Long,
      debugMode: Boolean,
    ): SplashPresenter
  }

  /**
   * Calls a splash view offers: toggle loading, show the upgrade, internet or TelnoLix error
   * dialogs, set up or hide compose content, and move on with the elapsed milliseconds.
   */
  interface LoadingView {
    fun setLoading(loading: Boolean)
    fun showUpgradeDialog()
    fun showInternetErrorDialog(th: Throwable)
    fun setupComposeContent()
    fun showTelnoLixErrorDialog(th: Throwable)
    fun showUpgradeAvailableDialog()
    fun continueToNextPage(elapsedMillis: Long)
    fun hideComposeView()
  }

  /** Runs the startup checks; the page must be set first. */
  internal fun start() {
    page.setLoading(true)
    startStartup()
  }

  internal fun startStartup() {
    // Each call makes a new subscription and adds it to disposables; earlier startup subscriptions
    // are not disposed here.
    val disposable = startupStateMachine.execute(AppStartupState.ApplicationInitialized)
      .observeOn(uiScheduler)
      .doFinally { page.setLoading(false) }
      .subscribeBy(
        onSuccess = SplashStateHandler(this),
        onError = ::onError,
      )
    // doFinally above clears loading after success, error or disposal alike, so the spinner turned
    // on by start or by a retry is always turned off.
    disposables += disposable
  }

  /** A killswitch state change from the bus. */
  internal fun onResponse(event: KillswitchEvent) {
    // Only Killed acts: it logs, hides the compose view and reruns startup. Active, Unknown, Error
    // and any other value are ignored.
    when (event) {
      KillswitchEvent.Killed -> {
        trackingGateway.logEvent(PageType2.KILLSWITCH)
        page.hideComposeView()
        startStartup()
      }
      KillswitchEvent.Active -> {
      }
      KillswitchEvent.Unknown -> {
      }
      KillswitchEvent.Error -> {
      }
      else -> {
      }
    }
  }

  /** A startup or killswitch failure: connectivity and server errors get a retry dialog. */
  internal fun onError(throwable: Throwable) {
    val th = throwable
    // Recorded before the error is sorted, so every branch, including the rethrow, tracks it.
    performanceTracker.trackEvent(AnalyticsEvent2.APP_LOAD_PERCEIVED_TIME)
    // The branches are tested in order, so a throwable that passes this test gets the internet
    // dialog even if it also involves ApiServerError. The two timeout types are matched on th
    // itself with is, not through findCause.
    if (findCause(IOException::class.java, th) != null ||
        findCause(SocketTimeoutException::class.java, th) != null ||
        findCause(UnknownHostException::class.java, th) != null ||
        findCause(CertPathValidatorException::class.java, th) != null ||
        findCause(NotWhatWasExpectedException::class.java, th) != null ||
        th is TimeoutException ||
        th is StartupTimeoutException
    ) {
      trackingGateway.trackScreenView(SplashEvent.RETRY_DIALOG, "splash_page_retry_dialog")
      page.showInternetErrorDialog(th = th)
    } else if (findCause(ApiServerError::class.java, th) != null) {
      trackingGateway.trackScreenView(SplashEvent.RETRY_DIALOG, "splash_page_retry_dialog")
      page.showTelnoLixErrorDialog(th = th)
    } else {
      trackingGateway.trackEventWithArea(
        event = AnalyticsEvent2.SPLASH_UNKNOWN_ERROR,
        area = AnalyticsPages.platformArea,
        error = th
      )
      // Any other failure is tracked with its area and then rethrown to whatever called onError.
      throw th
    }
  }

  /**
   * Builds a KillSwitchClick for this presenter and invokes it at once.
   */
  internal fun onKillSwitchButtonClicked() = KillSwitchClick(this)()

  internal fun onRetryTelnoLixClicked() {
    page.setLoading(true)
    trackingGateway.trackInteraction(
      elementName = "splash_page_retry_button",
      page = SplashPages.splashPage,
    )
    // The navigator receives the retry event before startStartup calls execute again.
    startupStateMachine.process(ActivityEvent.SplashPageRetryButtonClicked)
    startStartup()
  }
}
