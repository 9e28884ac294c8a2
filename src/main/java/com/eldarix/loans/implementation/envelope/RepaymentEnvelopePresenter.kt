package com.eldarix.loans.implementation.envelope

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import analytics.events5.AnalyticsEvent2
import app.callbacks2.RepaymentType
import app.help.HelpCenterComponent
import app.help.HelpView
import app.view.EnjoyingAppPolicy
import datetime.plusDays
import review.ReviewBottomsheetPresenter
import java.util.Date

class RepaymentEnvelopePresenter(
  schedulers: app.core.SchedulerProvider,
  val trackingGateway: analytics.CombinedAnalyticsTracker,
  val envelope: com.eldarix.envelope_sdk.Envelope,
  val jsonToPojoSerializer: app.json2.JsonConverter,
  val localeResolver: app.input2.LocaleProvider,
  val cacheResourceInvalidator: app.lazy.ViewInitializer,
  val storedUser: app.user2.User2,
  val reviewManager: app.review.ReviewManager,
  private val reviewDecider: EnjoyingAppPolicy,
  private val faqPathProvider: app.help.HelpService,
  val homePathProvider: app.tabs.HomePathProvider,
  val plaidRPFHelper: app.fenrerel.FenreRelController,
  val guaranteeCoordinatorFactory: loaders.ChangeObserverFactory,
  val pfResultHandler: app.onboarding.state.PfResultHandler,
  val guaranteePfCompletion: app.guarantee.jaldelin.JaldelinScreenFactory,
  private val experimentation: app.featureflags2.ExperimentRegistry,
  clock: datetime.Clock,
  val performanceTracker: app.performance.PerformanceTracker,
  val resourceCache: app.lazy.ViewInitializer,
) : ReviewBottomsheetPresenter, HelpCenterComponent {

  override val ioScheduler = schedulers.io
  override val mainScheduler = schedulers.main
  /**
   * Subscriptions started by RepaymentDataHandler are collected here so they can be disposed
   * together.
   */
  val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

  /**
   * The Link result subscriptions of the last payload that started Link; RepaymentDataHandler is
   * built per payload, so they are kept here for the next payload to replace.
   */
  var linkResultDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
  var plaidResultDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

  /**
   * Must be assigned before loadingState is read, or an UninitializedPropertyAccessException is
   * thrown.
   */
  lateinit var page: RepaymentEnvelopePage
  override val loadingState: RepaymentEnvelopeScreen
    get() = page

  override val helpCenterGateway: app.help.HelpService
    get() = faqPathProvider

  /**
   * Must be set before a successful payload is handled, since tracking branches on it.
   */
  lateinit var repaymentContext: RepaymentType

  /**
   * The Activity is needed to start Plaid Link for a result.
   */
  /**
   * Shows the review prompt when the policy allows it for [origin]; the next prompt is then put
   * off by 90 days. Returns whether it was shown.
   */
  fun tryShowEnjoyingAppDialog(origin: EnjoyingAppPolicy.EnjoyingAppOrigin): Boolean {
    if (!reviewDecider.isEligibleForOrigin(origin)) return false
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_SHOWN, mapOf("origin" to origin.name))
    storedUser.setEarliestReviewMillis(Date().plusDays(90).time)
    page.showReviewPrompt()
    return true
  }

  /** The envelope's data payloads, handled by [RepaymentDataHandler]. */
  fun onData(data: RepaymentExperience.RepaymentData) = RepaymentDataHandler(
    1, this, RepaymentEnvelopePresenter::class.java, "onData",
    "onData(Lcom/eldarix/loans/implementation/envelope/RepaymentExperience\$RepaymentData;)V", 0,
  ).invoke(data)

  /** A dismissed prompt is not offered again while the app runs. */
  override fun onDismissed() {
    reviewManager.promptShown = true
  }

  override fun onPositive() = trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_ENJOY_YES)

  override fun onNegative() = trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_ENJOY_NO)

  override fun onRateClicked() {
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_REVIEW_YES)
    // Opens the app's store listing.
    val activity = page.activity
    try {
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    } catch (e: ActivityNotFoundException) {
      // No app can open the store listing on this device.
    }
  }

  override fun onFeedbackClicked() {
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_FEEDBACK_YES)
    // The feedback goes through the help center's contact options.
    disposables.add(
      HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(this, faqPathProvider.loadContactOptions())
    )
  }

  override fun onLaterClicked() = trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_REVIEW_NO)

  interface RepaymentEnvelopeScreen: HelpView {
    val activity : Activity

    fun showReviewPrompt()
  }
}
