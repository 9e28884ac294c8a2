/*
 * Holds the end-of-loan congratulations page's Compose view state and answers the callbacks that
 * the page and the guarantee decline sheet send back. The state starts as Loading, and setLoading
 * only toggles the guarantee-flow spinner once a Loaded state is present. Closing restarts the
 * page's flow. Of the decline callbacks, only cancel acts, sending the page to payments. The page
 * field must be set before any of these callbacks run, and instances are built through the nested
 * Factory from a path and a promotional content handler.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.loans.api.network.LoansPublicGateway
import app.guarantee.jaldelin.JaldelinScreenFactory as GuaranteePfCompletion
import loaders.ChangeObserverFactory as GuaranteeCoordinatorFactory
import app.telretix.TabsPathFactory as HomePathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import app.money.MoneyFormatter2 as MoneyFormatter
import app.notifications.api.NotificationReadStatusApi as NotificationCenterService
import app.onboarding.state.PfResultHandler
import app.dialogs.LifecycleListener as PagePresenter
import app.guarantee.decline.GuaranteeDeclineCallbacks
import app.lanes.EndOfLoanPage as PromotionalContentPresenter
import app.loans.ui3.ShopSectionsModel as PromotionalContentHandler
import app.lanes.EventStreamFactory as PromotionalContentProvider
import app.lanes.NavigationTarget
import analytics.CombinedAnalyticsTracker as TrackingGateway
import app.storage2.UserPreferences as UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EndOfLoanCongratulationsPresenter(
  val path: EndOfLoanCongratulationsPath,
  val promotionalContentHandler: PromotionalContentHandler,
  val userData: UserData,
  val notificationCenterService: NotificationCenterService,
  val notificationImpressionTracker: NotificationCenterPresenter.ImpressionTracker,
  val guaranteeCoordinatorFactory: GuaranteeCoordinatorFactory,
  val guaranteePfCompletion: GuaranteePfCompletion,
  val pfResultHandler: PfResultHandler,
  val guaranteeGateway: GuaranteeGateway,
  val loansGateway: LoansPublicGateway,
  val homePathProvider: HomePathProvider,
  val moneyFormatter: MoneyFormatter,
  val trackingGateway: TrackingGateway,
  val locale: Locale,
  val promotionalContentProvider: PromotionalContentProvider,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
) : PagePresenter,
  PromotionalContentPresenter, GuaranteeDeclineCallbacks {

  /**
   * Must be assigned before onCloseClicked or onCancel runs, since reading an unset lateinit
   * throws UninitializedPropertyAccessException.
   */
  lateinit var page: EndOfLoanCongratulationsPage
  var loadDisposable: Disposable? = null
  /**
   * Lets subscriptions be cleared together; once this composite is disposed, anything added to it
   * later is disposed at once.
   */
  val subscriptions = CompositeDisposable()

  override fun getId(): NavigationTarget = NavigationTarget.EndOfLoanCongratulations.INSTANCE

  // The promotions shown here don't depend on a loan of this page's own.
  override fun getLoanState(): Flow<Boolean> = flowOf(true)

  /**
   * A Compose State, so writing value recomposes every reader; starting at Loading makes
   * NotificationCenterContent show its spinner until a Loaded state is written.
   */
  val viewState = mutableStateOf<NotificationCenterState>(NotificationCenterState.Loading)

  /**
   * Only Loaded carries isGuaranteeFlowLoading, so while the state is still Loading this call does
   * nothing; copy keeps every other field, such as merchantName, unchanged.
   */
  fun setLoading(loading: Boolean) {
    val value = viewState.value
    if (value is NotificationCenterState.Loaded) {
      viewState.value = value.copy(isGuaranteeFlowLoading = loading)
    }
  }

  /**
   * Nothing to do when the page starts or stops; the lifecycle hooks are met with empty bodies.
   */
  override fun onStart() {}

  override fun onStop() {}

  fun onCloseClicked() {
    page.restartFlow()
  }

  // The guarantee flow's decline sheet: as on the payments tab, continue and retry leave the page
  // as it is and cancel goes to payments.
  override fun onRetry() {}

  override fun onContinue() {}

  override fun onCancel() {
    page.navigateToPayments()
  }

  /**
   * Takes only the per-screen path and handler, so every other constructor argument has to be
   * supplied by the implementation.
   */
  interface Factory {
    fun create(
      path: EndOfLoanCongratulationsPath,
      promotionalContentHandler: PromotionalContentHandler,
    ): EndOfLoanCongratulationsPresenter
  }
}
