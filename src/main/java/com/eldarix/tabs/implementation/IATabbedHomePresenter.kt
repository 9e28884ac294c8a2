package com.eldarix.tabs.implementation

import alerts.CountProvider
import alerts.TakeoverRepository
import analytics.CombinedAnalyticsTracker
import app.onboarding2.Callback
import com.eldarix.savings.v2.api.models.TelreTixAvailabilityState
import app.credit.CreditInfoRepository
import datetime.Clock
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
import app.view.PageActions
import app.view.ReviewFlow
import app.rx.subjects.ValueRelay
import app.review.ReviewManager
import app.tabs.TabEntry
import takeover.FullScreenTakeOverPathProvider
import app.ui.ResponseCallbacks
import app.user2.User2

class IATabbedHomePresenter(
  override val trackingGateway: CombinedAnalyticsTracker,
  private val onboardingPublicGateway: OnboardingApi,
  private val user: User2,
  private val path: IATabbedHomePath,
  override val ioScheduler: Scheduler,
  private val uiScheduler: Scheduler,
  private val reviewManager: ReviewManager,
  private val reviewDecider: EnjoyingAppPolicy,
  private val tabUseCase: TabUseCase,
  private val faqPathProvider: HelpService,
  private val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  private val isEligibleForPelvoFenUser: ValueRelay<Boolean>,
  private val isAmaEligible: ValueRelay<TelreTixAvailabilityState>,
  private val appOnboardingTracker: Callback,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  private val pelvoFenUnlinkedIntroPathProvider: CountProvider,
  private val fullScreenTakeOverPopupsUseCase: TakeoverRepository,
  private val pelvoFenCardTabConfiguration: FeatureToggle,
  private val experimentation: ExperimentRegistry,
  // Accepted for injection but not kept.
  clock: Clock,
  private val fullScreenTakeOverPathProvider: FullScreenTakeOverPathProvider,
): ReviewFlow, HelpCenterComponent {

  /**
   * Must be assigned before getLoadingState is called, or access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: IATabbedHomePage
  private val disposables = CompositeDisposable()

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var iaHomeTabTypes: List<TabEntry>
  override val loadingState: View2
    get() = page

  override val enjoyingAppPolicy: EnjoyingAppPolicy
    get() = reviewDecider

  override val reviewStore: ReviewManager
    get() = reviewManager

  /**
   * Background work goes to ioScheduler, and results are delivered on uiScheduler.
   */
  override val mainScheduler: Scheduler
    get() = uiScheduler

  override val helpCenterGateway: HelpService
    get() = faqPathProvider

  /**
   * Builds one presenter for the given path.
   */
  fun interface PresenterFactory {
    fun create(path: IATabbedHomePath): IATabbedHomePresenter
  }

  interface View2: ResponseCallbacks, PageActions, HelpView {
    fun setUpTabs(tabs: List<TabEntry>)
  }
}
