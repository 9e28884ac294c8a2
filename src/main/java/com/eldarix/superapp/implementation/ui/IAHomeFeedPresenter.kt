/*
 * Keeps the home feed's data model in the path's cache, builds a UI HomeFeed from it, and
 * publishes that feed through one Compose MutableState that the page observes. refreshHomeFeed
 * either reuses a fresh cache, reloading only notifications, or streams new models from the shop
 * use case. Each model goes through saveStateAndPublish, which stamps it with the current time,
 * stores it in the cache and rebuilds the feed with buildHomeFeed. The UI callbacks for the
 * reminder, sheets, prompts and tooltips copy the cached model with one flag changed and publish
 * it again; navigation goes through page, which must be set before any of them runs. The Rx work
 * started here is added to disposables: loadGuaranteeDecision and refreshFeed subscribe on the io
 * scheduler and deliver on the ui scheduler.
 */
package com.eldarix.superapp.implementation.ui

import settings.ui.SettingsNavigationComponent as AccountPathProvider
import app.shopping.checkout.ActionListener as ActionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import paths.PageOptions as AppPath
import app.network.core.BackoffRetryTransformer as UserRefreshBackoffTransformer
import homeexperiments.ForterBannerExperiment
import app.lazy.InvalidatorRegistry as CacheInvalidatorRegistry
import datetime.Clock
import datetime.plusMinutes
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.SendVerificationEmailAction
import com.eldarix.auth.network.api.gateway.AuthPublicGateway
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.network.api.response.GuaranteeDecision.DecisionReason
import com.eldarix.guarantee.network.api.response.GuaranteeDecision.DecisionState
import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import com.eldarix.superapp.api.models.SelmeMexResult
import com.eldarix.superapp.api.models.FullScreenTakeOverResult
import com.eldarix.superapp.api.models.IAHomeFeedDataStateCache
import com.eldarix.superapp.api.models.AlveVioResult
import com.eldarix.superapp.api.models.NotificationInfo
import com.eldarix.superapp.api.models.SuperAppActionHandler
import app.homefeed.state.LoadState as DataState
import app.homefeed.state.IAHomeFeedDataStateModel
import app.home.AppLoadTimingAction
import app.home.HomePageFetchStartConsumer
import com.eldarix.superapp.implementation.models.DeclinedReason
import com.eldarix.superapp.implementation.models.HomeFeed
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.implementation.models.ModuleInfo
import pelvofen.PelvoFenState as PelvoFenUserStatus
import alerts.AccountUpdater as DeclineRecoveryPromptUseCase
import app.editorial.EditorialDetailsPathFactoryImpl as EditorialDetailsPathProvider
import events.UiEventHandler as EventHandler
import app.featureflags2.ExperimentRegistry as Experimentation
import app.featureflags2.isEnabled
import app.analytics.StringListener as FirebaseEventTracker
import app.guarantee.jaldelin.PromptTab as CreditEligibilityState
import app.guarantee.jaldelin.PromptVariant
import app.guarantee.jaldelin.JaldelinScreenFactory as GuaranteePfCompletion
import loaders.ChangeObserverFactory as GuaranteeCoordinatorFactory
import app.rx.subjects.ValueRelay as ValueHolder
import homeanalytics.HomePageAnalytics as HomeAnalytics
import homeexperiments.PelvoFenBadgeExperiment
import homeexperiments.UnknownJaldelinExperiment
import app.home.shop.ShopHomeContract as IAHomeFeedUseCaseV2
import app.tabs.HomePathProvider
import app.tabs.NavTab as HomeTab
import app.notifications.api.HomeFeedCacheOwner as IAHomeV2Path
import app.notifications.api.NotificationCenterState
import app.instruments.api.InstrumentsCache as InstrumentCollection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Date
import java.util.Locale
import app.mivevan.AlveVioRepository
import app.loans.details.LoanDetailsPathFactory as LoanDetailsPathProvider
import loans.paths.LoanPathFactory as LoanPathProvider
import app.locationsearch.mapping.LocationSearchPathMapper as MapSearchPathProvider
import app.money.MoneyFormatter2 as MoneyFormatter
import app.installment.action.InstallmentActionListener as NavigationActionClickHandler
import app.notifications3.NotificationSource as NotificationCenterStateUseCase
import vcn.VcnHandlerPresenter as PagePresenter
import analytics.CombinedAnalyticsTracker as TrackingGateway
import app.browser.PageName
import app.lazy.ProductArea2
import app.incentives.IncentiveState
import app.storage2.UserPreferences
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.eldarix.superapp.network.paymentforward.Button
import io.reactivex.rxjava3.core.Single
import app.guarantee.jaldelin.GuaranteePfExit
import app.chatbot.exit.ChatbotHost
import app.chatbot3.EnvelopeTab
import app.pelvofen.content.ActionKind
import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPath
import app.featureflags2.isFeatureOn
import app.feed.action.MerchantUi
import app.feed.action.ShopAction
import app.shop.merchant.Section2
import com.eldarix.superapp.network.personalization.FeedElement
import homeexperiments.MapSearchAnimationExperiment
import navigation3.NavigationMode as AppendMode
import app.performance.PerformanceTracker
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import mileza.MileZaEduPathProvider
import app.time.RelativeTimeFormatter as RelativeTimeGetter
import search2.UniversalSearchPathFactory as SearchPathProvider
import app.shopping.actions2.ShoppingActionLogger as ShopActionClickHandler
import app.user2.User2 as StoredUser
import app.virtualcard.VirtualCardRepository as GetVirtualCardUseCase
import app.virtualcard.VcnDisplayPathFactory as VcnPathProvider
import vcnconfig.VirtualCardConfiguration
import app.web.nav.WebPathProvider
import torvetix.CalvaFenPagePathFactory as CalvaFenCampaignPagePathProvider
import activation.AnimationState as GardaRoAnimationState
import app.incentives.ActivationAddUserApi as XOffActivateIncentiveUseCase
import app.incentives.XOffPathFactory as GardaRoPathProvider
import app.incentives.XOffRankedIncentivesApi as GardaRoReminderUseCase

/**
 * State lives in path.homeFeedCache rather than in the presenter, so it outlives this instance.
 * homeFeedViewModel is what the UI observes.
 */
@Suppress("LongParameterList")
class IAHomeFeedPresenter(
  private val storedUser: StoredUser,
  private val clock: Clock,
  val trackingGateway: TrackingGateway,
  val experimentation: Experimentation,
  private val iaHomeFeedUseCaseV2: IAHomeFeedUseCaseV2,
  private val getVirtualCardUsecase: GetVirtualCardUseCase,
  private val instrumentCollection: InstrumentCollection,
  private val loanPathProvider: LoanPathProvider,
  private val webPathProvider: WebPathProvider,
  lendersUrl: String,
  licensesUrl: String,
  pelvoFenUrl: String,
  private val uiScheduler: Scheduler,
  val ioScheduler: Scheduler,
  val shopActionClickHandler: ShopActionClickHandler,
  private val settingsPathProvider: AccountPathProvider,
  private val searchPathProvider: SearchPathProvider,
  private val path: IAHomeV2Path,
  private val iaHomeFeedEventHandler: EventHandler<SuperAppUiEvent>,
  private val moneyFormatter: MoneyFormatter,
  private val relativeTimeGetter: RelativeTimeGetter,
  private val locale: Locale,
  private val cacheInvalidatorRegistry: CacheInvalidatorRegistry,
  val homePathProvider: HomePathProvider,
  private val vcnPathProvider: VcnPathProvider,
  private val superAppActionHandler: SuperAppActionHandler,
  private val editorialDetailsPathProvider: EditorialDetailsPathProvider,
  val performanceTracker: PerformanceTracker,
  private val guaranteeCoordinatorFactory: GuaranteeCoordinatorFactory,
  val pfResultHandler: PfResultHandler,
  private val userEducationPathProvider: dagger.Lazy<*>,
  private val gardaRoPathProvider: GardaRoPathProvider,
  loanDetailsPathProvider: LoanDetailsPathProvider,
  private val gardaRoReminderUseCase: GardaRoReminderUseCase,
  private val gardaRoSourceHolder: ValueHolder<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>,
  private val isPelvoFenUserHolder: ValueHolder<PelvoFenUserStatus>,
  private val isEligibleForPelvoFenUser: ValueHolder<Boolean>,
  private val firebaseEventTracker: FirebaseEventTracker,
  private val guaranteePfCompletion: GuaranteePfCompletion,
  private val notificationCenterStateUseCase: NotificationCenterStateUseCase,
  private val calvaFenCampaignPagePathProvider: CalvaFenCampaignPagePathProvider,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
  private val navigationActionClickHandler: NavigationActionClickHandler,
  private val declineRecoveryPromptUseCase: DeclineRecoveryPromptUseCase,
  private val alveVioRepository: AlveVioRepository,
  private val xOffActivateIncentiveUseCase: XOffActivateIncentiveUseCase,
  private val profilePathProvider: AccountPathProvider,
  private val userRefreshBackoffTransformer: UserRefreshBackoffTransformer,
  private val mapSearchPathProvider: MapSearchPathProvider,
  private val authPublicGateway: AuthPublicGateway,
  private val virtualCardConfiguration: VirtualCardConfiguration,
  val homePreferences: UserPreferences,
) : PagePresenter {
  // Must be assigned before onCancel, onPageEvent or any navigation callback runs. Reading it
  // earlier throws UninitializedPropertyAccessException.
  lateinit var page: IAHomeV2Page

  // Set from every model the use case emits: the loaded installment info, or null while that part
  // is loading or failed. Readers fall back to an InstallmentInfo with NEEDS_CREDIT_REFRESH when
  // it is null.
  private var installmentInfo: InstallmentInfo? = null

  // The incentive last shown by onRankedIncentivesLoaded, kept so a dismissal can build its close
  // animation. While it is null, a dismissal leaves the animation state unchanged.
  private var gardaRoIncentiveResponse: GardaRoIncentiveResponse? = null

  // Set to true when the refresh started by refreshFeed is subscribed, and back to false when it
  // terminates or is disposed.
  private var isRefreshing: Boolean = false

  // Holds the guarantee load, refreshFeed's refresh and the prompt-dismissal post. Disposing it
  // cancels them, and for a forced guarantee prompt it sets the stored prompt flag again through
  // doOnDispose.
  val disposables: CompositeDisposable = CompositeDisposable()


  // Lives only in the presenter and not in the cached model, so a new presenter starts Hidden.
  // buildHomeFeed reads it, so every change to it is followed by a publish to reach the UI.
  private var gardaRoAnimationState: GardaRoAnimationState = GardaRoAnimationState.Hidden
  // The first value comes from the path's cache, so a presenter created again for the same path
  // shows the last published state. With no cache, DEFAULT is used.
  private val homeFeedViewModel: MutableState<HomeFeed> by lazy {
    // Being lazy, this first buildHomeFeed runs on first access, which can be a getter,
    // saveStateAndPublish or updateFeedLoading.
    mutableStateOf(buildHomeFeed(path.homeFeedCache?.extractStateModel() ?: IAHomeFeedDataStateModel.DEFAULT))
  }

  override fun onContinue() {}

  // create takes only the path and the four handlers; every other constructor value has to come
  // from whatever implements this factory.
  interface IAHomeFeedPresenterFactory {
    fun create(
      shopActionClickHandler: ShopActionClickHandler,
      path: IAHomeV2Path,
      iaHomeFeedEventHandler: EventHandler<SuperAppUiEvent>,
      superAppActionHandler: SuperAppActionHandler,
      navigationActionClickHandler: NavigationActionClickHandler,
    ): IAHomeFeedPresenter
  }

  // Runs updateState on the cached model, or on DEFAULT when there is none, and publishes the
  // result. The transform therefore works on the last saved model and not on the displayed
  // HomeFeed.
  private fun updateStateModel(updateState: (IAHomeFeedDataStateModel) -> IAHomeFeedDataStateModel) {
    // A cache holding another model type is treated as DEFAULT here, unlike extractStateModel.
    val currentStateModel = path.homeFeedCache?.stateModel as? IAHomeFeedDataStateModel
    saveStateAndPublish(updateState(currentStateModel ?: IAHomeFeedDataStateModel.DEFAULT))
  }

  // The same MutableState instance as feedState, so observers of either see every publish and
  // every loading-flag change.
  fun getHomeFeedLiveData(): MutableState<HomeFeed> = homeFeedViewModel

  /**
   * Triggers a refresh of the home feed and clears the current state if [overrideCache] is true.
   *
   * Returns a completable that completes when the feed has been refreshed
   */
  fun refreshHomeFeed(overrideCache: Boolean): Completable {
    // Dropping the cache makes isDataFresh false and makes the use case start from DEFAULT.
    if (overrideCache) {
      path.homeFeedCache = null
    }
    // Fresh cache: only notifications are fetched and merged into the cached model. Otherwise the
    // whole model is streamed from the use case. For example, a cache published 3 minutes ago with
    // all five parts Loaded takes the first branch.
    val freshDataCompletable = if (isDataFresh()) {
      val cachedState = path.homeFeedCache
      if (cachedState != null) {
        val cachedStateModel = cachedState.extractStateModel()
        // The merge uses the model read when this method was called, not when the notifications
        // arrive, so a publish made in between is overwritten. A failed fetch fails the returned
        // Completable.
        notificationCenterStateUseCase.observeNotifications()
          .observeOn(uiScheduler)
          .doOnSuccess { notificationState ->
            saveStateAndPublish(
              cachedStateModel.copy(notificationCenterState = DataState.Loaded(notificationState)),
            )
          }
          .ignoreElement()
      } else {
        Completable.complete()
      }
    } else {
      // The refresh starts from the cached model prepared by withoutErrors rather than from DEFAULT.
      // With no cache, it starts from DEFAULT.
      val cachedStateModel = path.homeFeedCache?.extractStateModel()?.withoutErrors() ?: IAHomeFeedDataStateModel.DEFAULT
      // Each emitted model is saved and published on the ui scheduler, then installmentInfo is
      // refreshed from it. Errors from the stream fail the returned Completable.
      iaHomeFeedUseCaseV2.observeState(path, cachedStateModel, overrideCache)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnNext { stateModel -> saveStateAndPublish(stateModel) }
        .doOnNext { stateModel ->
          installmentInfo = (stateModel.installmentInfo as? DataState.Loaded<InstallmentInfo>)?.stateData
        }
        .ignoreElements()
    }
    // Local to this call and shared by the doOnSubscribe and doOnComplete below. Subscribing to
    // the returned Completable again overwrites it.
    var linkPromptAsked = false
    // On completion the callbacks run in chain order: the loading flag is cleared, the timing
    // action runs, then the prompt check.
    return freshDataCompletable
      .doOnComplete { updateFeedLoading(false) }
      // The home is loaded: the app-load, home-page and post-sign-in traces end.
      .doOnComplete(AppLoadTimingAction(this))
      // The guarantee/jaldelin link asks the home, through the stored user, to open the guarantee prompt once:
      // a read begun before the link marked the user is the replaced home's, so only a later read takes it.
      .doOnSubscribe { linkPromptAsked = storedUser.shouldShowJaldelinPrompt() }
      .doOnComplete {
        // The prompt opens only when the flag was set both at subscription and at completion. For
        // example, true then true: the flag is cleared and the decision loads with
        // ForceShowGuaranteePf. If the flag was set only after subscription, it stays set for a
        // later refresh.
        if (linkPromptAsked && storedUser.shouldShowJaldelinPrompt()) {
          storedUser.setShouldShowJaldelinPrompt(false)
          loadGuaranteeDecision(CreditEligibilityState.jaldelin_prompt, PromptVariant.ForceShowGuaranteePf)
        }
      }
      .doOnSubscribe { ProductArea2.entries.forEach(cacheInvalidatorRegistry::initialize) }
      .doOnSubscribe(HomePageFetchStartConsumer(this))
  }

  // Dismisses the whole flow using the page's context, so page must be set.
  override fun onCancel() {
    page.flowNavigation.dismiss(page.context)
  }

  override fun onRetry() {}

  // Fresh means all five tracked parts are Loaded and the fetch time is less than
  // DATA_FRESHNESS_WINDOW_MINUTES old. saveStateAndPublish stamps the current time on every
  // publish, so any flag change, such as dismissing a sheet, restarts the window.
  fun isDataFresh(): Boolean {
    val cachedState = path.homeFeedCache ?: return false
    val cachedStateModel = cachedState.extractStateModel()
    val allDataFresh = cachedStateModel.feedModulesState is DataState.Loaded &&
      cachedStateModel.installmentInfo is DataState.Loaded &&
      cachedStateModel.repaymentResponse is DataState.Loaded &&
      cachedStateModel.notificationCenterState is DataState.Loaded &&
      cachedStateModel.shopModuleData is DataState.Loaded
    // Example: a cache stamped at 10:00 counts as fresh for reads before 10:05 and as stale from
    // 10:05 on.
    val timeValid =
      Date().before(cachedState.stateFetchTime.plusMinutes(DATA_FRESHNESS_WINDOW_MINUTES))
    return allDataFresh && timeValid
  }

  // Loads the guarantee decision flow for the given tab and variant and passes its result to
  // pfResultHandler. The feed shows its updating flag from subscription until the load ends, fails
  // or is disposed.
  fun loadGuaranteeDecision(
    creditEligibilityState: CreditEligibilityState?,
    financialCreditStatus: PromptVariant,
  ) {
    // The coordinator's callback runs a forced refresh. That clears the feed to DEFAULT and goes
    // through the user refresh backoff. It answers the flow's exit: a decline opens its decline page,
    // a navigate exit (the success page's shop) replaces the page with its path, as ExitResultMapper does.
    guaranteeCoordinatorFactory.observe({ exit: GuaranteePfExit ->
      refreshFeed(true)
      // Only these two exit kinds navigate; every other exit gives DoNothingEffect. The declined
      // page is stacked with APPEND, while the decision's navigate exit uses REPLACE_CURRENT.
      Single.just<PfResult>(
        if (exit is GuaranteePfExit.DeclinedExit.DeclinedV2Exit) PfResult.PfEffect.NavigateEffect(exit.path, AppendMode.APPEND)
        else if (exit is GuaranteePfExit.DecisionExit.NavigateExit) PfResult.PfEffect.NavigateEffect(exit.path, AppendMode.REPLACE_CURRENT)
        else PfResult.PfEffect.DoNothingEffect
      )
    }, false)
      .load(creditEligibilityState, financialCreditStatus)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe { updateFeedLoading(true) }
      // A home that goes before the link's prompt answers (its detach disposes the load) leaves the prompt to the next home.
      .doOnDispose { if (financialCreditStatus == PromptVariant.ForceShowGuaranteePf) storedUser.setShouldShowJaldelinPrompt(true) }
      .doFinally { updateFeedLoading(false) }
      .subscribeBy(
        onSuccess = { result ->
          pfResultHandler.handle(result)
        },
      )
      .also { disposables += it }
  }

  // Maps a data model to the UI feed, also reading the stored user's first name and visit count
  // and the reminder animation state. A Loading feed gives HomeFeed.Loading and a failed feed
  // gives FeedError with only the search bar. Each module below turns its own Loading or
  // LoadingError into the matching HomeModule state.
  fun buildHomeFeed(stateModel: IAHomeFeedDataStateModel): HomeFeed {
    // A null first name becomes an empty string in the payment forward modules.
    val userFirstName = storedUser.firstName.orEmpty()
    val gardaRoAnimationCompletedUIState = gardaRoAnimationState
    val introModalData = stateModel.showIntroModal
    val homeVisitCount = storedUser.homeVisitCount
    return when (val feedState = stateModel.feedModulesState) {
      DataState.Loading -> HomeFeed.Loading
      DataState.LoadingError -> HomeFeed.FeedError(stateModel.toSearchBarModule())
      is DataState.Loaded -> {
        val searchBarModule = stateModel.toSearchBarModule()
        val installmentState = stateModel.installmentInfo
        val repaymentState = stateModel.repaymentResponse

        // Shop Module Data
        val shopModule = when (val shopState = stateModel.shopModuleData) {
          is DataState.Loaded -> {
            // The shop module needs the installment info as well. For example, shop sections
            // Loaded but installment LoadingError gives HomeModule.LoadingError.
            when (installmentState) {
              is DataState.Loaded -> HomeModule.Loaded(
                ModuleData.ShopModuleData(shopState.stateData.sections, installmentState.stateData),
              )
              DataState.LoadingError -> HomeModule.LoadingError
              DataState.Loading -> HomeModule.Loading
            }
          }
          DataState.LoadingError -> HomeModule.LoadingError
          DataState.Loading -> HomeModule.Loading
        }

        // Notifications Module Data
        val notificationsModule = when (val notificationState = stateModel.notificationCenterState) {
          DataState.Loading -> HomeModule.Loading
          is DataState.Loaded -> {
            // A failed notification request is loaded as NotificationCenterError (NotificationsMapper),
            // so it shows as the module's loading error.
            when (val notificationData = notificationState.stateData) {
              is NotificationCenterState.LoadedNotifications -> {
                HomeModule.Loaded(
                  ModuleData.NotificationCenterData.NotificationCenterLoadedData(
                    notificationData.notifications.map { notification ->
                      val timeAgo = relativeTimeGetter.format(
                        Date(),
                        notification.created,
                      )
                        .toString()
                        .run {
                          // Capitalises only the first character using the page locale, so
                          // "yesterday" becomes "Yesterday". An empty string is left as it is.
                          if (isNotEmpty()) {
                            val first = this[0]
                            first.titlecase(locale) + substring(1)
                          } else {
                            this
                          }
                        }
                      NotificationInfo(notification, timeAgo)
                    },
                    notificationData.badgeNumber,
                  ),
                )
              }
              NotificationCenterState.NoNotifications -> {
                HomeModule.Loaded(ModuleData.NotificationCenterData.NoNotifications)
              }
              NotificationCenterState.NotificationCenterError -> {
                HomeModule.LoadingError
              }
              NotificationCenterState.NotificationCenterIneligible -> {
                HomeModule.Ineligible
              }
            }
          }
          DataState.LoadingError -> HomeModule.LoadingError
        }

        // Payment forward Module Data, an overdue loan takes precedence over the jaldelin decision
        val paymentForwardModule = run {
          // The first loan needing an overdue payment wins even when the decision is approved, and
          // the jaldelin states below are skipped. A repayment part that has not loaded never
          // blocks them.
          if (repaymentState is DataState.Loaded) {
            val overdueLoan = repaymentState.stateData.loans.firstOrNull { it.needsOverduePayment(locale) }
            if (overdueLoan != null) {
              return@run HomeModule.Loaded(
                ModuleData.PaymentForwardJaldelinData.OverDuePaymentForwardJaldelinData(
                  overdueLoan.id,
                  overdueLoan.merchantName(),
                  moneyFormatter.format(overdueLoan.loanAmount(locale)),
                  overdueLoan.date,
                  null,
                ),
              )
            }
          }
          when (installmentState) {
            is DataState.Loaded -> {
              val decisionResponse = installmentState.stateData.guaranteeDecisionResponse
              // A null response gives a null state, which falls into else, so the !! in the
              // approved, increased and declined branches only runs when the response is present.
              when (decisionResponse?.decisionState()) {
                DecisionState.APPROVED -> {
                  HomeModule.Loaded(
                    ModuleData.PaymentForwardJaldelinData.ApprovedPaymentForwardJaldelin(
                      userFirstName,
                      moneyFormatter.format(decisionResponse!!.remainingAmount(locale), true),
                      decisionResponse.guarantee?.id,
                      decisionResponse.netJaldelinVariationAmount,
                    ),
                  )
                }
                DecisionState.INCREASED -> {
                  HomeModule.Loaded(
                    ModuleData.PaymentForwardJaldelinData.IncreasedPaymentForwardJaldelin(
                      userFirstName,
                      moneyFormatter.format(decisionResponse!!.remainingAmount(locale), true),
                      decisionResponse.guarantee?.id,
                      decisionResponse.netJaldelinVariationAmount,
                    ),
                  )
                }
                DecisionState.DECLINED -> {
                  // A missing decision, a missing reason or any reason not listed here maps to
                  // DeclinedReason.UNKNOWN.
                  val reason = when (decisionResponse!!.decision?.decisionReason) {
                    DecisionReason.OVERDUE -> DeclinedReason.OVERDUE
                    DecisionReason.EXPOSURE_FICO -> DeclinedReason.EXPOSURE_FICO
                    DecisionReason.PAYMENT_OBLIGATION_LIMIT -> {
                      DeclinedReason.PAYMENT_OBLIGATION_LIMIT
                    }
                    DecisionReason.CREDIT_FROZEN -> DeclinedReason.CREDIT_FROZEN
                    else -> DeclinedReason.UNKNOWN
                  }
                  HomeModule.Loaded(
                    ModuleData.PaymentForwardJaldelinData.DeclinedPaymentForwardJaldelin(
                      userFirstName,
                      reason,
                    ),
                  )
                }
                else -> {
                  // For a state other than approved, increased or declined, the experiment picks
                  // between the two unknown variants.
                  HomeModule.Loaded(
                    if (experimentation.isEnabled(UnknownJaldelinExperiment)) {
                      ModuleData.PaymentForwardJaldelinData.UnknownPaymentForwardJaldelin
                    } else {
                      ModuleData.PaymentForwardJaldelinData.UnknownPaymentForwardJaldelinDeadend
                    },
                  )
                }
              }
            }
            DataState.LoadingError -> HomeModule.LoadingError
            DataState.Loading -> HomeModule.Loading
          }
        }

        val moduleInfo = ModuleInfo(
          searchBarModule,
          shopModule,
          notificationsModule,
          paymentForwardModule,
        )

        // The feed's module list is passed through unchanged.
        val moduleAdapterItems = feedState.stateData.feed

        // Like the shop module, the bottom sheet needs loaded installment info, and it carries the
        // stored shown flag so that flag reaches the UI.
        val alveVioBottomSheetData = when (val alveVioState = stateModel.alveVioBottomSheetState) {
          DataState.Loading -> HomeModule.Loading
          DataState.LoadingError -> HomeModule.LoadingError
          is DataState.Loaded -> {
            when (val alveVioResult = alveVioState.stateData) {
              is AlveVioResult.Result -> {
                when (installmentState) {
                  is DataState.Loaded -> {
                    HomeModule.Loaded(
                      ModuleData.AlveVioBottomSheetData(
                        alveVioResult.response,
                        installmentState.stateData,
                        stateModel.alveVioBottomSheetShown,
                      ),
                    )
                  }
                  DataState.LoadingError -> {
                    HomeModule.LoadingError
                  }
                  DataState.Loading -> {
                    HomeModule.Loading
                  }
                }
              }
              // A result-level Error hides the module like Ineligible does. Only DataState.LoadingError
              // shows a loading error.
              AlveVioResult.Ineligible, AlveVioResult.Error -> HomeModule.Ineligible
            }
          }
        }

        // Unlike the bottom sheet, this prompt does not depend on installment info.
        val alveVioSelmeMexData = when (val selmeMexState = stateModel.selmeMexState) {
          DataState.Loading -> HomeModule.Loading
          DataState.LoadingError -> HomeModule.LoadingError
          is DataState.Loaded -> {
            when (val result = selmeMexState.stateData) {
              is SelmeMexResult.Result -> {
                HomeModule.Loaded(
                  ModuleData.SelmeMexData(
                    result.response,
                    stateModel.selmeMexShown,
                  ),
                )
              }
              SelmeMexResult.Ineligible, SelmeMexResult.Error -> HomeModule.Ineligible
            }
          }
        }

        val fullScreenTakeOverData = when (val fullScreenTakeOverState = stateModel.fullScreenTakeOverState) {
          DataState.Loading -> HomeModule.Loading
          DataState.LoadingError -> HomeModule.LoadingError
          is DataState.Loaded -> {
            when (val result = fullScreenTakeOverState.stateData) {
              is FullScreenTakeOverResult.Result -> {
                HomeModule.Loaded(
                  ModuleData.FullScreenTakeOverData(result.hasFullScreenTakeoverResponse),
                )
              }
              FullScreenTakeOverResult.Ineligible, FullScreenTakeOverResult.Error -> {
                HomeModule.Ineligible
              }
            }
          }
        }

        // Example: with the experiment on, a visit count of 4 shows the banner and a count of 5
        // hides it.
        val shouldShowForterBanner = experimentation.isEnabled(
          ForterBannerExperiment,
        ) && homeVisitCount < FORTER_BANNER_MAX_HOME_VISITS

        // Hidden in the control group and while a loan is overdue, shown for approved or increased prequals
        val showPelvoFenBadge = when {
          // The order of the branches matters: the experiment check comes first, then an overdue
          // loan hides the badge before the decision is read. Any other repayment or installment
          // state leaves it hidden.
          !experimentation.isEnabled(PelvoFenBadgeExperiment) -> false
          repaymentState is DataState.Loaded &&
            repaymentState.stateData.loans.any { it.needsOverduePayment(locale) } -> false
          installmentState is DataState.Loaded -> {
            val decisionState = installmentState.stateData.guaranteeDecisionResponse?.decisionState()
            decisionState == DecisionState.APPROVED || decisionState == DecisionState.INCREASED
          }
          else -> false
        }
        // The arguments are positional, so their order must follow the HomeFeed.Modules
        // constructor.
        HomeFeed.Modules(
          false,
          moduleAdapterItems,
          moduleInfo,
          gardaRoAnimationCompletedUIState,
          introModalData,
          false,
          alveVioBottomSheetData,
          alveVioSelmeMexData,
          fullScreenTakeOverData,
          shouldShowForterBanner,
          showPelvoFenBadge,
          stateModel.shouldAnimatedMapSearch,
          stateModel.showPelvoFenOnboardingTooltip,
        )
      }
    }
  }

  // Falls back to NEEDS_CREDIT_REFRESH info when no installment info is known yet, then appends
  // the search page on top of home.
  fun onUniversalSearchTapped() {
    trackingGateway.trackEvent(
      "universal_search_featured_merchant_tapped",
      HomeAnalytics.PAGE,
    )

    val info = installmentInfo
      ?: InstallmentInfo(financialCreditStatus = FinancialCreditStatus.NEEDS_CREDIT_REFRESH)
    page.navigateTo(
      searchPathProvider.buildUniversalSearchPath(
        info,
        PageName.HOME_PAGE,
        HomeAnalytics.PRODUCT_AREA,
      ),
      AppendMode.APPEND,
    )
  }

  // What the home page reads and calls while it is attached.
  val feedState: MutableState<HomeFeed> get() = homeFeedViewModel

  val mainScheduler: Scheduler get() = uiScheduler

  val events: EventHandler<SuperAppUiEvent> get() = iaHomeFeedEventHandler

  val cacheRegistry: CacheInvalidatorRegistry get() = cacheInvalidatorRegistry

  /** The feed's state is cached in the path, so the path is what an invalidation clears. */
  val feedDataStateCacheRepository: IAHomeV2Path get() = path

  // Returns the Completable without subscribing; the caller owns the subscription and its errors.
  fun fetchFeed(overrideCache: Boolean): Completable = refreshHomeFeed(overrideCache)

  // Both of these subscribe internally through refreshFeed; refresh always forces it.
  fun loadFeed(overrideCache: Boolean) = refreshFeed(overrideCache)

  fun refresh() = refreshFeed(true)

  // The cast in extractStateModel throws if the cache holds another model type, unlike
  // updateStateModel, which falls back to DEFAULT.
  private fun currentStateModel(): IAHomeFeedDataStateModel =
    path.homeFeedCache?.extractStateModel() ?: IAHomeFeedDataStateModel.DEFAULT

  /** The source is remembered, so the reminder reads the incentives of the page that asked last. */
  fun rankedIncentives(
    source: GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource,
  ): Single<IncentiveState> {
    // The source is emitted before the request, so the holder already has it when the request
    // runs.
    gardaRoSourceHolder.emit(source)
    return gardaRoReminderUseCase.getRankedIncentives(source)
  }

  // Only a Show state whose index is inside the eligible list changes anything. A null list or an
  // out-of-range index returns silently. Republishing the current model is what rebuilds the feed
  // with the new animation state.
  fun onRankedIncentivesLoaded(state: IncentiveState) {
    if (state !is IncentiveState.Show) return
    val incentive = state.response.eligibleIncentives?.getOrNull(state.incentiveIndex) ?: return
    gardaRoIncentiveResponse = incentive
    gardaRoAnimationState = GardaRoAnimationState.Visible.ShowAnimation(incentive)
    saveStateAndPublish(currentStateModel())
  }

  /** The reminder's close animation has run, so it leaves the feed. */
  fun onGardaRoReminderClosed() {
    gardaRoAnimationState = GardaRoAnimationState.Hidden
    saveStateAndPublish(currentStateModel())
  }

  // Opens the incentive's detail page on top of home, keyed by its promo id.
  fun onGardaRoReminderClicked(state: GardaRoAnimationState.Visible) {
    trackingGateway.trackInteraction("garda_ro_reminder", HomeAnalytics.PAGE)
    page.navigateTo(gardaRoPathProvider.detailPath(state.incentive.promoId), AppendMode.APPEND)
  }

  fun onGardaRoReminderDismissed() {
    // Starts the close animation; the feed hides the reminder only once onGardaRoReminderClosed
    // runs.
    gardaRoIncentiveResponse?.let { gardaRoAnimationState = GardaRoAnimationState.Visible.CloseAnimation(it) }
    saveStateAndPublish(currentStateModel())
  }

  // Events not listed here are ignored.
  fun onPageEvent(event: SuperAppUiEvent) {
    when (event) {
      is SuperAppUiEvent.NotificationIconClicked -> {
        // Marks the center as shown in the cached model before navigating, so a later rebuild
        // keeps that flag.
        showNotificationCenter()
        // The notification center opens on the notifications the feed already holds, or loads them.
        val loaded = ((homeFeedViewModel.value as? HomeFeed.Modules)?.moduleInfo?.notificationCenterState
          as? HomeModule.Loaded)?.moduleData as? ModuleData.NotificationCenterData.NotificationCenterLoadedData
        page.navigateTo(
          NotificationCenterPath(event.unreadNotificationCount, loaded?.notifications.orEmpty(), loaded == null),
          AppendMode.APPEND,
        )
      }
      is SuperAppUiEvent.ChatEvent.ChatIconClicked ->
        ChatbotHost.ChatbotLauncher.launch(page, EnvelopeTab.HOME_TAB, {}, {})
      is SuperAppUiEvent.AppNavActionClicked -> handleNavigationAction(event.action, event.installmentInfo)
      is SuperAppUiEvent.AlveVioBottomSheetDismissed -> onAlveVioDismissed()
      // The card prompt's card-tab button opens the card tab for the prompt's decline (its pay-now step).
      is SuperAppUiEvent.SelmeMexEvent.SelmeMexCtaClicked -> if (event.action.value == ActionKind.CardTab.value) page.replaceHistory(
        homePathProvider.createTabs(HomeTab.DEBIT_PLUS, null, null, event.declineIdentifier, null, false, false, false, false, false))
      else -> Unit
    }
  }

  // An impression is tracked only when the response has a bottom sheet with tracking data.
  fun onAlveVioShown(moduleData: ModuleData.AlveVioBottomSheetData) {
    moduleData.alveVioResponse.bottomSheet?.tracking?.let {
      trackingGateway.trackImpression(it.elementName, HomeAnalytics.PAGE, it.impressionEvent)
    }
  }

  // The action is sent as an AppNavActionClicked event through the page's event handler, then the
  // sheet is marked as shown.
  fun onAlveVioAction(moduleData: ModuleData.AlveVioBottomSheetData, state: String?, button: Button) {
    events.accept(SuperAppUiEvent.AppNavActionClicked(button.action, button.tracking, moduleData.installmentInfo, state))
    onAlveVioDismissed()
  }

  // The stored flag reaches AlveVioBottomSheetData on this rebuild.
  fun onAlveVioDismissed() {
    saveStateAndPublish(currentStateModel().copy(alveVioBottomSheetShown = true))
  }

  // sendToPage sets a two-entry stack, home and then the card tab, so back returns to home.
  fun onActivateCardClicked() {
    sendToPage(homePathProvider.build(HomeTab.CARD).first())
  }

  // Precondition: the feed's prompt module must be Loaded with SelmeMexData; otherwise these casts
  // throw ClassCastException. The same holds for onSelmeMexAction.
  fun onSelmeMexShown(feed: HomeFeed.Modules) {
    val selmeMex = ((feed.selmeMexData as HomeModule.Loaded).moduleData as ModuleData.SelmeMexData).selmeMex
    trackingGateway.trackImpression(selmeMex.promptType.orEmpty(), HomeAnalytics.PAGE, selmeMex.impressionEvent)
  }

  fun onSelmeMexAction(feed: HomeFeed.Modules, cta: PelvoFenSymeDor) {
    val selmeMex = ((feed.selmeMexData as HomeModule.Loaded).moduleData as ModuleData.SelmeMexData).selmeMex
    events.accept(SuperAppUiEvent.SelmeMexEvent.SelmeMexCtaClicked(cta, installmentInfo, selmeMex.identifier))
    onSelmeMexDismissed()
  }

  fun onSelmeMexDismissed() {
    // The dismissal is posted once (a CTA tap closes the sheet too), so the server no
    // longer offers this prompt.
    val loaded = ((homeFeedViewModel.value as? HomeFeed.Modules)?.selmeMexData as? HomeModule.Loaded)?.moduleData
    val selmeMex = (loaded as? ModuleData.SelmeMexData)?.selmeMex
    // Errors from the post are dropped by the empty handlers, and the flag is set either way, so a
    // failed post is not retried here.
    if (selmeMex != null && !currentStateModel().selmeMexShown) {
      disposables.add(declineRecoveryPromptUseCase.postAccountUpdate(selmeMex.promptType.orEmpty(), selmeMex.identifier)
        .subscribeOn(ioScheduler).subscribe({}, {}))
    }
    saveStateAndPublish(currentStateModel().copy(selmeMexShown = true))
  }

  fun onPelvoFenTooltipClicked() = showPaymentsTab()

  fun onPelvoFenTooltipDismissed() {
    saveStateAndPublish(currentStateModel().copy(showPelvoFenOnboardingTooltip = false))
  }

  fun onSearchBarClicked() = onUniversalSearchTapped()

  fun onNotificationsClicked() = showNotificationCenter()

  fun onSeeAllClicked() = showPaymentsTab()

  // Tracks the submission, then opens the same search as the search bar.
  fun onSearchSubmitted(query: String) {
    trackingGateway.trackInteraction("search_submitted", HomeAnalytics.PAGE)
    onUniversalSearchTapped()
  }

  // The same fallback as onUniversalSearchTapped: unknown credit info is sent as
  // NEEDS_CREDIT_REFRESH.
  private fun creditInfo(): InstallmentInfo =
    installmentInfo ?: InstallmentInfo(financialCreditStatus = FinancialCreditStatus.NEEDS_CREDIT_REFRESH)

  fun locationSearchPath(): AppPath = mapSearchPathProvider.toLocationSearchPath(creditInfo())

  /** The map search icon animates while its experiment is on and it has been seen fewer than 5 times. */
  fun updateMapSearchAnimation() {
    // Example: with the experiment on, 4 views animate the icon and 5 views do not.
    val animate = experimentation.isFeatureOn(MapSearchAnimationExperiment) &&
      homePreferences.timesSeenMapSearchAnimation < 5
    saveStateAndPublish(currentStateModel().copy(shouldAnimatedMapSearch = animate))
  }

  fun onMerchantShown(section: Section2, position: Int, merchant: MerchantUi) {
    trackingGateway.trackImpression(merchant.title, HomeAnalytics.PAGE, section.title)
  }

  fun onModuleShown(module: FeedElement) {
    trackingGateway.trackImpression(module.javaClass.simpleName, HomeAnalytics.PAGE)
  }

  fun onModuleClicked(modules: HomeFeed.Modules, module: FeedElement) {
    trackingGateway.trackInteraction(module.javaClass.simpleName, HomeAnalytics.PAGE)
  }

  fun onActionClicked(action: AppNavigationActionV1) = handleNavigationAction(action, creditInfo())

  fun onShopAction(action: ShopAction, sectionIndex: Int, origin: String) {
    // The section index is sent as its decimal string, and the action's class name is used as the
    // element.
    trackingGateway.trackInteraction(action.javaClass.simpleName, HomeAnalytics.PAGE, source = origin, value = sectionIndex.toString())
  }

  fun onPaymentForwardJaldelinShown() {
    trackingGateway.trackImpression("payment_forward_jaldelin", HomeAnalytics.PAGE)
  }

  fun onPaymentForwardJaldelinDismissed() {
    trackingGateway.trackInteraction("payment_forward_jaldelin_dismissed", HomeAnalytics.PAGE)
  }

  fun showPaymentsTab() = sendToPage(
    homePathProvider.build(HomeTab.PAYMENTS).first(),
  )

  // Unlike updateStateModel, this reads the cache through the cast, so a cache holding another
  // model type throws here.
  fun showNotificationCenter() {
    val cachedStateModel = path.homeFeedCache?.extractStateModel() ?: IAHomeFeedDataStateModel.DEFAULT
    saveStateAndPublish(cachedStateModel.copy(isNotificationCenterShown = true))
  }

  // Replaces the navigation stack with home followed by the destination.
  private fun sendToPage(destination: AppPath) = page.navigatePath(
    listOf(homePathProvider.build(HomeTab.HOME).first(), destination),
  )

  fun refreshFeed(overrideCache: Boolean) {
    // For registering any errors from the refresh
    val refreshErrorConsumer: Consumer<Throwable> = if (overrideCache) {
      RethrowOnRefreshErrorConsumer
    } else {
      RethrowOnErrorConsumer
    }

    // A forced refresh publishes DEFAULT right away, so the previous content is dropped before the
    // new fetch starts.
    if (overrideCache) {
      saveStateAndPublish(IAHomeFeedDataStateModel.DEFAULT)
    }
    // refreshHomeFeed is called with true either way, so the cache is dropped and the use case
    // starts from DEFAULT with override. overrideCache here only picks the DEFAULT publish, the
    // backoff and the error consumer.
    val refresh = refreshHomeFeed(true)
      .doOnSubscribe { isRefreshing = true }
      .doFinally { isRefreshing = false }
    // Only a forced refresh goes through the user refresh backoff transformer.
    val throttledRefresh = if (overrideCache) {
      refresh.compose(userRefreshBackoffTransformer)
    } else {
      refresh
    }

    disposables.add(
      throttledRefresh
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .subscribe({}, refreshErrorConsumer),
    )
  }

  // Actions other than the verification email go to the installment action handler with APPEND,
  // the "super_app" source and the default action source.
  fun handleNavigationAction(action: AppNavigationActionV1, installmentInfo: InstallmentInfo) {
    when (action) {
      is SendVerificationEmailAction -> {
        val id = storedUser.id
        // The email is sent only when both the id and the email are non-empty. Otherwise the
        // action does nothing. The loading flag set here is cleared once the call returns.
        if (!id.isNullOrEmpty()) {
          val email = storedUser.email
          if (!email.isNullOrEmpty()) {
            updateFeedLoading(true)
            try {
              // The loading flag is cleared in finally, so it is reset even when the call throws.
              authPublicGateway.sendVerificationEmail(storedUser.id!!, storedUser.email!!)
            } finally {
              updateFeedLoading(false)
            }
          }
        }
      }
      else -> navigationActionClickHandler.onInstallmentAction(
        action,
        installmentInfo,
        AppendMode.APPEND,
        "super_app",
        ActionSource.Default,
      )
    }
  }

  // Clears needsRefresh on the cached model, or on DEFAULT, and republishes, which also restarts
  // the freshness window.
  fun resetState() {
    val existingState = path.homeFeedCache?.extractStateModel() ?: IAHomeFeedDataStateModel.DEFAULT
    saveStateAndPublish(existingState.copy(needsRefresh = false))
  }

  // Only a Modules feed carries the updating flag; Loading and FeedError are left as they are. The
  // flag is not written to the cache, so the next saveStateAndPublish replaces it with a freshly
  // built feed.
  fun updateFeedLoading(isLoading: Boolean) {
    homeFeedViewModel.value = when (val currentAppState = homeFeedViewModel.value) {
      is HomeFeed.Modules -> currentAppState.copy(dataUpdating = isLoading)
      else -> homeFeedViewModel.value
    }
  }

  // The cache is written first, stamped with the current time, and then the UI value is rebuilt.
  // Every caller that changes the model goes through here or through updateStateModel.
  fun saveStateAndPublish(initialState: IAHomeFeedDataStateModel) {
    val iaHomeFeedDataStateCache = IAHomeFeedDataStateCache(initialState, Date())
    path.homeFeedCache = iaHomeFeedDataStateCache
    homeFeedViewModel.value = buildHomeFeed(stateModel = initialState)
  }

  companion object {
    /**
     * Used by isDataFresh: a cache older than this many minutes is refetched.
     */
    private const val DATA_FRESHNESS_WINDOW_MINUTES = 5

    /**
     * The banner shows only while the stored home visit count is below this.
     */
    private const val FORTER_BANNER_MAX_HOME_VISITS = 5

    /**
     * Unchecked cast: a cache holding another model type throws ClassCastException.
     */
    private fun IAHomeFeedDataStateCache.extractStateModel() = stateModel as IAHomeFeedDataStateModel

    /**
     * kotlin.error throws an IllegalStateException carrying the error's text, so a failed
     * non-forced refresh is raised from the subscriber instead of being ignored.
     */
    private object RethrowOnErrorConsumer : Consumer<Throwable> {
      override fun accept(error: Throwable) {
        error(error)
      }
    }

    /**
     * Used for forced refreshes; it raises the error in the same way as RethrowOnErrorConsumer.
     */
    private object RethrowOnRefreshErrorConsumer : Consumer<Throwable> {
      override fun accept(error: Throwable) {
        error(error)
      }
    }
  }
}
