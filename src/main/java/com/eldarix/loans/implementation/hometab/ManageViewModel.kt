/*
 * The view model runs the loans Manage page. It copies the presenter's distinct state stream into
 * a Compose state, shows a recent cached sheet in place of a loading state, and carries the
 * previous view-state cache into each new loaded state. UI events arrive through handleEvent,
 * which starts page fetches, navigates through the page, rewrites the presenter's state subject or
 * forwards analytics to the tracker. onLoanAction and onInteraction turn network actions and
 * tracker events into HomeEvents, so both go through handleEvent. The page must be assigned before
 * any navigating event or lifecycle callback, and every subscription the class starts is added to
 * disposables.
 */
package com.eldarix.loans.implementation.hometab

import analytics.CombinedAnalyticsTracker

import analytics.events5.AnalyticsEvent2

import analytics.constants.AnalyticsEvent2 as ManageAnalyticsEvent
import analytics.constants.PageConstants

import app.chatbot.exit.DialogHost
import app.chatbot3.EnvelopeTab

import app.core.SchedulerProvider

import app.dsl.builders.EvtaNixLaneImpressionMetadata
import app.dsl.builders.EvtaNixLaneInteractionMetadata
import app.dsl.builders.EvtaNixLaneSectionImpressionMetadata
import app.dsl.builders.EvtaNixLaneViewAllInteractionMetadata

import app.feed.metadata.toMarketplaceEntityMetadata

import app.featureflags.ManagePageEagerLoadExperimentFlag
import app.featureflags.ManagePageEagerLoadFlag
import app.featureflags2.ExperimentRegistry
import app.featureflags2.ExperimentVariant
import app.featureflags2.ExperimentKey
import app.featureflags2.isFeatureOn

import app.flags4.ToggleSource

import app.guarantee.decline.GuaranteeDeclineCallbacks
import vcn.VcnHandlerPresenter
import app.guarantee.di.GuaranteeFeatureModule
import app.guarantee.jaldelin.JaldelinScreenFactory
import app.guarantee.jaldelin.PromptVariant
import app.guarantee.jaldelin.PromptTab

import app.lanes.EndOfLoanPage
import app.lanes.NavigationTarget

import app.dialogs.LifecycleListener

import app.loans.FetchWithFallbackFunction
import app.loans.HomeTabPresenter
import app.loans.PromotionalContentConsumer
import app.loans.PromotionalContentPredicate
import app.loans.handlers.LoansShopSectionHolder

import app.onboarding.state.PfResultHandler

import app.evtanix.FeedEventSource

import app.tabs.HomePathProvider
import app.tabs.NavTab

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.loans.implementation.analytics.UserInteractsLoanElementMetadata
import com.eldarix.loans.implementation.details.LoanDetailPath
import com.eldarix.loans.implementation.details.MciLoanBarcodePathImpl
import com.eldarix.loans.implementation.details.MciLoanProcessingPath
import com.eldarix.loans.implementation.hometab.HomeEvent.ChatIconTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.CtaClosed
import com.eldarix.loans.implementation.hometab.HomeEvent.CtaTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.LoanDetailsTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.ManageTrackingEvent
import com.eldarix.loans.implementation.hometab.HomeEvent.MciBarcodeTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.MciProcessingTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.PaymentTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.ProfileIconTapped
import com.eldarix.loans.implementation.hometab.HomeEvent.PromotionalContentClicked
import com.eldarix.loans.implementation.hometab.HomeEvent.PromotionalContentImpressed
import com.eldarix.loans.implementation.hometab.HomeEvent.RefreshTriggered
import com.eldarix.loans.implementation.hometab.HomeEvent.TabShown
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState as Loaded
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState.LoadedContentState.LoadedPlainState
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadedState.LoadedContentState.LoadedWithTabsState
import com.eldarix.loans.implementation.hometab.HomeViewState.LoadingState
import com.eldarix.loans.network.purchaseManagement.AutopayAction
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.LoanDetailsNavigation
import com.eldarix.loans.network.purchaseManagement.MCIBarcodeNavigation
import com.eldarix.loans.network.purchaseManagement.MCIProcessingNavigation
import com.eldarix.loans.network.purchaseManagement.OpenBulkAutopay
import com.eldarix.loans.network.purchaseManagement.OpenRefundMatch

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import datetime.Clock
import datetime.plusMinutes

import loaders.ChangeObserverFactory

import loans.paths.LoanPathFactory
import loans.paths.PaymentSheetHolder

import navigation3.NavigationMode

import settings.ui.SettingsNavigationComponent

/**
 * Besides the page logic, the class serves as the lifecycle listener, end-of-loan page and VCN
 * handler presenter for the Manage tab. Most of those callbacks either reset navigation history or
 * do nothing.
 */
class ManageViewModel @AssistedInject constructor(
    private val homePathProvider: HomePathProvider,
    private val loansPathProvider: LoanPathFactory,
    private val settingsPathProvider: SettingsNavigationComponent,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val schedulers: SchedulerProvider,
    private val clock: Clock,
    private val guaranteeCoordinatorFactory: ChangeObserverFactory,
    private val guaranteePfCompletion: JaldelinScreenFactory,
    private val pfResultHandler: PfResultHandler,
    val loansConfiguration: ToggleSource,
    private val managePageStateUseCase: HomeTabPresenter,
    private val experimentation: ExperimentRegistry,
    @Assisted
    private val promotionalContentHandler: LoansShopSectionHolder,
    @Assisted
    private val path: PaymentSheetHolder,
) : LifecycleListener, EndOfLoanPage, VcnHandlerPresenter {
    /**
     * Assigned from outside after construction. Every navigating branch of handleEvent and every
     * lifecycle callback dereferences it, so using any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: ManagePage
    /**
     * Becomes true at the end of the first TabShown, so a lazy (non-eager) page fetch is started
     * at most once per instance.
     */
    private var tabShown = false

    // With eager loading the page is fetched on creation instead of on the first tab show.
    private val eagerLoad = experimentation.isFeatureOn(ManagePageEagerLoadFlag.INSTANCE) &&
        experimentation.resolveVariant(ManagePageEagerLoadExperimentFlag.INSTANCE as ExperimentKey<ExperimentVariant>, true) ==
        ExperimentVariant.default_

    /**
     * Collects the state subscription, each fetch started here, the shared promotional-content
     * subscription and the guarantee flow subscription.
     */
    val disposables = CompositeDisposable()

    /**
     * Starts in a loading state until the presenter's first emission or a cached sheet replaces
     * it.
     */
    private val state = mutableStateOf<HomeViewState>(LoadingState(false))
    /**
     * Read-only view of state; Compose reads through this delegate, so each assignment to
     * state.value triggers recomposition of readers.
     */
    val stateCopy by state

    init {
        // Each presenter emission goes through two checks before it is published: a recent cache
        // can replace a loading emission, and a loaded emission inherits the cached
        // viewStateCache.
        disposables += managePageStateUseCase.distinctState.subscribe { newState ->
            val cachedState = path.sheet
            // A cached state younger than 15 minutes is shown instead of the loading state.
            if (newState is LoadingState && cachedState != null &&
                Date().plusMinutes(-15).before(cachedState.stateSavedTime)
            ) {
                // Example: a sheet saved at 10:00 and a loading emission at 10:10 gives a cutoff
                // of 9:55, which is before 10:00, so the cached model is shown; at 10:20 the
                // cutoff is 10:05 and the loading state is shown. Returning here also skips the
                // cache merge below.
                state.value = cachedState.stateModel
                return@subscribe
            }
            var updatedState: HomeViewState = newState
            // A fresh loaded state keeps the cache of the previously loaded one.
            if (newState is Loaded && cachedState != null && cachedState.stateModel is Loaded) {
                // The enclosing condition has already checked that the cached model is Loaded, so
                // this cast cannot fail.
                val cache = (cachedState.stateModel as Loaded).viewStateCache
                // Only the two concrete loaded variants get the copied cache; any other Loaded
                // subtype is published as it arrived.
                updatedState = when (newState) {
                    is LoadedWithTabsState -> newState.copy(viewStateCache = cache)
                    is LoadedPlainState -> newState.copy(viewStateCache = cache)
                    else -> newState
                }
            }
            // Assigned unconditionally, so a loading emission with no usable cache replaces
            // whatever was shown before.
            state.value = updatedState
        }
        // The eager path fetches once at construction with the same non-forced, non-user flags as
        // the lazy path in TabShown, which is then skipped.
        if (eagerLoad) {
            disposables += managePageStateUseCase.fetchManagePage(
                forceRefresh = false,
                isUserInitiated = false,
            )
        }
    }

    /**
     * Identifies this page to the navigation layer as the Manage page target.
     */
    override fun getId(): NavigationTarget = NavigationTarget.ManagePage2.INSTANCE

    /**
     * Single dispatch point for UI events; each branch either tracks, navigates, mutates presenter
     * state, or combinations of these.
     */
    fun handleEvent(event: HomeEvent) {
        when (event) {
            TabShown -> {
                // Fetch the page on the first tab show unless it is loaded eagerly.
                if (!tabShown && !eagerLoad) {
                    // Non-forced fetch, so the presenter may serve data it already has; refreshes
                    // below force it.
                    disposables += managePageStateUseCase.fetchManagePage(
                        forceRefresh = false,
                        isUserInitiated = false,
                    )
                }

                // The promotional-content pipeline is kept on the presenter. If one already exists
                // it is reused, otherwise a new one filters state emissions, loads content with a
                // fallback, switches to the main scheduler and hands the result to the consumer.
                val pendingDisposable =
                    managePageStateUseCase.pendingDisposable ?: managePageStateUseCase.distinctState
                        .filter(PromotionalContentPredicate(managePageStateUseCase))
                        .flatMap(FetchWithFallbackFunction(managePageStateUseCase))
                        .observeOn(managePageStateUseCase.schedulers.main)
                        .subscribe(PromotionalContentConsumer(managePageStateUseCase))
                        .also {
                            // Storing the subscription on the presenter is what lets later
                            // TabShown events reuse it instead of building a second pipeline.
                            managePageStateUseCase.pendingDisposable = it
                        }

                // Added on every tab show; the composite holds a given disposable only once, so
                // re-adding the reused one creates no duplicate.
                disposables += pendingDisposable

                // Set only after both the fetch and the pipeline step, so the check above sees
                // false only on the first show.
                tabShown = true
            }
            is RefreshTriggered -> {
                if (event.userInitiated) {
                    trackingGateway.trackEvent(
                        eventName = "manage_page_user_initiated_refresh",
                    )
                } else {
                    trackingGateway.trackEvent(
                        eventName = "manage_page_automatic_refresh",
                    )
                }
                // A refresh passes forceRefresh = true, unlike the initial fetches. It is
                // tracked under separate names for user-initiated and automatic refreshes.
                disposables += managePageStateUseCase.fetchManagePage(
                    forceRefresh = true,
                    isUserInitiated = event.userInitiated,
                )
            }
            is ProfileIconTapped -> {
                // Tracked against the loans page before the profile screen is appended to the
                // navigation stack.
                trackingGateway.trackEvent(eventName = "profile_icon_clicked", page = PageConstants.LOANS)
                page.showItem(settingsPathProvider.appRefreshProfilePath(), NavigationMode.APPEND)
            }
            is ChatIconTapped -> {
                trackingGateway.trackEvent(eventName = "chat_icon_clicked", page = PageConstants.LOANS)
                // Opens the chat dialog over the page, tagged as coming from the Manage tab.
                DialogHost.Defaults.show(page, EnvelopeTab.MANAGE_TAB)
            }
            is PaymentTapped -> {
                // A payment tap produces two logged events and one tracked interaction, all keyed
                // by the loan's ARI, before the repayment screen opens with no second argument.
                trackingGateway.logEvent(
                    event = AnalyticsEvent2.MAKE_PAYMENT_CLICK,
                    data = mapOf(Pair("loan_id", event.loanAri)),
                )
                trackingGateway.logEvent(
                    event = AnalyticsEvent2.MAKE_PAYMENT_TAPPED,
                    data = mapOf("loan_id" to event.loanAri),
                )
                trackingGateway.trackEvent(
                    eventName = "consumer_make_payment_tapped",
                    page = PageConstants.LOANS,
                    metadata = UserInteractsLoanElementMetadata(event.loanAri),
                )
                page.showItem(loansPathProvider.repayment(event.loanAri, null), NavigationMode.APPEND)
            }
            is LoanDetailsTapped -> {
                // Here navigation happens first and the four tracking calls follow, all using the
                // ARI from the details action's data.
                page.showItem(LoanDetailPath(event.loanDetailsAction), NavigationMode.APPEND)
                val loanAri = event.loanDetailsAction.data.loanAri
                trackingGateway.logEvent(
                    event = AnalyticsEvent2.LOAN_CARD_TAPPED,
                    data = mapOf("loan_id" to loanAri),
                )
                trackingGateway.trackEvent(
                    eventName = "consumer_loan_card_tapped",
                    metadata = UserInteractsLoanElementMetadata(loanAri),
                )
                trackingGateway.logEvent(
                    event = AnalyticsEvent2.LOAN_SCHEDULE_TAPPED,
                    data = mapOf("loan_id" to loanAri),
                )
                trackingGateway.trackEvent(
                    eventName = "consumer_loan_schedule_tab_tapped",
                    metadata = UserInteractsLoanElementMetadata(loanAri),
                )
            }
            is MciProcessingTapped -> {
                // The merchant name is unwrapped from either copy variant to plain text. The when
                // has no else branch, so it compiles only while these two cases cover every
                // AffirmCopy type.
                val merchantName = when (val name = event.mciProcessingNavigation.data.merchant.name) {
                    is AffirmCopy.AffirmMark -> name.value
                    is AffirmCopy.AffirmPlainText -> name.value
                }
                // A missing inStore value is treated as false when building the processing screen.
                page.showItem(MciLoanProcessingPath(
                        chargeAri = event.mciProcessingNavigation.data.loanAri,
                        merchantName = merchantName,
                        inStore = event.mciProcessingNavigation.data.inStore ?: false,
                    ), NavigationMode.APPEND)
            }
            is MciBarcodeTapped -> {
                val merchantName = when (val name = event.mciBarcodeNavigation.data.merchant.name) {
                    is AffirmCopy.AffirmMark -> name.value
                    is AffirmCopy.AffirmPlainText -> name.value
                }
                // Same name unwrapping as the processing case, with the MCI ARI added for the
                // barcode screen.
                page.showItem(MciLoanBarcodePathImpl(
                        merchantName = merchantName,
                        chargeAri = event.mciBarcodeNavigation.data.loanAri,
                        mciAri = event.mciBarcodeNavigation.data.mciAri,
                    ), NavigationMode.APPEND)
            }
            is ManageTrackingEvent -> {
                // Each analytics event subtype maps to its own tracker call. Impressions send no
                // metadata, page views use the merchant ARI as the label, and interactions pass
                // every ARI the tracker event carries.
                when (val analyticsEvent = event.event) {
                    is ManageAnalyticsEvent.Impression -> trackingGateway.trackImpression(
                        element = analyticsEvent.elementName,
                        page = analyticsEvent.page,
                        merchantAri = analyticsEvent.trackerEvent.data.merchantAri,
                        metadata = null,
                    )
                    is ManageAnalyticsEvent.PageView -> trackingGateway.trackPageView(
                        page = analyticsEvent.page,
                        label = analyticsEvent.trackerEvent.data.merchantAri,
                        metadata = analyticsEvent.pageMetadata,
                    )
                    is ManageAnalyticsEvent.StateChange -> throw NullPointerException()
                    is ManageAnalyticsEvent.Interaction -> trackingGateway.trackEvent(
                        eventName = analyticsEvent.elementName,
                        page = analyticsEvent.page,
                        type = analyticsEvent.interactionType,
                        payload = analyticsEvent.trackerEvent.data.interactionPayload,
                        merchantAri = analyticsEvent.trackerEvent.data.merchantAri,
                        checkoutAri = analyticsEvent.trackerEvent.data.checkoutAri,
                        chargeAri = analyticsEvent.trackerEvent.data.chargeAri,
                        jaldelinAri = analyticsEvent.trackerEvent.data.jaldelinAri,
                        metadata = analyticsEvent.filterMetadata,
                    )
                }
            }
            is CtaTapped -> {
                // Autopay actions open loan detail with 0 as the first argument, bulk autopay
                // opens repayment with a fixed source string, and refund match opens matching for
                // the transaction. Any other action throws IllegalStateException, whose message is
                // the wrapped IllegalArgumentException's string form.
                when (event.action) {
                    is AutopayAction -> page.showItem(loansPathProvider.loanDetail(0, event.action.data.loanAri), NavigationMode.APPEND)
                    is OpenBulkAutopay -> page.showItem(loansPathProvider.repaymentFor("bulk_autopay_enable"), NavigationMode.APPEND)
                    is OpenRefundMatch -> page.showItem(loansPathProvider.refundMatching(event.action.data.transactionAri), NavigationMode.APPEND)
                    else -> error(IllegalArgumentException("Illegal Action executed in Loan CTA BAnners: ${event.action}"))
                }
            }
            is CtaClosed -> {
                // Closing a banner records it in the banner use case and then re-filters the
                // current page data, so the closed banner disappears without a refetch.
                managePageStateUseCase.run {
                    ctaBannerUseCase.closeBanner(event.bannerName)
                    // A null current state is skipped. A loading or other non-content state is
                    // left as is, and nothing is emitted.
                    stateSubject.value?.also { state ->
                        when (state) {
                            is LoadedWithTabsState -> stateSubject.onNext(
                                state.withPageData(ctaBannerUseCase.filterResponse(state.tabsPageData)),
                            )
                            is LoadedPlainState -> stateSubject.onNext(
                                state.withPageData(ctaBannerUseCase.filterResponse(state.pageData)),
                            )
                            else -> {}
                        }
                    }
                }
            }
            is PromotionalContentClicked -> {
                // The with block brings the section handler's tracking gateway and click handler
                // into scope for the branches below.
                with(promotionalContentHandler.loansShopSectionHandler) {
                    when (val data = event.promotionalContentInteractionMetadata) {
                        is GuaranteeFeatureModule -> {
                            managePageStateUseCase.run {
                                // The guarantee loading flag is set on the current state before
                                // the jaldelin flow starts, so the UI shows progress while the flow
                                // runs.
                                stateSubject.onNext(stateSubject.value?.withGuaranteeFlowLoading(true))
                            }

                            // Builds the completion actions that the coordinator observes while
                            // the jaldelin prompt runs.
                            val pfCompletion = guaranteePfCompletion.createActions()

                            // Observes the completion actions with a true flag, then loads the
                            // jaldelin prompt in its KnowYourSpending variant, giving the single
                            // that the subscription below consumes.
                            val nextProto = guaranteeCoordinatorFactory
                                .observe(pfCompletion, true)
                                .load(PromptTab.jaldelin_prompt, PromptVariant.KnowYourSpending)

                            // The flow runs on the io scheduler, and its result is delivered on
                            // main because the handler navigates from the page. An error clears
                            // the guarantee loading flag.
                            val fetchBnplApplicationResponse = nextProto
                                .subscribeOn(schedulers.io)
                                .observeOn(schedulers.main)

                            // On success the result goes to the PF result handler, which takes
                            // over from there. The loading flag is only cleared in the error
                            // branch.
                            disposables += fetchBnplApplicationResponse.subscribeBy(
                                onSuccess = { pfResult -> pfResultHandler.handle(pfResult) },
                                onError = {
                                    managePageStateUseCase.run {
                                        // Uses the state current at error time, so changes made
                                        // while the flow ran are kept and only the flag is
                                        // switched off.
                                        stateSubject.onNext(stateSubject.value?.withGuaranteeFlowLoading(false))
                                    }
                                },
                            )
                        }
                        is EvtaNixLaneInteractionMetadata -> {
                            // Click tracking for one merchant in a lane. The merchant supplies the
                            // interaction and its metadata, and the section supplies the metadata
                            // id and feed position. When trackerV3 is absent, nulls are passed
                            // instead.
                            val sectionData = data.evtaNixLaneSectionData
                            sectionsTrackingGateway.trackInteraction(
                                PageConstants.LOANS,
                                data.merchant.trackerV3?.interaction,
                                data.merchant.trackerV3?.interactionMetadata,
                                sectionData.trackerV3?.interactionMetadata?.alpacaMetadataId,
                                sectionData.trackerV3?.interactionMetadata?.positionInFeed,
                                UserInteractsElement.InteractionType.CLICK,
                            )
                            // The marketplace metadata gets the section's feed position. When the
                            // merchant's interaction metadata is absent, null is passed in its
                            // place.
                            shopActionClickHandler.logAction(
                                data.merchant.action,
                                data.merchant.title,
                                sectionData.creditInfo,
                                FeedEventSource.Companion.shopLaneEvent,
                                data.merchant.trackerV3?.interactionMetadata
                                    ?.toMarketplaceEntityMetadata(
                                        positionInFeed = sectionData.trackerV3?.interactionMetadata?.positionInFeed,
                                    ),
                                null, null, null, true, false,
                            )
                        }
                        is EvtaNixLaneViewAllInteractionMetadata -> {
                            val sectionData = data.evtaNixLaneSectionData
                            // A view-all tap is tracked and acted on only when the section defines
                            // a view-all action. The click is logged with an empty title and no
                            // entity metadata.
                            sectionData.viewAllAction?.also { viewAllAction ->
                                sectionsTrackingGateway.trackInteraction(
                                    PageConstants.LOANS,
                                    sectionData.trackerV3?.interaction,
                                    sectionData.trackerV3?.interactionMetadata,
                                    null,
                                    null,
                                    UserInteractsElement.InteractionType.CLICK,
                                )
                                shopActionClickHandler.logAction(
                                    viewAllAction, "", sectionData.creditInfo,
                                    FeedEventSource.Companion.shopLaneEvent, null, null, null, null, true, false,
                                )
                            }
                        }
                        // This should be handled by the presenter.
                        is GuaranteeFeatureModule -> error("Should be handled by the presenter.")
                        else -> {}
                    }
                }
            }
            is PromotionalContentImpressed -> with(promotionalContentHandler.loansShopSectionHandler) {
                // Impressions for a single merchant carry the section's metadata id and position.
                // Section-level impressions pass null for both. Any other metadata type is
                // ignored.
                when (val data = event.promotionalContentImpressionMetadata) {
                    is EvtaNixLaneImpressionMetadata -> {
                        sectionsTrackingGateway.trackPage(
                            PageConstants.LOANS,
                            data.merchant.trackerV3?.impression,
                            data.merchant.trackerV3?.impressionMetadata,
                            data.evtaNixLaneSectionData.trackerV3?.impressionMetadata?.alpacaMetadataId,
                            data.evtaNixLaneSectionData.trackerV3?.impressionMetadata?.positionInFeed,
                        )
                    }
                    is EvtaNixLaneSectionImpressionMetadata -> {
                        val sectionData = data.evtaNixLaneSectionData
                        sectionsTrackingGateway.trackPage(
                            PageConstants.LOANS,
                            sectionData.trackerV3?.impression,
                            sectionData.trackerV3?.impressionMetadata,
                            null,
                            null,
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A null tracker event is dropped. Otherwise it is wrapped as an Interaction and goes through
     * the same tracking branch as UI-originated interactions.
     */
    fun onInteraction(event: InteractionTrackerEvent?) {
        event?.let {
            handleEvent(ManageTrackingEvent(ManageAnalyticsEvent.Interaction(it)))
        }
    }

    /**
     * On start the navigation history is replaced with the home path for the card tab.
     */
    override fun onStart() {
        page.replaceHistory(homePathProvider.build(NavTab.CARD))
    }

    /**
     * On stop the history is replaced with the same card-tab home path as on start.
     */
    override fun onStop() {
        page.replaceHistory(homePathProvider.build(NavTab.CARD))
    }

    override fun onRetry() {
        // Do nothing
    }

    override fun onContinue() {
        // Do nothing
    }

    /**
     * Cancelling sends the page to the payments destination.
     */
    override fun onCancel() {
        with(page) {
            navigateToPayments()
        }
    }

    /**
     * A one-value flow that always emits true.
     */
    override fun getLoanState(): Flow<Boolean> {
        return flowOf(true)
    }

    /**
     * Routes the three loan navigation actions into their HomeEvents. A null action is ignored,
     * and any other type throws IllegalStateException with the action in the message.
     */
    fun onLoanAction(action: com.eldarix.loans.network.purchaseManagement.Action?) {
        when (action) {
            is LoanDetailsNavigation -> handleEvent(LoanDetailsTapped(action))
            is MCIBarcodeNavigation -> handleEvent(MciBarcodeTapped(action))
            is MCIProcessingNavigation -> handleEvent(MciProcessingTapped(action))
            null -> {}
            else -> error("Invalid Manage Page loan action: $action")
        }
    }

    /**
     * Dagger assisted factory: the caller supplies the promotional-content holder and payment
     * sheet holder, and Dagger injects every other constructor argument.
     */
    @AssistedFactory
    fun interface Factory {
        operator fun invoke(
            promotionalContentHandler: LoansShopSectionHolder,
            path: PaymentSheetHolder,
        ): ManageViewModel
    }
}
