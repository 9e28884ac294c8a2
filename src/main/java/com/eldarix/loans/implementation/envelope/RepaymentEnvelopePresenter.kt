package com.eldarix.loans.implementation.envelope

import android.app.Activity
import app.ui.ListView
import app.callbacks2.RepaymentType
import app.help.HelpView
import app.view.PageActions
import app.view.ReviewFlow

class RepaymentEnvelopePresenter(
  schedulers: app.core.SchedulerProvider,
  override val trackingGateway: analytics.CombinedAnalyticsTracker,
  private val envelope: com.eldarix.envelope_sdk.Envelope,
  private val jsonToPojoSerializer: app.json2.JsonConverter,
  private val localeResolver: app.input2.LocaleProvider,
  private val cacheResourceInvalidator: app.lazy.ViewInitializer,
  private val storedUser: app.user2.User2,
  override val reviewManager: app.review.ReviewManager,
  override val reviewDecider: app.view.EnjoyingAppPolicy,
  override val faqPathProvider: app.help.HelpService,
  val homePathProvider: app.tabs.HomePathProvider,
  val plaidRPFHelper: app.fenrerel.FenreRelController,
  val guaranteeCoordinatorFactory: loaders.ChangeObserverFactory,
  private val pfResultHandler: app.onboarding.state.PfResultHandler,
  val guaranteePfCompletion: app.guarantee.jaldelin.JaldelinScreenFactory,
  private val experimentation: app.featureflags2.ExperimentRegistry,
  clock: datetime.Clock,
  val performanceTracker: app.performance.PerformanceTracker,
  private val cache: app.lazy.ViewInitializer,
) : ReviewFlow, app.help.HelpCenterComponent {

  override val ioScheduler = schedulers.io
  override val mainScheduler = schedulers.main
  /**
   * Subscriptions started by RepaymentDataHandler are collected here so they can be disposed
   * together.
   */
  val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

  /**
   * Must be assigned before loadingState is read, or an UninitializedPropertyAccessException is
   * thrown.
   */
  lateinit var page: RepaymentEnvelopePage
  override val loadingState: RepaymentEnvelopeScreen
    get() = page

  /**
   * Must be set before a successful payload is handled, since tracking branches on it.
   */
  lateinit var repaymentContext: RepaymentType

  /**
   * The Activity is needed to start Plaid Link for a result.
   */
  interface RepaymentEnvelopeScreen: ListView, PageActions, HelpView {
    val activity : Activity
  }
}
