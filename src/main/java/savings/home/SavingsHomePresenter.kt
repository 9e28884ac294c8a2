/*
 * Loads the savings home data and turns the screen's events into analytics and navigation.
 * loadMetadata starts several Rx loads on ioScheduler: the metadata, the activity summary and the
 * account settings. When the metadata marks address remediation as required, it also loads the
 * remediation copy. Results come back on uiScheduler and are copied into the Compose-backed
 * SavingsHomeUiState, and every subscription goes into disposables. onEvent reads that state and
 * the cached moneyMovement to decide what to open, and several opened flows call
 * loadMetadata(forceRefresh = true) when they report back.
 */
package savings.home

import activities.ActivitiesPathFactory
import activity.UserActivity
import alerts.SubscriptionStarter
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.account.metadata.MetadataState
import app.account.metadata.SavingUpsellBanner.BannerAction as SavingsBannerAction
import app.activities.MetadataMapper
import app.analytics.LogLevel
import app.browser.UrlPredicate
import app.checkout.ui.SavingsActionHandler
import app.featureflags2.ExperimentRegistry
import app.help.HelpCenterComponent
import app.help.HelpService
import app.help.HelpView
import app.landing.service.LandingPageService
import app.welrito.MagicMomentMapper
import app.money.MoneyFormatter2
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import app.performance.TraceSink
import app.savings.data.MetadataSource
import app.savings.data.SavingsDetailSource
import app.savings.data.SavingsSummarySource
import app.savings.depositwithdraw.AtmPathProvider
import app.savings.depositwithdraw.DepositAmountPathFactory
import app.savings.instruments.CallbackPathFactory
import app.savings.instruments.EnvelopePathFactory
import app.savings.instruments.EnvelopePathProvider
import app.savings2.MagicMomentSource
import app.savings4.SavingsManagementPathProvider
import app.tabs.HomePathProvider
import app.tabs.NavTab
import app.ui.ErrorHost
import app.ui.FlowHost
import app.user2.User2
import vcn.VcnApiHelper
import events.UiEventHandler
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomePageV2
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import com.eldarix.savings.v2.network.consumer_savings.GetWelcomeSplashMobileResponseTrackerV3
import com.eldarix.savings.v2.network.consumer_savings.MoneyMovementMetadata
import androidx.compose.runtime.mutableStateOf
import directdeposit.SetupDirectDepositPathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import loans.paths.LoanPathFactory
import navigation3.NavigationMode
import savings.analytics.SavingsPages
import savings.gateway.AccountSettingsSource
import app.savings9.SavingsEvents
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawMetadata

/**
 * SavingsHomePresenter
 * This presenter is responsible for handling events in the savings home page
 *
 */

class SavingsHomePresenter(
    private val metadataUseCase: MetadataSource,
    private val activitiesFeedUseCase: SavingsSummarySource,
    override val ioScheduler: Scheduler,
    internal val uiScheduler: Scheduler,
    private val uiEventHandler: UiEventHandler<HomeEvent>,
    private val navigationActionClickHandler: SavingsActionHandler,
    private val transactionDetailsPathProvider: CallbackPathFactory,
    internal val loanPathProvider: LoanPathFactory,
    private val allActivitiesPathProvider: ActivitiesPathFactory,
    private val faqPathProvider: HelpService,
    private val addressRemediationCopyUseCase: SavingsDetailSource,
    internal val trackingGateway: CombinedAnalyticsTracker,
    private val experimentation: ExperimentRegistry,
    internal val homePathProvider: HomePathProvider,
    private val addressRemediationPathProvider: EnvelopePathProvider,
    private val magicMomentUseCase: MagicMomentSource,
    internal val magicMomentUiMapper: MagicMomentMapper,
    internal val moneyFormatter: MoneyFormatter2,
    private val savingsManagementPathProvider: SavingsManagementPathProvider,
    internal val storedUser: User2,
    private val payWithSavingsPathProvider: EnvelopePathFactory,
    private val savingsDepositWithdrawProvider: DepositAmountPathFactory,
    private val savingsGateway: SavingsGateway,
    private val accountSettingsUseCase: AccountSettingsSource,
    private val metadataMapper: MetadataMapper,
    private val consumerSavingsApiService: ConsumerSavingsApiService,
    private val vcnApiHelper: VcnApiHelper,
    private val setupDirectDepositPathProvider: SetupDirectDepositPathProvider,
    private val promotionsPlatform: LandingPageService,
    private val addAffirmCardToWalletUseCase: SubscriptionStarter,
    internal val atmAccessPathProvider: AtmPathProvider,
    internal val performanceTracker: PerformanceTracker,
    internal val externalBrowserLauncher: UrlPredicate,
) : HelpCenterComponent {
    // Must be assigned before loadMetadata or onEvent runs, because loadingState reads it and an
    // unassigned lateinit property throws on access.
    lateinit var page: SavingsHomePageV2
    internal var pendingState: TraceSink? = null
    // Cached from the latest successful metadata load and read by the Withdraw and AddMoney
    // events; it stays null until that load succeeds.
    private var moneyMovement: MoneyMovementMetadata? = null
    // A getter, not a copy, so every add here lands in disposables even though that property is
    // declared below.
    private val compositeDisposable: CompositeDisposable get() = disposables

    /** The page's subscriptions while it is attached; the page clears them on detach. */
    val disposables = CompositeDisposable()

    // A Compose mutable state, so each value written through setState is seen by anything reading
    // it in composition.
    private val pageState = mutableStateOf(SavingsHomeUiState())

    // Exposes the page for HelpCenterComponent; navigation and the loading indicator both go
    // through it.
    override val loadingState: SavingsHomePageV2
        get() = page

    // Satisfies HelpCenterComponent's main scheduler with the same uiScheduler the loads observe
    // on.
    override val mainScheduler: Scheduler get() = uiScheduler

    // The help service passed in as faqPathProvider is what HelpCenterComponent sees as its
    // gateway.
    override val helpCenterGateway: HelpService
        get() = faqPathProvider

    // forceRefresh is passed through to the metadata source only; the other loads here take no
    // refresh flag. Each call adds new subscriptions without disposing earlier ones, so repeated
    // reloads leave older loads running until they end or the page clears disposables.
    internal fun loadMetadata(forceRefresh: Boolean) {
        // doOnSubscribe turns the loading indicator on when subscribed, and doFinally turns it off
        // after success, error or disposal, so this stream drives the indicator for the metadata
        // load.
        compositeDisposable.plusAssign(
            metadataUseCase
                .loadMetadata(forceRefresh)
                .map {
                    // Any ApiResult other than a success is thrown, so it skips onSuccess and ends
                    // in onError's logging. A success with a null body is still mapped.
                    when (it) {
                        is ApiResult.SuccessResponse<GetMetadataMobileResponse?> -> {
                            val metadata = it.body
                            // Runs in map, upstream of observeOn(uiScheduler), so it is written
                            // off the UI scheduler. A null body or null moneyMovement resets the
                            // cache to null.
                            moneyMovement = metadata?.moneyMovement
                            metadataMapper.mapMetadata(metadata)
                        }

                        else -> {
                            // The exception carries no message, so the logged message for this
                            // case comes from orEmpty.
                            throw RuntimeException()
                        }
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { loadingState.setLoading2(true) }
                .doFinally { loadingState.setLoading2(false) }
                .subscribeBy(
                    onError = { error -> logInternalError(error.message.orEmpty(), error) },
                    onSuccess = { state ->
                        setState(getState().copy(metadataStateModel = state))
                        // Only an explicit REQUIRED loads the remediation copy; null counts as not required.
                        if (state.userAddressRemediation?.isRequired == true) {
        // Nested in the metadata success, so the remediation copy is requested only after metadata
        // arrives, and again on every successful reload while the flag stays required. Its result
        // goes to a HomeEventHandler built on this presenter.
        compositeDisposable.plusAssign(
            addressRemediationCopyUseCase.loadDetail()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = { error -> logInternalError(error.message.orEmpty(), error) },
                    onSuccess = HomeEventHandler(this),
                ),
        )
                        }
                    },
                ),
        )
        // The activity feed, the account settings and the address remediation notice load beside
        // the metadata; the feed's errors arrive as FeedState.Error.
        compositeDisposable.plusAssign(
            activitiesFeedUseCase.loadSummary()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(LoadingDisposableHandler<Any>(this))
                .subscribeBy(
                    onError = { error -> logInternalError(error.message.orEmpty(), error) },
                    onSuccess = LoadingStateHandler(this),
                ),
        )
        // The fetched settings go to a new AccountSettingsHandler for this presenter.
        // SavingsManagementClicked reads accountSettingsState, so that event opens nothing while
        // it is null.
        compositeDisposable.plusAssign(
            accountSettingsUseCase.fetchAccountSettings()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onError = { error -> logInternalError(error.message.orEmpty(), error) },
                    onSuccess = { AccountSettingsHandler(this, 0)(it) },
                ),
        )
    }

    // Only the two handlers vary per call; an implementation must provide every other constructor
    // dependency itself.
    interface PresenterFactory {
        fun create(
            uiEventHandler: UiEventHandler<HomeEvent>,
            navigationActionClickHandler: SavingsActionHandler,
        ): SavingsHomePresenter
    }

    // Combines the three host interfaces and adds no members of its own.
    interface HomeView : ErrorHost, FlowHost, HelpView

    // onEvent's when handles each subtype, so a new subtype needs a branch there.
    sealed interface HomeEvent {
        data object SavingsBalanceShown : HomeEvent
        data object SavingsInterestShown : HomeEvent
        data object SavingsManagementClicked : HomeEvent
        data object Reload : HomeEvent

        data object DismissAddressRemediationDialog : HomeEvent
        data object AvailableBalanceExpandedTapped : HomeEvent
        data object AvailableBalanceCollapsedTapped : HomeEvent

        data class InAppNotificationActionClick(val cta: MetadataState.Cta) : HomeEvent

        data class Withdraw(val availableBalance: String?) : HomeEvent

        data object AddMoney : HomeEvent

        /**
         * A plain class, so two events for the same activity are equal only when they are the same
         * instance.
         */
        class FeedActivityClicked(val feedActivity: UserActivity) : HomeEvent

        data object ViewAllClicked : HomeEvent

        data object AddressRemediationWebFlow : HomeEvent

        data object HideBottomSheet : HomeEvent

        data class ShowTooltipBottomSheet(
            val tooltip: MetadataState.TooltipInfo,
            val tooltipType: BalanceKind,
        ) : HomeEvent
        data class HideWelcomeToAffirmMoneyBottomSheet(val tracking: GetWelcomeSplashMobileResponseTrackerV3) : HomeEvent

        data object AddToGooglePay : HomeEvent

        data class UpsellSeen(val trackingEvent: AnalyticsEvent2?) : HomeEvent

        data class UpsellClicked(
            val savingUpsellAction: SavingsBannerAction,
            val trackingEvent: AnalyticsEvent2?,
        ) : HomeEvent
    }

    // Callers copy this value and change one field, so the fields they leave alone keep their
    // current values.
    fun getState(): SavingsHomeUiState {
        return pageState.value
    }

    fun setState(state: SavingsHomeUiState) {
        pageState.value = state
    }

    /** Handles the events the savings home screen sends through its event handler. */
    fun onEvent(event: HomeEvent) {
        // Every interaction tracked below is reported against the savings home page.
        val page = SavingsEvents.savingsHomePage
        when (event) {
            HomeEvent.SavingsBalanceShown -> trackingGateway.trackInteraction(SavingsEvents.savingsAccountBalanceEduShown, page)
            HomeEvent.SavingsInterestShown -> trackingGateway.trackInteraction(SavingsEvents.savingsInterestEduShown, page)
            HomeEvent.SavingsManagementClicked -> {
                trackingGateway.trackInteraction(SavingsEvents.savingsAccountSettingsTapped, page)
                // Settings open only once the account settings are known.
                getState().accountSettingsState?.let {
                    loadingState.showItem(savingsManagementPathProvider.createManagementPath(it), NavigationMode.APPEND)
                }
            }
            // Re-runs all of loadMetadata's loads, plus the remediation copy if it is still
            // required.
            HomeEvent.Reload -> loadMetadata(forceRefresh = true)
            // Clearing the notification state hides the dialog; only a later load can set it
            // again.
            HomeEvent.DismissAddressRemediationDialog ->
                setState(getState().copy(addressRemediationNotificationState = null))
            HomeEvent.AvailableBalanceExpandedTapped ->
                trackingGateway.trackInteraction(SavingsEvents.savingsAvailableBalanceExpandedViewTapped, page)
            HomeEvent.AvailableBalanceCollapsedTapped ->
                trackingGateway.trackInteraction(SavingsEvents.savingsAvailableBalanceExpandedViewCollapse, page)
            is HomeEvent.InAppNotificationActionClick -> event.cta.url?.let { externalBrowserLauncher.matches(it) }
            is HomeEvent.Withdraw -> {
                trackingGateway.trackInteraction(SavingsEvents.savingsWithdrawTapped, page)
                // With no cached money movement, the tap is only tracked; otherwise the
                // transfer-out amount flow opens.
                moneyMovement?.let {
                    loadingState.showItem(
                        DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
                            savingsDepositWithdrawProvider, DepositWithdrawMetadata.TransferOut(it)
                        ),
                        NavigationMode.APPEND,
                    )
                }
            }
            HomeEvent.AddMoney -> {
                trackingGateway.trackInteraction(SavingsEvents.savingsAddMoneyTapped, page)
                // Deposits open only once the money movement metadata is loaded.
                moneyMovement?.let {
                    loadingState.showItem(
                        DepositAmountPathFactory.DefaultAmountPathFactory.createDefaultAmountPath(
                            savingsDepositWithdrawProvider, DepositWithdrawMetadata.Deposit(it)
                        ),
                        NavigationMode.APPEND,
                    )
                }
            }
            is HomeEvent.FeedActivityClicked -> {
                // Tracked before the id check, so taps on activities without ids are still
                // counted.
                trackingGateway.trackInteraction(SavingsEvents.affirmMoneyIndividualActivityTap, page)
                val activity = event.feedActivity
                // The details open only when the activity names a transaction or a transfer.
                val ids = listOfNotNull(
                    activity.crbTransactionId?.let { "crb_transaction_id" to it },
                    activity.tankTransferId?.let { "tank_transfer_id" to it },
                ).toMap()
                // An activity with only a transfer id gives a one-entry map keyed
                // tank_transfer_id. One with both ids gives two entries. One with neither gives an
                // empty map and opens nothing.
                if (ids.isNotEmpty()) {
                    // The first callback dismisses the opened flow. The second ignores its two
                    // arguments and force-reloads the home data so the screen reflects changes
                    // made there.
                    loadingState.showItem(
                        transactionDetailsPathProvider.create(
                            { loadingState.flowNavigation.dismiss(loadingState.context) },
                            { _: Any?, _: Any? -> loadMetadata(forceRefresh = true) },
                            ids,
                        ),
                        NavigationMode.APPEND,
                    )
                }
            }
            HomeEvent.ViewAllClicked -> {
                trackingGateway.trackInteraction(SavingsEvents.affirmMoneySeeActivityTap, page)
                // Passing null asks the activities factory for its list without a preset argument.
                loadingState.showItem(allActivitiesPathProvider.createAllActivitiesPath(null), NavigationMode.APPEND)
            }
            HomeEvent.AddressRemediationWebFlow -> {
                trackingGateway.trackInteraction(SavingsEvents.savingsAddressRemediationPromptStart, page)
                // The path comes from a property of the provider, not a per-call build, so every
                // tap uses the provider's current path.
                loadingState.showItem(addressRemediationPathProvider.path, NavigationMode.APPEND)
            }
            // Resetting to a default SheetState drops the tooltip content and type together with
            // the showing flag.
            HomeEvent.HideBottomSheet -> setState(getState().copy(sheetState = SavingsHomeUiState.SheetState()))
            is HomeEvent.ShowTooltipBottomSheet -> {
                // BalanceKind picks the analytics event; a new kind would need its own branch in
                // this expression.
                trackingGateway.trackInteraction(
                    when (event.tooltipType) {
                        BalanceKind.Interest -> SavingsEvents.savingsInterestEduTapped
                        BalanceKind.Balance -> SavingsEvents.savingsAccountBalanceEduTapped
                    },
                    page,
                )
                // The sheet's content and tooltipType come from the same event, so the sheet
                // always shows the tooltip whose kind was just tracked.
                setState(
                    getState().copy(
                        sheetState = SavingsHomeUiState.SheetState(
                            isSheetShowing = true,
                            sheetInfo = SavingsHomeUiState.SheetContent.TooltipSheetData(event.tooltip),
                            tooltipType = event.tooltipType,
                        )
                    )
                )
            }
            is HomeEvent.HideWelcomeToAffirmMoneyBottomSheet ->
                setState(getState().copy(sheetState = SavingsHomeUiState.SheetState()))
            HomeEvent.AddToGooglePay -> Unit
            is HomeEvent.UpsellSeen -> event.trackingEvent?.let { trackingGateway.trackEvent(it) }
            is HomeEvent.UpsellClicked -> {
                // A null tracking event skips analytics but still navigates.
                event.trackingEvent?.let { trackingGateway.trackEvent(it) }
                handleNavigation(event.savingUpsellAction)
            }
        }
    }

    // Each banner action maps to one destination. The card tab replaces the history, while the two
    // education flows are appended.
    internal fun handleNavigation(action: SavingsBannerAction) {
        when (action) {
            SavingsBannerAction.OpenCardTab -> {
                // Only the first path the home provider builds for the debit-plus tab is shown.
                val navTabOption = homePathProvider.build(NavTab.DEBIT_PLUS)
                    .first()
                loadingState.showItem(
                    navTabOption,
                    navigationMode = NavigationMode.REPLACE_HISTORY,
                )
            }

            SavingsBannerAction.OpenPayWithSavingsEdu -> {
                // When the pay-with-savings flow reports back, it ignores its argument and
                // force-reloads the home metadata.
                loadingState.showItem(
                    payWithSavingsPathProvider.create { _: Any? -> loadMetadata(forceRefresh = true) },
                    navigationMode = NavigationMode.APPEND,
                )
            }

            SavingsBannerAction.OpenDirectDepositEdu -> {
                loadingState.showItem(
                    setupDirectDepositPathProvider.getSetupPath(),
                    navigationMode = NavigationMode.APPEND,
                )
            }
        }
    }

    // Every error is logged against the onboarding page's product area and name, typed
    // internal_error, at debug level. The throwable is passed along beside the message.
    internal fun logInternalError(message: String, throwable: Throwable) {
        val errorPage = SavingsPages.onboardingPage
        trackingGateway.trackEventWithArea(
            AnalyticsEvent2.AFFIRM_CARD_ERROR,
            errorPage.productArea,
            throwable,
            null,
            mapOf(
                "message_type" to "internal_error",
                "page" to errorPage.name,
                "message" to message,
            ),
            logLevel = LogLevel.DEBUG,
        )
    }
}
