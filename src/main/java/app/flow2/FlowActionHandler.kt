/*
 * Routes a tapped installment navigation action to the screen change it calls for.
 * onInstallmentAction first records the visit through the navigation handler. It then asks the
 * flow action mapper for either ready page options, which are shown at once, or a FlowAction. A
 * FlowAction is dispatched by subtype and, for wildcard virtual card actions, by the credit status
 * in the InstallmentInfo. Slow work runs as RxJava singles subscribed on the io scheduler and
 * observed on the ui scheduler, then awaited inside coroutines launched in the view scope, with a
 * page flag set while each one runs. Both checkout and guarantee flows hand their result to
 * pfResultHandler.
 */
package app.flow2

import analytics.CombinedAnalyticsTracker
import analytics.page.AnalyticsPages
import app.browser.UrlPredicate
import app.checkout.ActionFactory
import app.feed.action.ShopOriginInfo
import app.guarantee.jaldelin.JaldelinScreenFactory
import app.help.HelpService
import app.input2.LocaleProvider
import app.installment.action.InstallmentActionListener
import app.installment.action.InstallmentDependencies
import app.loans.details.LoanDetailsPathFactory
import app.network.status.Either
import app.network.status.requireNonNullWithMessage
import app.onboarding.state.PfResultHandler
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutParamsFactory
import app.shopping.checkout.ScreenFactory
import app.tabs.HomePathProvider
import app.ui.ViewScope
import app.virtualcard.VirtualCardOrigin
import card.DeeplinkRedirectPathProvider
import card.MerchantDeeplinkData
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.api.models.ModalType
import com.eldarix.actions.implementation.NavigationActionClickHandlerException
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.guarantee.api.models.FinancialCreditStatus
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.Merchant
import vcn.VcnHandlerPage
import datetime.Clock
import flow2.FlowActionMapper
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import loaders.ChangeObserverFactory
import navigation3.NavigationMode
import navigation4.NavigationHandler
import paths.PageOptions

/**
 * Keeps no mutable state of its own, since every property is a collaborator passed in. The page
 * and view scope belong to one screen and are supplied through FlowActionHandlerFactory at the
 * bottom of the class, while the scheduler pair decides where each single does its work and where
 * its result is observed.
 */
class FlowActionHandler(
    private val navigationActionRouter: FlowActionMapper,
    private val guaranteePfCompletion: JaldelinScreenFactory,
    private val guaranteeCoordinatorFactory: ChangeObserverFactory,
    private val pfResultHandler: PfResultHandler,
    private val faqPathProvider: HelpService,
    private val wildcardMerchantAri: String,
    private val loanDetailsPathProvider: LoanDetailsPathFactory,
    val homePathProvider: HomePathProvider,
    val checkoutExitPathProvider: ActionFactory,
    private val checkoutCoordinatorFactory: ScreenFactory,
    private val externalBrowserLauncher: UrlPredicate,
    private val coroutineScope: ViewScope,
    private val page: InstallmentDependencies,
    private val trackingGateway: CombinedAnalyticsTracker,
    private val resolver: LocaleProvider,
    private val clock: Clock,
    private val deeplinkRedirectPathProvider: DeeplinkRedirectPathProvider,
    private val recentlyVisitHandler: NavigationHandler,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : InstallmentActionListener {
    /**
     * Handles one tap. pathUpdateType is used only when the mapper returns page options, and every
     * other branch appends with NavigationMode.APPEND. actionListener matters only for a wildcard
     * checkout, and trackerV3 only reaches the mapper.
     */
    override fun onInstallmentAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        pathUpdateType: NavigationMode,
        moduleName: String,
        actionListener: ActionListener?,
        trackerV3: TrackerV3?,
    ) {
        // The module id is always null here, so only moduleName identifies where the tap came
        // from.
        val shopOriginInfo = ShopOriginInfo(moduleId = null, moduleName = moduleName)
        // The visit record is subscribed on its own and not awaited, so mapping and dispatch below
        // go ahead at once. Both its success and error callbacks are empty.
        recentlyVisitHandler.navigate(action, shopOriginInfo)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, {})

        // Either.Left carries page options that need no more work, and Either.Right carries a
        // FlowAction that the branches below turn into page calls, loads or a checkout.
        val result = navigationActionRouter.createFlowAction(
            action, creditInfo, ShopOriginInfo(null, moduleName), trackerV3
        )
        when (result) {
            is Either.Left -> {
                val pageOptions = result.value
                // This is the only branch that honours the caller's pathUpdateType instead of
                // appending.
                page.showItem(pageOptions, pathUpdateType)
            }

            is Either.Right -> {
                val flowAction = result.value
                when (flowAction) {
                    is FlowAction.GuaranteeFlowAction -> {
                        // Guarantee actions rerun the jaldelin completion with no target page.
                        onResult(null)
                    }

                    is FlowAction.HelpCenterAction -> {
                        // The loading flag is set on subscribe and cleared in doFinally, so it
                        // resets whether the load succeeds, fails or is disposed when the
                        // coroutine is cancelled.
                        coroutineScope.launch {
                            val pageSingle = faqPathProvider.loadRecentArticles()
                                .subscribeOn(ioScheduler)
                                .observeOn(uiScheduler)
                                .doOnSubscribe { page.setLoading(true) }
                                .doFinally { page.setLoading(false) }
                            // await suspends the coroutine until the single emits. The page is
                            // only updated after the ui scheduler has delivered the options.
                            val pageOptions = pageSingle.await()
                            page.showItem(pageOptions, NavigationMode.APPEND)
                        }
                    }

                    is FlowAction.ContactUsAction -> {
                        coroutineScope.launch {
                            // Same shape as the help center branch, but loads the topic list
                            // instead of recent articles.
                            val pageSingle = faqPathProvider.loadTopics()
                                .subscribeOn(ioScheduler)
                                .observeOn(uiScheduler)
                                .doOnSubscribe { page.setLoading(true) }
                                .doFinally { page.setLoading(false) }
                            val pageOptions = pageSingle.await()
                            page.showItem(pageOptions, NavigationMode.APPEND)
                        }
                    }

                    is FlowAction.WildCardVirtualCardAction -> {
                        // Only HAS_CREDIT reads the action itself, through its modal and query.
                        // The other statuses act on creditInfo or on page state alone.
                        when (creditInfo.financialCreditStatus) {
                            FinancialCreditStatus.HAS_VIRTUAL_CARD -> {
                                // A single-use vcn takes precedence over the card info. When
                                // neither is present, the else branch throws synchronously, before
                                // any page call.
                                if (creditInfo.vcn != null) {
                                    page.onLinkRemoved(creditInfo.vcn!!.merchant.name)
                                } else if (creditInfo.affirmCardInfo?.cardInfo != null) {
                                    // The event is tracked before preAuthInfo is checked, so it is
                                    // still sent when preAuthInfo is null and no page opens.
                                    trackingGateway.trackEvent(
                                        "dplus_active_card_tapped",
                                        AnalyticsPages.searchPage,
                                    )
                                    val preAuthInfo = creditInfo.affirmCardInfo?.preAuthInfo
                                    if (preAuthInfo != null) {
                                        val merchant = preAuthInfo.merchant
                                        // With a merchant, the vcn page for that merchant's name
                                        // opens. Without one, a loan details path with the
                                        // spending origin is appended instead.
                                        if (merchant != null) {
                                            (page as VcnHandlerPage).showVcnPage(merchant.name, null)
                                        } else {
                                            val pagePath = loanDetailsPathProvider.createLoanDetailsPath(
                                                creditInfo,
                                                VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
                                                null,
                                            )
                                            page.showItem(pagePath, NavigationMode.APPEND)
                                        }
                                    }
                                } else {
                                    throw NavigationActionClickHandlerException("Must have either single use vcn or debit plus card")
                                }
                            }

                            FinancialCreditStatus.HAS_CREDIT -> {
                                val modal = flowAction.modal
                                // A modal on the action takes priority over starting checkout.
                                // DECLINATION passes the query with the title and body, while
                                // WARNING passes only the title and body.
                                if (modal != null) {
                                    when (modal.type) {
                                        ModalType.DECLINATION -> {
                                            page.onPathEvent(
                                                flowAction.query, modal.title, modal.body
                                            )
                                        }

                                        ModalType.WARNING -> {
                                            page.onPathChanged(modal.title, modal.body)
                                        }
                                    }
                                } else {
                                    val query = flowAction.query
                                    // The checkout parameters combine the credit info with the
                                    // resolver's current locale, so the locale is read at tap
                                    // time.
                                    val checkoutParams =
                                        CheckoutParamsFactory.create(creditInfo, resolver.locale)
                                    // Wildcard checkout uses the configured wildcardMerchantAri
                                    // and passes the action's query as the merchant's name.
                                    val merchant = Merchant(
                                        ari = wildcardMerchantAri,
                                        isAffiliate = false,
                                        isWildcard = true,
                                        landingPage = null,
                                        name = query,
                                        offline = false,
                                        _platform = "vcn",
                                    )
                                    // With no listener from the caller, ActionListener.Default
                                    // serves both as the exit handler's callbacks and as
                                    // checkoutPfOrigin below.
                                    val callbacks = actionListener ?: ActionListener.Default

                                    val merchantAri = merchant.ari
                                    requireNonNullWithMessage(merchantAri, "Merchant ari required")
                                    // The exit handler wraps the callbacks together with this
                                    // handler and the merchant ari, and the screen factory builds
                                    // the checkout service from it.
                                    val listener = CheckoutExitHandler(callbacks, this, merchantAri)
                                    val checkoutService =
                                        checkoutCoordinatorFactory.createScreen(listener)
                                    // replaceCurrent = false, so every tap appends a new checkout.
                                    // The result goes to pfResultHandler just as in onResult.
                                    coroutineScope.launch {
                                        // Unlike the other loads, this one toggles retry
                                        // visibility rather than the loading flag around the
                                        // subscription.
                                        val pfResultSingle = checkoutService.createCheckout(
                                            merchant = merchant,
                                            loanTypeData = checkoutParams,
                                            subpath = null,
                                            replaceCurrent = false,
                                            checkoutPfOrigin = callbacks,
                                            merchantAri = null,
                                            eventId = null,
                                            cardType = null,
                                        ).subscribeOn(ioScheduler)
                                            .observeOn(uiScheduler)
                                            .doOnSubscribe { page.setRetryVisible(true) }
                                            .doFinally { page.setRetryVisible(false) }
                                        val pfResult = pfResultSingle.await()
                                        // The checkout result reaches the same pfResultHandler as
                                        // onResult, but only after the single succeeds on the ui
                                        // scheduler.
                                        pfResultHandler.handlePfResult(pfResult)
                                    }
                                }
                            }

                            // NO_CREDIT, NEEDS_CREDIT_REFRESH, NEEDS_MORE_INFO and IS_OVERDUE each
                            // make a single page call with no load and no use of the action.
                            FinancialCreditStatus.NO_CREDIT -> {
                                page.setSubmitEnabled(true)
                            }

                            FinancialCreditStatus.NEEDS_CREDIT_REFRESH -> {
                                page.setProgressVisible(true)
                            }

                            FinancialCreditStatus.NEEDS_MORE_INFO -> {
                                page.showContent()
                            }

                            FinancialCreditStatus.IS_DECLINED -> {
                                // A declined status depends on the guarantee decision response,
                                // and requireNonNullWithMessage is applied to it before the
                                // decline info is read.
                                val decisionResponse = creditInfo.guaranteeDecisionResponse
                                requireNonNullWithMessage(
                                    decisionResponse,
                                    "Missing guaranteeDecisionResponse in InstallmentInfo",
                                )
                                // The decline info is computed with the injected clock, so what
                                // the page shows depends on the current time.
                                val decline = decisionResponse.getDeclineInfo(clock)
                                page.showDeclineInformation(decline)
                            }

                            FinancialCreditStatus.IS_OVERDUE -> {
                                page.hideContent()
                            }
                        }
                    }

                    is FlowAction.OpenUrlAction -> {
                        val merchantImageUrl = flowAction.iconUrl
                        val merchantName = flowAction.merchantName
                        val merchAri = flowAction.merchantAri
                        // Deeplink data is built only when both the merchant name and the icon url
                        // are present. For example, a name with a null icon gives null, and the
                        // url goes to the external browser branch.
                        val merchantDeeplinkData = if (merchantName == null ||
                            merchantImageUrl == null
                        ) {
                            null
                        } else {
                            MerchantDeeplinkData(
                                flowAction.url, merchantImageUrl, merchantName, merchAri
                            )
                        }
                        if (merchantDeeplinkData != null) {
                            // The redirect path is built from the url, icon, name and merchant ari
                            // together, and it is appended to the page stack.
                            val pagePath = deeplinkRedirectPathProvider.createRedirectPath(
                                merchantDeeplinkData
                            )
                            page.showItem(pagePath, NavigationMode.APPEND)
                        } else {
                            // Without deeplink data, the url is handed to externalBrowserLauncher
                            // and no in-app page is shown.
                            externalBrowserLauncher.matches(flowAction.url)
                        }
                    }

                    is FlowAction.PhysicalCardActivationFlowAction -> {
                        // The mapper has already built the activation single. This branch only
                        // adds the scheduler pair and the loading flag before awaiting it.
                        val activationSingle = flowAction.pathSingle
                        coroutineScope.launch {
                            val pageSingle = activationSingle
                                .subscribeOn(ioScheduler)
                                .observeOn(uiScheduler)
                                .doOnSubscribe { page.setLoading(true) }
                                .doFinally { page.setLoading(false) }
                            val pageOptions = pageSingle.await()
                            page.showItem(pageOptions, NavigationMode.APPEND)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the jaldelin completion screen for target and loads it through the guarantee
     * coordinator. Loading is shown for the whole load, and the result goes to pfResultHandler.
     * Called with null from the guarantee action.
     */
    override fun onResult(target: PageOptions?) {
        // The completion screen is built first, then wrapped by the guarantee coordinator factory.
        // Only the load that follows runs asynchronously.
        val result = guaranteePfCompletion.createScreen(target)
        val pfSearch = guaranteeCoordinatorFactory.observe(result, false)
        coroutineScope.launch {
            val flowMonitor = pfSearch.load(null, null)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { page.setLoading(true) }
                .doFinally { page.setLoading(false) }
            // The result is handled only after the load completes. If the view scope is cancelled
            // before then, pfResultHandler is not called.
            val pfResult = flowMonitor.await()
            pfResultHandler.handlePfResult(pfResult)
        }
    }

    /**
     * Builds a handler bound to one view scope and one page. Because only those two are passed in,
     * every other constructor dependency has to come from the implementation of this factory.
     */
    interface FlowActionHandlerFactory {
        fun createHandler(viewScope: ViewScope, page: InstallmentDependencies): FlowActionHandler
    }
}
