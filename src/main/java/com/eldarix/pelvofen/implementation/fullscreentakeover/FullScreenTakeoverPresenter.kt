/*
 * Holds the dependencies, schedulers and shared state behind the full-screen takeover page, and
 * turns user actions into tracking and navigation. The page assigns itself to page on attach, adds
 * its subscriptions to disposables and clears them on detach, so the navigation methods here need
 * that attach to have happened first. viewModel and isBusyState are Compose-facing state that the
 * page reads while drawing. Onboarding can open as a new flow or be appended to the current stack,
 * and closing it asks again whether the user now holds the card.
 */
package com.eldarix.pelvofen.implementation.fullscreentakeover

import alerts.AnalyticsEvents
import alerts.PelvoFenUserRepository
import alerts.HistoryRepository
import alerts.OnboardingLauncher
import alerts.PaywallLauncher
import alerts.LorvaTorLauncher
import alerts.SubscriptionStarter
import alerts.TakeoverRepository
import analytics.CombinedAnalyticsTracker
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.superapp.implementation.milezaV2.path.MileZaEduV2Path
import analytics.dplus.PelvoFenEvents
import guarantee.GuaranteeLoader
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationHost
import paths.PageOptions
import java.math.BigDecimal
import app.loans.feed.LoanFeedView
import app.money.MoneyFormatter2
import navigation3.NavigationMode
import app.onboarding.state.PfResultHandler
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.pelvofen.content.ActivationType
import app.pelvofen.content.PopupAction
import mileza.MileZaEduPathProvider
import app.rx.subjects.ValueRelay
import app.tabs.HomePathProvider
import app.pelvofen.takeover.LoadingStartConsumer
import app.pelvofen.takeover.OnboardingCompletionHandler
import app.pelvofen.takeover.PelvoFenUserHandler
import app.pelvofen.takeover.TakeoverErrorHandler
import app.pelvofen.takeover.SheetState
import events.UiEventHandler
import pelvofen.PelvoFenState
import app.user2.User2
import vcn.VcnApiHelper
import app.pelvofen.di.DigitalWalletPathFactory
import app.web.nav.WebPathProvider

class FullScreenTakeoverPresenter(
  val pelvoFenOnboardingPathProvider: OnboardingLauncher,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  val isPelvoFenUserHolder: ValueRelay<PelvoFenState>,
  val cardDisclosureUrl: String,
  val pelvoFenUserUseCase: PelvoFenUserRepository,
  val digitalWalletPathProvider: DigitalWalletPathFactory,
  val mileZaEduPathProvider: MileZaEduPathProvider,
  val onboardingPlaidHelper: LorvaTorLauncher,
  val webPathProvider: WebPathProvider,
  val eventHandler: UiEventHandler<Event>,
  val cardInfoUseCase: HistoryRepository,
  val linkBankAccountUseCase: PaywallLauncher,
  val homeTabPathProvider: HomePathProvider,
  val trackingGateway: CombinedAnalyticsTracker,
  val fullScreenTakeOverPopupsUseCase: TakeoverRepository,
  val user: User2,
  val successRateMonitoringUseCase: AnalyticsEvents,
  val navigateToWellaNexUseCase: LoanFeedView,
  val pfResultHandler: PfResultHandler,
  val vcnApiHelper: VcnApiHelper,
  val addAffirmCardToWalletUseCase: SubscriptionStarter,
  val getMileZaUseCase: GuaranteeLoader,
  val moneyFormatter: MoneyFormatter2,
) {
  /**
   * Set by the page on attach; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var page: FullScreenTakeoverView

  /**
   * Created on first access with the default synchronized lazy; the page reads its MileZa pill
   * state while composing.
   */
  val viewModel: SheetState by lazy { SheetState() }

  /**
   * Shared by the page's subscriptions and onboarding's close callback; it is cleared, not
   * disposed, when the page detaches.
   */
  val disposables = CompositeDisposable()

  /**
   * Toggled by the MileZa loader's visibility callback, which the page passes in.
   */
  internal val isBusyState = mutableStateOf(false)

  /**
   * Logs the info click against the takeover page, then appends the education path to the current
   * stack.
   */
  fun showMileZaEdu() {
    trackingGateway.trackPage(PelvoFenEvents.dplusMileZaInfoClicked, PelvoFenEvents.fullscreenTakeoverPage)
    val path: MileZaEduV2Path = mileZaEduPathProvider.createPath()
    page.showPath(path, NavigationMode.APPEND)
  }

  fun startOnboarding(startNewFlow: Boolean) {
    val params =
      mutableMapOf(
        LorvaTorLauncher.LorvaTorFlags.USE_NATIVE_PLAID_SDK,
        OnboardingLauncher.OnboardingFlags.FLOW_VERSION,
        OnboardingLauncher.OnboardingFlags.BRAND,
      )
    // OnboardingCompletionHandler receives completion, the lambda runs when onboarding closes, and
    // params carries the flags built above.
    val path: EnvelopePath =
      pelvoFenOnboardingPathProvider.createOnboardingPath(
        OnboardingCompletionHandler(this),
        {
          // Closing onboarding reloads whether the user now has the card.
          disposables +=
            pelvoFenUserUseCase.isPelvoFenUser()
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .doOnSubscribe(LoadingStartConsumer(this))
              .subscribeBy(TakeoverErrorHandler(this), PelvoFenUserHandler(this))
        },
        params,
      )
    // A new flow goes through the page's flow navigation with the page's own view context and the
    // argument 1; otherwise the path is appended like other pages.
    if (startNewFlow) {
      page.flowNavigation.navigate((page as View).context, path, 1)
    } else {
      page.showPath(path, NavigationMode.APPEND)
    }
  }

  /**
   * A null name tracks nothing; any other name is sent as an action.
   */
  fun trackPopupName(name: String?) {
    name?.let {
      trackingGateway.trackAction(name)
    }
  }

  /**
   * The default showPath forwards to navigateWithUpdate from the extended interfaces, so
   * implementers get navigation without writing it.
   */
  interface FullScreenTakeoverView : ListView, ResponseCallbacks, FlowHost {
    fun showPath(pageOptions: PageOptions?, updateType: NavigationMode) =
      navigateWithUpdate(pageOptions, updateType)
  }

  /**
   * Sealed, so every UI event type is declared here; the data classes compare by their fields, and
   * each data object is a single instance.
   */
  sealed interface Event {
    data class PopupLoaded(
      val name: String,
      val takeoverType: ActivationType,
    ) : Event

    data class CloseButtonClicked(
      val exitName: String?,
    ) : Event

    data class PopupCtaClicked(
      val popupCta: PopupAction,
      val trackingEvent: String?,
    ) : Event

    data object GetMyAffirmCardClicked : Event

    data object ShowPurchasePowerEduPage : Event

    /**
     * A plain class rather than a data type, so two separate instances are never equal under
     * equals.
     */
    class EmptyEvent : Event

    data object OnDisclosureClicked : Event

    data object GPayAddClicked : Event
  }

  /**
   * The page calls this with its own events handler, so the page and the presenter share one event
   * stream.
   */
  fun interface PresenterFactory {
    fun create(eventHandler: UiEventHandler<Event>): FullScreenTakeoverPresenter
  }

  companion object {
    /**
     * Scale 0, so compareTo against 100.00 gives 0 while equals gives false; the threshold below
     * is this same instance.
     */
    val HUNDRED = BigDecimal("100")
    val PURCHASING_POWER_THRESHOLD: BigDecimal = HUNDRED
  }
}
