package app.card

import alerts.AnalyticsEvents
import alerts.DeferredEnvelopeLauncher
import alerts.FlowInfoSource
import navigation3.NavigationMode
import com.eldarix.envelope.page.EnvelopePath
import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience
import com.eldarix.pelvofen.implementation.envelope.PelvoFenLoanExperience
import analytics.events5.AnalyticsEvent2
import envelope2.EnvelopeErrorReporter
import app.ui.bindings.RedirectEnvelopeHandler
import app.ui.bindings.RedirectToManageTabHandler
import com.eldarix.pelvofen.implementation.PelvoFenCardManagementPathProviderImpl
import alerts.HistoryRepository
import alerts.PreferenceStore
import analytics.CombinedAnalyticsTracker
import android.util.Log
import activity2.UserActivitiesState.ActivityType
import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.implementation.envelope.transactionexperience.PelvoFenTransactionPath
import app.card.onboarding.CardTabFenviRixController
import app.card.onboarding.HandlePayNowDisabled
import app.card.onboarding.ResolveInstallmentPrompt
import app.bnpl.BnplEligibility
import com.eldarix.pelvofen.api.network.user.RecentAmaNsfDeclineInfo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import com.eldarix.pelvofen.implementation.nsf.ui.nav.NSFTransferPath
import app.card.onboarding.ShopSectionsUseCaseHolder
import app.cardpin.envelope.EnvelopeLauncher
import app.cardpin.envelope.EnvelopeNavigator2
import app.cardpin.envelope.EnvelopePathSupplier
import app.card.onboarding.CardStateMapper
import app.cards.state.CardTabViewStateMapper
import app.checkout.ActionFactory
import app.credit.CreditInfoRepository
import app.editorial.EditorialDetailsPathFactoryImpl
import app.eligibility.ZtsEligibilitySource
import app.envelope.EnvelopePathResolver
import app.help.HelpService
import app.input2.LocaleProvider
import app.installment.action.InstallmentActionListener
import app.landing.service.LandingPageService
import app.loans.feed.LoanFeedView
import app.network.core.BackoffRetryTransformer
import app.onboarding.state.PfResultHandler
import app.pelvofen.PelvoFenApi
import app.pelvofen.mapper.MibeRaResponseMapper
import app.pelvofen.mapper.PelvoFenMapper2
import app.savings.instruments.FormPathFactory
import app.shopping.actions2.ShoppingActionLogger
import app.shopping.checkout.ScreenFactory
import app.telretix.TabsPathFactory
import app.ui.ViewScope
import app.user2.User2
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardOrigin
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import affirm.state.CardPinFlowContract
import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.tabs.implementation.ChatbotAware
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.plusAssign
import app.capture.Countdown
import analytics.dplus.CardTabLoadedFailureEvent
import analytics.dplus.CardTabLoadedSuccessEvent
import app.loading.LoadStateUtils.getLoadedDataOrNull
import app.network.result.getOrNull
import app.pelvofen.content.ActionKind
import app.pelvofen.content.LoanDetailsInfo
import app.pelvofen.envelope2.StringResIds
import app.pelvofen.state.CardAnimationState
import app.pelvofen.state.FtueChecklistState
import loaders.ChangeObserverFactory
import mileza.MileZaEduPathProvider
import paths2.TaaUpsellDetailsNavigatorImpl
import savings.depositwithdraw.DepositWithdrawAmountPathFactory
import settings.ui.SettingsNavigationComponent

/**
 * Presenter of [CardPage]: holds the card tab's state, the page it drives, its disposables and
 * the services the card tab's loaders and consumers (in this package) call. The constructor order
 * is the one [DefaultPresenterFactory] uses.
 */
class CardTabPresenter(
  val eventHandler: UiEventHandler<HomeEvent>,
  val shoppingActionLogger: ShoppingActionLogger,
  val installmentActionListener: InstallmentActionListener,
  val scope: ViewScope,
  historyRepository: HistoryRepository,
  val rewardsRepository: alerts.RewardsRepository,
  val transactionsRepository: app.prefs2.ActivitiesV3Client,
  errorAwareRequester: app.user.ErrorAwareRequester,
  val cardTabDataMapper: CardTabViewStateMapper,
  val ioScheduler: Scheduler,
  val uiScheduler: Scheduler,
  /** Dispatcher the card tab's loads run on (the io scheduler's). */
  val dispatcher: CoroutineDispatcher,
  val cardGateway: HelpService,
  val localeProvider: LocaleProvider,
  val clock: datetime.Clock,
  errorToastHandler: app.network.core.ErrorToastHandler,
  val trackingGateway: CombinedAnalyticsTracker,
  val creditInfoRepository: CreditInfoRepository,
  vcnDisplayPathFactory: VcnDisplayPathFactory,
  val user: User2,
  val loanApiGateway: com.eldarix.pelvofen.api.network.LoanApiGateway,
  loanFeedView: LoanFeedView,
  val pfResultHandler: PfResultHandler,
  val statusSource: app.pelvofen.network.StatusSource,
  val cardConfig: app.featureflags2.ExperimentRegistry,
  whatCanISplitSource: app.account.WhatCanISplitSource,
  val homePathProvider: TabsPathFactory,
  changeObserverFactory: ChangeObserverFactory,
  taaUpsellDetailsNavigator: TaaUpsellDetailsNavigatorImpl,
  envelopeLauncher: EnvelopeLauncher,
  getCardPinCodeRequiredUseCase: app.cardpin.GetCardPinCodeRequiredUseCase,
  val pinPathFactory: CardPinFlowContract,
  deferredEnvelopeLauncher: DeferredEnvelopeLauncher,
  editorialDetailsPathFactory: EditorialDetailsPathFactoryImpl,
  val preferenceStore: PreferenceStore,
  cardStateMapper: CardStateMapper,
  val dataManager: app.card.onboarding.CardStateSource,
  val savingsStatusSource: app.account.SavingsStatusSource,
  val shopSections: ShopSectionsUseCaseHolder,
  val flowInfoSource: FlowInfoSource,
  val depositWithdrawAmountPathFactory: DepositWithdrawAmountPathFactory,
  singleGateway: savings.gateway.SingleGateway<*>,
  val retryFactory: app.network.core.RetryConfig,
  accountUpdater: alerts.AccountUpdater,
  settingsNavigationComponent: SettingsNavigationComponent,
  val envelopeNavigator: EnvelopeNavigator2,
  mibeRaDetailsFactory: app.mibera.MibeRaDetailsFactory,
  mibeRaEduSource: alerts.MibeRaEduSource,
  val cardApi: PelvoFenApi,
  val mibeRaDataMapper: MibeRaResponseMapper,
  envelopePathSupplier: EnvelopePathSupplier,
  val stringResolver: app.core.StringResolver,
  /** Makes the card tab's checkout controller (its merchant search and pay-now steps) for the page. */
  private val fenviRixControllerFactory: CardTabFenviRixController.Factory,
  val pelvoFenService: com.eldarix.pelvofen.api.network.user.PelvoFenUserGateway,
  /** The active card's FAQs (copies2.CopiesRepository). */
  val pendingActionsSource: alerts.PendingActionsSource,
  webPathProvider: app.web.nav.WebPathProvider,
  paymentLoader: app.loans.feed.PaymentLoader,
  screenFactory: ScreenFactory,
  actionFactory: ActionFactory,
  publicApiKey: String,
  val guaranteeSource: com.eldarix.guarantee.api.network.gateway.GuaranteeGateway,
  pelvoFenMapper: PelvoFenMapper2,
  formPathFactory: FormPathFactory,
  mileZaEduPathProvider: MileZaEduPathProvider,
  val promotionsPlatform: LandingPageService,
  val successRateMonitoringUseCase: AnalyticsEvents,
  val performanceTracker: app.performance.PerformanceTracker,
  val checkoutExitPathProvider: EnvelopePathResolver,
  val subscriptionStarter: alerts.SubscriptionStarter,
  val superAppCardUseCase: ZtsEligibilitySource,
  val completableExponentialBackoffTransformer: BackoffRetryTransformer,
  /** The wallet the card tab checks the card's tokens against. */
  val sessionManager: vcn.VcnApiHelper,
  /** The add-money prompt's eligibility and copy (AccountAddMoneyCopyRepository). */
  val addMoneyPromptUseCase: app.pelvofen.network.CardStateSource,
  /** The stored flags of the user (whether the swipe-and-decide sheet was seen). */
  val swipeAndDecideStore: app.storage2.UserPreferences,
) {

  /** Creates a presenter per page; CardPage hands in its own event handler and scope. */
  interface Factory {
    fun create2(
      uiEventHandler: UiEventHandler<HomeEvent>,
      shoppingActionLogger: ShoppingActionLogger,
      installmentActionListener: InstallmentActionListener,
      viewScope: ViewScope,
    ): CardTabPresenter
  }

  /** The card tab's current state; replace it through [reduce] so the page sees each change. */
  @JvmField var state: CardState = CardState()

  /** The page observes this; [reduce] is the only writer. */
  val stateFlow = MutableStateFlow(state)

  /** A state waiting for the page to settle (see ClearStateAction). */
  @JvmField var pendingState: CardState? = null

  /** The page this presenter drives; set by CardPage when it is attached. */
  lateinit var loadingState: CardPage

  val page: CardPage
    get() = loadingState

  fun getView(): CardPage = loadingState

  /** The card tab's checkout steps (a pay-now-disabled decline's), on the attached page. */
  val fenviRixController: CardTabFenviRixController by lazy {
    fenviRixControllerFactory.create(scope, page, StateBooleanCallback(this))
  }

  /** Subscriptions that live as long as the page is attached. */
  val disposables = CompositeDisposable()

  /** The pre-auth loan expiry poll; cleared by ResetAction when it ends. */
  @JvmField var refreshDisposable: Disposable? = null

  /** The loan-expiry countdown while it runs; one at a time (see [updateCountdown]). */
  @JvmField var countdownDisposable: Disposable? = null

  /** Runs loads whose failures are logged instead of ending the page's scope. */
  val errorHandler: CoroutineScope by lazy {
    CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]) +
      CoroutineExceptionHandler { _, throwable -> logError(throwable.message, throwable) })
  }

  /** The card tab's stored flags (the pending Debit+ purchase), kept in [preferenceStore]. */
  val featureFlags: PreferenceStore
    get() = preferenceStore

  /** The card tab tracks through one tracker, named by its callers for what they log. */
  val eventLogger: CombinedAnalyticsTracker
    get() = trackingGateway

  val analyticsTracker: CombinedAnalyticsTracker
    get() = trackingGateway

  @JvmField var hasTrackedView = false
  @JvmField var isFirstLoad = true
  @JvmField var hasLoaded = false
  @JvmField var canChangePhone = true
  @JvmField var backAction: Any? = null
  @JvmField var currentMerchantName: String? = null

  /** Replaces the state and publishes it to the page. */
  fun reduce(newState: CardState) {
    state = newState
    stateFlow.value = newState
  }

  /** Loads the user's account state (AccountStateConsumer2 records it on the user). */
  fun loadCardStatus() {
    disposables += savingsStatusSource.load()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(AccountStateConsumer2(this), ErrorConsumer2(this))
  }

  /**
   * Shows the add-money prompt when its copy loads ([AddMoneyPromptHandler] tracks [eventName]
   * and names the sheet's buttons).
   */
  fun trackAddMoneyPrompt(eventName: String, proceedElementName: String, dismissElementName: String) {
    disposables += addMoneyPromptUseCase.loadState()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe({ AddMoneyPromptHandler(this, eventName, proceedElementName, dismissElementName).invoke(it) }, ErrorConsumer2(this))
  }

  /** Loads the card tab's FTUE checklist, which [ChecklistResponseConsumer] puts into the state. */
  fun loadCheckList() {
    disposables += rewardsRepository.getFtueChecklist(state.isCardInWalletRequestState?.getLoadedDataOrNull() == true, preferenceStore.isEnabled, preferenceStore.isActive)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(ChecklistResponseConsumer(this), ErrorConsumer2(this))
  }

  /** Opens the checklist's sheet, animating the item [identifier] just completed (none when null). */
  fun updateCheckList(identifier: String?) {
    val checkList = state.checkListState as? FtueChecklistState.CheckListInfo ?: return
    reduce(state.copy(checkListState = checkList.copy(animatedChecklistIdentifier = identifier), cardBottomSheetMode = FtueChecklistState.FtueChecklistEvent.CheckListSheet))
  }

  /** Records that the user has now seen the checklist. */
  fun clearSession() {
    preferenceStore.save()
  }

  /** Publishes the state after loads that set [state] directly. */
  fun onStateUpdated() {
    stateFlow.value = state
  }

  /**
   * Ends a card tab load: publishes the state and reports the tab as presented, or as failed when
   * its toggle or preview request failed.
   */
  fun updateCardTabLoadEvent() {
    onStateUpdated()
    val failed = state.getToggleError() != null || state.getPreviewError() != null
    trackingGateway.trackEvent(if (failed) CardTabLoadedFailureEvent() else CardTabLoadedSuccessEvent())
  }

  fun logError(message: String?, throwable: Throwable?) {
    Log.e(TAG, message ?: "Card tab error", throwable)
  }

  /** Marks the data load as failed, which the page shows as its error state. */
  fun showResponseError(error: Any?) {
    logError("Card tab response error: $error", null)
    reduce(state.copy(dataLoadErrorShown = true))
  }

  /**
   * Loads the card tab again from its pay-over-time response, which then loads the screen data;
   * [isPreAuth] asks for the pre-authorized loan.
   */
  fun updateState(isPreAuth: Boolean) {
    hasLoaded = true
    scope.launch { MibeRaResponseCoroutine(this, this@CardTabPresenter, true, isPreAuth) }
  }

  /**
   * Loads the card tab's top section (the card and its pay-over-time state), showing the card
   * [cardIdOverride] when one is given.
   */
  suspend fun loadSiteData(cardIdOverride: String?, isRefresh: Boolean) = coroutineScope {
    if (cardIdOverride != null) reduce(state.copy(cardIdOverride = cardIdOverride))
    MibeRaResponseCoroutine(this, this@CardTabPresenter, isRefresh, false)
  }

  /**
   * Starts the countdown to the active purchase's loan expiration (from the pay-over-time
   * response), written into the state on each tick by [RemainingTimeConsumer]; a running
   * countdown is kept.
   */
  fun updateCountdown(ignoreLaunchLogs: Boolean, loanDetails: LoanDetailsInfo?, mibeRaDataMapper: CardTabViewStateMapper) {
    val expiresAt = state.mibeRaRequestState?.getLoadedDataOrNull()?.getOrNull()?.mibeRa?.activePurchase?.loanExpirationTime
    if (expiresAt == null || countdownDisposable?.isDisposed == false) return
    countdownDisposable = Countdown(stringResolver.get(StringResIds.card_info_active_for), clock, localeProvider.getLocale(), 8)
      .countdownTo(expiresAt)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe(RemainingTimeConsumer(this, expiresAt))
      .also(disposables::add)
  }

  /** Shows the card (its first appearance animates), switching to [cardId] when one is given. */
  fun showAffirmCard(cardId: String?) {
    reduce(
      state.copy(
        cardAnimationState = CardAnimationState.CanShowCardAnimation.instance,
        cardIdOverride = cardId ?: state.cardIdOverride,
      ),
    )
  }

  /** Called when the page attaches: loads the tab the first time. */
  fun onAttach(cardPage: CardPage) {
    loadingState = cardPage
    // The home opened for a card decline (the card prompt's link) hands the tab the decline's id.
    val declineIdentifier = if (hasLoaded) null else (cardPage.delegate as? ChatbotAware)?.declineIdentifier
    // The home opened for an account (NSF) decline that may go over time (its link) offers that purchase's plans.
    val nsfDecline = if (hasLoaded) null else (cardPage.delegate as? ChatbotAware)?.nsfDeclineRecoveryDeeplink
    if (!hasLoaded) updateState(false)
    // The checklist link (BnplChecklistHandler) forces the card tab's FTUE checklist.
    if (preferenceStore.isReady) loadCheckList()
    if (declineIdentifier != null) scope.launch { HandlePayNowDisabled(fenviRixController, null, null, declineIdentifier).run() }
    if (nsfDecline == BnplEligibility.BNPL_ELIGIBLE) scope.launch {
      val info = withContext(fenviRixController.ioDispatcher) { fenviRixController.pelvoFenUserGateway.getRecentAmaNsfDeclineInfo().await() }
      ResolveInstallmentPrompt(fenviRixController, null, info.getOrNull() as? RecentAmaNsfDeclineInfo.RecentAmaNsfDeclineEligible).run()
    }
    // The home opened for a card declined for want of funds (the ama_nsf links) without pay over time
    // for it: the NSF transfer page moves money to the card.
    if (nsfDecline != null && nsfDecline != BnplEligibility.BNPL_ELIGIBLE) page.showItem(NSFTransferPath(), NavigationMode.APPEND)
    // The card help center's announcement (the edu sheet) shows once, the first time the tab is shown.
    if (!swipeAndDecideStore.cardTabHasSeenEduBottomSheet) scope.launch { DelayedResetCoroutine(this@CardTabPresenter).run() }
  }

  /** Called when the page detaches: ends every subscription of the page. */
  fun onDetach() {
    disposables.clear()
    refreshDisposable?.dispose()
    refreshDisposable = null
  }

  /** Handles the page's events (posted to [eventHandler] and subscribed by CardPage). */
  fun handleAction(event: HomeEvent) {
    when (event) {
      HomeEvent.UserPulledToRefresh, HomeEvent.CardInfoDataRefreshClick -> updateState(false)
      is HomeEvent.LinkClick -> navigateToLink(event.link)
      is HomeEvent.OpenDeeplink -> navigateToLink(event.url)
      is HomeEvent.InfoDialogDismissed -> reduce(state.copy(infoDialog = null))
      is HomeEvent.ShowDataLoadNetworkError -> showResponseError(event.errorResponse)
      is HomeEvent.ShowDataLoadServerError -> showResponseError(event.errorResponse)
      is HomeEvent.ShowDataLoadError -> showResponseError(event.errorResponse)
      // The header's help icon opens the card help page, its settings icon the card management page.
      HomeEvent.HelpClicked -> loadingState.navigateWithUpdate(flowInfoSource.flowInfo, NavigationMode.APPEND)
      // The help center announcement: its visit button opens the card help page, later (or a swipe) hides it.
      HomeEvent.HelpPopupVisitClicked -> {
        reduce(state.copy(showHelpCenterBottomSheet = false))
        swipeAndDecideStore.setCardTabHasBeenVisitedEduBottomSheet()
        trackingGateway.trackInteraction(PelvoFenEvents.dplusHelpPopupVisit)
        loadingState.navigateWithUpdate(flowInfoSource.flowInfo, NavigationMode.APPEND)
      }
      HomeEvent.HelpCenterBottomSheetDismissed -> if (state.showHelpCenterBottomSheet) {
        reduce(state.copy(showHelpCenterBottomSheet = false))
        trackingGateway.trackInteraction(PelvoFenEvents.dplusHelpPopupLater)
      }
      HomeEvent.CardManagementClicked -> loadingState.navigateWithUpdate(
        PelvoFenCardManagementPathProviderImpl().cardManagementPath, NavigationMode.APPEND,
      )
      HomeEvent.LoanBannerCTAClick -> openLoanDetails()
      // The checklist's entry opens its sheet; hiding the sheet closes it in the state.
      HomeEvent.CheckListWidgetClicked -> updateCheckList(null)
      HomeEvent.CheckListDismissed -> reduce(state.copy(cardBottomSheetMode = FtueChecklistState.FtueChecklistEvent.CardBottomSheetHidden))
      // An action of the tab's content (a checklist item's, the card state's): managing the card opens card management,
      // the wallet's adds the card to the wallet, the physical card's opens its activation, the card tab's closes the sheet.
      is HomeEvent.PelvoFenActionClick -> when (event.action.value) {
        ActionKind.ManageCard -> handleAction(HomeEvent.CardManagementClicked)
        ActionKind.DigitalWallet -> subscriptionStarter.startSubscription(ioScheduler, uiScheduler, page, sessionManager, disposables,
          { updateState(false) }, { page.showToast(it) }, {}, { logError(it.message, it) })
        ActionKind.ActivatePhysicalCard -> disposables += pinPathFactory.observeCardPinRequired().subscribeOn(ioScheduler).observeOn(uiScheduler)
          .subscribe({ page.showItem(envelopeNavigator.open(it) {}, NavigationMode.APPEND) }, ErrorConsumer2(this))
        ActionKind.CardTab -> handleAction(HomeEvent.CheckListDismissed)
        else -> Log.d(TAG, "Card tab action ${event.action.value}")
      }
      // The recent activity's see-all opens the list of all activities, a card purchase its page, a loan or an ACH
      // transfer its envelope, whose redirects the page's handlers follow.
      HomeEvent.UserActivitySeeAllClicked -> page.showItem(page.activityPathFactory.createActivitiesListPath(), NavigationMode.APPEND)
      is HomeEvent.UserActivity -> if (event.activityType == ActivityType.CARD_TRANSACTION) {
        trackingGateway.trackInteraction(PelvoFenEvents.cardTabIndividualActivityTap)
        page.showItem(PelvoFenTransactionPath(event.activityId), NavigationMode.APPEND)
      } else if (event.activityType == ActivityType.BNPL_LOAN || event.activityType == ActivityType.ACH_TRANSFER) {
        trackingGateway.trackInteraction(PelvoFenEvents.cardTabIndividualActivityTap)
        val onError = EnvelopeErrorReporter(trackingGateway, AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR, PelvoFenEvents.pelvoFenArea)
        page.showItem(EnvelopePath(if (event.activityType == ActivityType.BNPL_LOAN) {
          PelvoFenLoanExperience(onError, page.envelope, event.activityId, page.localeProvider,
            { data -> data?.let(RedirectEnvelopeHandler(page)) }, page.jsonConverter)
        } else {
          PelvoFenAchTransferExperience(onError, page.envelope, event.activityId, page.localeProvider,
            { data -> data?.let(RedirectToManageTabHandler(page)) }, page.jsonConverter)
        }), NavigationMode.APPEND)
      } else {
        Log.d(TAG, "Card tab activity ${event.activityType}")
      }
      else -> Log.d(TAG, "Card tab event $event")
    }
  }

  /**
   * Opens the loan page of the card's pay-over-time purchase (the credit info's pre-auth) over the
   * tab; without one the tab stays.
   */
  fun openLoanDetails() {
    disposables += creditInfoRepository.fetchCreditInfo()
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .subscribe({ response ->
        val info = (response as? FinancialCreditInfoResponse.FinancialCreditInfoSuccessResponse)?.financialCreditInfo
        if (info?.affirmCardInfo?.preAuthInfo != null) {
          page.showItem(
            page.loanDetailsPathFactory.createLoanDetailsPath(info, VirtualCardOrigin.VirtualCardDisplayCardTabOrigin, null),
            NavigationMode.APPEND,
          )
        }
      }, ErrorConsumer2(this))
  }

  /** Opens a link of the card tab's content on the page. */
  fun navigateToLink(link: String) {
    loadingState.openLink(link)
  }

  /** Tracks that the card tab's transactions preview loaded, with whether the card is in the wallet. */
  fun trackPaymentEvent(isCardInWallet: Boolean) {
    trackingGateway.trackInteraction(
      elementName = "card_tab_transactions_preview",
      value = isCardInWallet.toString(),
    )
  }

  /** Tracks that a declination reason was shown. */
  fun declinationUiShown(reason: String) {
    trackingGateway.trackInteraction(reason)
  }

  companion object {
    private const val TAG = "CardTabPresenter"

    @JvmStatic
    fun trackPaymentEvent(presenter: CardTabPresenter, isCardInWallet: Boolean) =
      presenter.trackPaymentEvent(isCardInWallet)

    @JvmStatic
    fun updateState(presenter: CardTabPresenter, isPreAuth: Boolean, mask: Int) =
      presenter.updateState(isPreAuth)
  }
}
