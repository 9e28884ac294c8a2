package com.eldarix.tabs.implementation

import alerts.CountProvider
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import alerts.TakeoverRepository
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.onboarding2.Callback
import app.pelvofen.content.FullscreenTakeoverPopup
import app.pelvofen.navigation.TakeoverPathFactory
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import app.credit.CreditInfoRepository
import datetime.Clock
import datetime.plusDays
import pelvofen.PelvoFenState
import app.featureflags2.ExperimentRegistry
import app.feature.FeatureToggle
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.tabs.TabUseCase
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.onboarding3.OnboardingApi
import app.view.EnjoyingAppPolicy
import app.rx.subjects.ValueRelay
import app.review.ReviewManager
import app.tabs.TabEntry
import app.ui.ResponseCallbacks
import app.user2.User2
import navigation3.NavigationMode
import review.ReviewBottomsheetPresenter
import java.util.Date
import java.util.Optional

class IATabbedHomePresenter(
  val trackingGateway: CombinedAnalyticsTracker,
  internal val onboardingPublicGateway: OnboardingApi,
  internal val user: User2,
  private val path: IATabbedHomePath,
  override val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
  internal val reviewManager: ReviewManager,
  private val reviewDecider: EnjoyingAppPolicy,
  internal val tabUseCase: TabUseCase,
  private val faqPathProvider: HelpService,
  internal val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  internal val isEligibleForPelvoFenUser: ValueRelay<Boolean>,
  internal val isAmaEligible: ValueRelay<TelreTixAvailabilityState>,
  internal val appOnboardingTracker: Callback,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  internal val pelvoFenUnlinkedIntroPathProvider: CountProvider,
  internal val fullScreenTakeOverPopupsUseCase: TakeoverRepository,
  /** On: the home offers a full-screen takeover instead of the review prompt. */
  internal val fullScreenTakeoverToggle: FeatureToggle,
  private val experimentation: ExperimentRegistry,
  // Accepted for injection but not kept.
  clock: Clock,
  private val fullScreenTakeOverPathProvider: TakeoverPathFactory,
): ReviewBottomsheetPresenter, HelpCenterComponent {

  /**
   * Must be assigned before getLoadingState is called, or access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: IATabbedHomePage
  internal val disposables = CompositeDisposable()

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var iaHomeTabTypes: List<TabEntry>
  override val loadingState: View2
    get() = page

  /**
   * Background work goes to ioScheduler, and results are delivered on uiScheduler.
   */
  override val mainScheduler: Scheduler
    get() = uiScheduler

  override val helpCenterGateway: HelpService
    get() = faqPathProvider

  /**
   * Shows the review prompt when the policy allows it for [origin]; the next prompt is then put
   * off by 90 days.
   */
  fun maybeShowReviewBottomsheet(origin: EnjoyingAppPolicy.EnjoyingAppOrigin) {
    if (!reviewDecider.isEligibleForOrigin(origin)) return
    reviewManager.promptShown = true
    trackingGateway.logEventDefaults(AnalyticsEvent2.REVIEW_DIALOG_SHOWN, mapOf("origin" to origin.name))
    user.setEarliestReviewMillis(Date().plusDays(90).time)
    page.reviewBottomsheetView.show()
  }

  /** Opens the takeover page over the home when the server has a popup for the user. */
  fun showFullScreenTakeover(popup: Optional<FullscreenTakeoverPopup>) {
    if (popup.isPresent) {
      page.navigateWithUpdate(fullScreenTakeOverPathProvider.createPath(popup.get()), NavigationMode.APPEND)
    }
  }

  /** Points a user without a card to the card tab, until the user has closed the tooltip once. */
  fun showCardTabTooltipIfNoCard() {
    if (user.hasClosedCardTabTooltip()) return
    disposables.add(
      fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe(VcnMissingConsumer(this))
    )
  }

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

  /**
   * Builds one presenter for the given path.
   */
  fun interface PresenterFactory {
    fun create(path: IATabbedHomePath): IATabbedHomePresenter
  }

  interface View2: ResponseCallbacks, HelpView {
    fun setUpTabs(tabs: List<TabEntry>)
  }
}
