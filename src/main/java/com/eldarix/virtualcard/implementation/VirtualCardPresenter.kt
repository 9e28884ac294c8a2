/*
 * Drives the virtual card display page. Once showPage receives the view, it routes UI events, the
 * observed card details, a countdown to the card's authorize-by date, the wallet status and credit
 * info to consumers that update the page, and it keeps each subscription it opens in one
 * CompositeDisposable that dispose releases. Editing the amount first cancels the current card
 * through CardGateway and then fetches the user's guarantee, with CardResponseMapper or
 * UnitResponseState tagging the outcome so the subscriber can branch on it. A successful guarantee
 * leads either to VcnFlowLauncher for shop/ edit urls or to a one-time-use checkout built by the
 * ScreenFactory, and an error result from either call restarts the page's flow. The page must be
 * bound or shown before any path reads loadingState, since that reads a lateinit view and casts it
 * to VirtualCardWalletView.
 */
package com.eldarix.virtualcard.implementation

import permissions.ActivityResult as ActivityResultData
import android.app.Application
import app.network.result.ApiResult
import app.browser.BrowserPathFactory
import app.browser.UrlPredicate
import app.browser.VcnButtonState
import card.CardUseType
import app.shopping.checkout.CheckoutParams
import app.shopping.checkout.ScreenFactory
import app.checkout.ActionFactory
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN
import app.capture.Countdown
import app.credit.CreditInfoRepository
import datetime.Clock
import app.network.core.ErrorToastHandler
import app.rx.subjects.EventRelay
import analytics.events5.AnalyticsEvent2
import experimentation.CardFlowExperiment
import app.featureflags2.ExperimentVariant
import app.featureflags2.ExperimentRegistry
import app.fulfillment.FulfillmentMerchants
import app.wallet.event.GooglePaySdk
import peltatra.jaldelinFromVcn
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.tabs.HomePathProvider
import app.instruments.api.InstrumentsCache
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import app.input2.LocaleProvider
import app.merchant.MerchantDetailsPathFactory
import app.money.MoneyFormatter2
import payment.PaymentPathFactory
import app.onboarding.state.PfResultHandler
import app.token.result.TapAndPayTokenStore
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.virtualcard.mapper.VirtualCardMapper
import app.user2.User2
import app.virtualcard.StringIds
import app.virtualcard.VcnDisplayHeaderInfo
import app.virtualcard.VirtualCardOrigin
import app.virtualcard.VirtualCardRepository
import app.virtualcard.toDisplayOrigin
import vcnconfig.VirtualCardConfiguration
import wallet.googlepay.CardEventConsumer
import wallet.googlepay.CheckoutExitHandler
import vcndisplay.CheckoutResultConsumer
import wallet.googlepay.CreditInfoUpdater
import wallet.googlepay.LoanEventConsumer
import wallet.googlepay.RemainingTimeConsumer
import wallet.googlepay.SetCardEnabledAction
import app.vcn.page.LoadingStartConsumer as ShowLoadingConsumer
import wallet.googlepay.VcnFlowLauncher
import vcndisplay.ViewModelSupplier
import wallet.googlepay.WalletStateConsumer
import app.vcn.page.GooglePayPresenter
import app.vcn.page.GooglePayPresenter.GooglePayView
import app.vcn.page.GooglePayPresenter.ViewAction
import app.vcn.page.GooglePayPresenter.WalletResponseState
import app.vcn.page.GooglePayPresenter.WalletResponseState.GuaranteeResponseState
import app.vcn.page.GooglePayPresenter.WalletResponseState.UnitResponseState
import app.vcn.page.VcnPageStateHolder
import app.vcn.page.VirtualCardWalletView
import app.wallet.database.GooglePayTokensDao

class VirtualCardPresenter internal constructor(
    googlePaySdk: GooglePaySdk,
    activityResultEventBus: EventRelay<ActivityResultData>,
    copyCardClickedEventBus: EventRelay<String>,
    errorUtils: ErrorToastHandler,
    cardGateway: CardGateway,
    private val guaranteeGateway: GuaranteeGateway,
    trackingGateway: CombinedAnalyticsTracker,
    googlePayTokensDao: GooglePayTokensDao,
    private val checkoutCoordinatorFactory: ScreenFactory,
    private val instrumentCollection: InstrumentsCache,
    private val getVirtualCardUsecase: VirtualCardRepository,
    private val faqPathProvider: HelpService,
    internal val homePathProvider: HomePathProvider,
    internal val checkoutExitPathProvider: ActionFactory,
    private val merchantDetailsPathProvider: MerchantDetailsPathFactory,
    versionName: String,
    internal val origin: VirtualCardOrigin,
    val not6thPage: Boolean,
    private val extra: VcnDisplayHeaderInfo?,
    internal val vcn: VCN,
    private val eventHandler: UiEventHandler<ViewAction>,
    internal val subPath: String,
    ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
    private val delayScheduler: Scheduler,
    internal val browserPathProvider: BrowserPathFactory,
    private val paymentPathProvider: PaymentPathFactory,
    internal val locale: Locale,
    googlePayProvider: TapAndPayTokenStore,
    internal val pfResultHandler: PfResultHandler,
    private val user: User2,
    internal val uiMapper: VirtualCardMapper,
    private val moneyFormatterConfiguration: MoneyFormatter2,
    private val application: Application,
    private val clock: Clock,
    private val localeResolver: LocaleProvider,
    private val experimentation: ExperimentRegistry,
    private val contextualFAQ: ScreenFaqRegistry,
    private val wildcardMerchantAri: String,
    private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
    internal val walmartHandler: FulfillmentMerchants,
    internal val externalBrowserLauncher: UrlPredicate,
    private val virtualCardConfiguration: VirtualCardConfiguration,
) : GooglePayPresenter<GooglePayView>(
    googlePaySdk = googlePaySdk,
    activityResultEventBus = activityResultEventBus,
    copyCardClickedEventBus = copyCardClickedEventBus,
    cardGateway = cardGateway,
    trackingGateway = trackingGateway,
    ioScheduler = ioScheduler,
    mainScheduler = uiScheduler,
    versionName = versionName,
    googlePayProvider = googlePayProvider,
    googlePayTokensDao = googlePayTokensDao,
    locale = locale,
    errorUtils = errorUtils
) {
    // Built on first access rather than with the presenter, by the supplier given this presenter.
    val viewModel: VcnPageStateHolder by lazy(ViewModelSupplier(this, 0))

    // Non-null only when the page was opened from the browser origin; every other origin yields
    // null, and this same id is passed to the edit checkout.
    override fun getEventId(): String? =
        (origin as? VirtualCardOrigin.VirtualCardDisplayBrowserOrigin)?.eventId

    // Kept apart from compositeDisposable so openEditAmount can stop the observed card stream on
    // its own before cancelling the card.
    private var vcnSubscription: Disposable? = null
    // Holds the countdown subscription; dispose releases it as well as the composite, and
    // disposing an already disposed subscription has no further effect.
    private var amountSubscription: Disposable? = null

    // Must be set by bindPage or showPage before loadingState or any handler below reads it, or
    // the lateinit access throws.
    lateinit var page: VirtualCardWalletView<*>
    override val loadingState: GooglePayView
        get() = page

    // Reading it before anything assigns it throws, as with any lateinit property.
    lateinit var installmentInfo: InstallmentInfo

    // Collects the subscriptions opened by showPage and the edit paths; once it is disposed,
    // RxJava disposes any subscription added to it at once.
    private val compositeDisposable = CompositeDisposable()

    override val helpCenterGateway: HelpService
        get() = faqPathProvider

    // Only stores the view; unlike showPage it starts no subscriptions and no tracking.
    override fun bindPage(page: VirtualCardWalletView<*>) {
        this.page = page
    }

    // Each call tracks the tab again and opens a fresh set of subscriptions, each doing its work
    // on the io scheduler and delivering results on the ui scheduler.
    override fun showPage(page: GooglePayView) {
        super.showPage(page)
        // The cast requires a VirtualCardWalletView; any other GooglePayView throws
        // ClassCastException here.
        this.page = page as VirtualCardWalletView<*>

        // UI actions from the handler reach CardEventConsumer for as long as the composite lives.
        eventHandler.events
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(CardEventConsumer(this))
            .also { compositeDisposable += it }

        trackingGateway.track(AnalyticsEvent2.GOOGLE_PAY_VIEW_TAB)
        trackingGateway.trackEvent("google_pay_tab_shown")
        trackingGateway.trackEvent("ia_active_card_screen_shown")
        loadCardDetails(vcn)

        // With the configuration off, no card stream is opened and the page restarts its flow at
        // once.
        if (virtualCardConfiguration.isEnabled()) {
            // The card stream passes through the repository's own card-details transformer;
            // subscribeOn still moves the upstream work to io even though it follows observeOn.
            vcnSubscription = getVirtualCardUsecase.observeVcn()
                .compose(getVirtualCardUsecase.getCardDetails())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .subscribe(LoanEventConsumer(this))
                .also { compositeDisposable.add(it) }
        } else {
            (loadingState as VirtualCardWalletView<*>).restartFlow()
        }

        // The same deadline is given both to the countdown and to RemainingTimeConsumer.
        val end = vcn.mustAuthorizeByDate

        // The countdown text starts from the card_active_for string in the resolved locale and is
        // timed against the injected clock.
        amountSubscription = Countdown(
            text = application.resources.getString(StringIds.card_active_for),
            clock = clock,
            locale = localeResolver.locale,
            flags = 0
        ).countdownTo(end)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(RemainingTimeConsumer(this, end))
            .also {
                // Held in both the composite and the field, so dispose disposes it twice, which is
                // harmless for a disposed subscription.
                compositeDisposable += it
                amountSubscription = it
            }

        // Whether the card is already in the wallet goes to WalletStateConsumer.
        isInWallet(vcn)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(WalletStateConsumer(this, 0))
            .also { compositeDisposable += it }

        // Only a successful credit info fetch is handled, by CreditInfoUpdater.
        fetchFinancialCreditInfoUseCase.fetchCreditInfo()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onSuccess = CreditInfoUpdater(this))
            .also { compositeDisposable += it }
    }

    // Cancels the shown card and, if the cancel succeeds, fetches the user's guarantee to start a
    // new checkout for the edited amount. Both tracking calls fire before any network call, so
    // they are recorded even when the cancel fails.
    override fun openEditAmount(vcn: VCN, origin: VirtualCardOrigin) {
        trackingGateway.track(AnalyticsEvent2.VCN_EDIT_AMOUNT_CONFIRMED, vcn.trackingInfo(locale))
        trackingGateway.trackAction("ia_vcn_edit_amount_confirmed")

        // Stops the card stream first so LoanEventConsumer gets no updates for the card being
        // cancelled; nothing here resubscribes it.
        vcnSubscription?.dispose()
        // The when covers the three ApiResult cases: success chains into getUserGuarantee, tagged
        // by CardResponseMapper, while a network or server error wraps the cancel result in
        // UnitResponseState without a second call. Example: a ServerErrorResponse from cancelCard
        // never reaches the guarantee gateway.
        val response: Single<WalletResponseState> = cardGateway.cancelCard(vcn.id)
            .flatMap {
                when (it) {
                    is ApiResult.SuccessResponse -> guaranteeGateway
                        .getUserGuarantee()
                        .map(CardResponseMapper)

                    is ApiResult.NetworkError,
                    is ApiResult.ServerErrorResponse -> Single.just<WalletResponseState>(UnitResponseState(it))
                }
            }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                // Loading turns on as soon as the chain is subscribed; SetCardEnabledAction then
                // runs in doFinally on success, error or dispose.
                loadingState.setLoading(true)
            }
            .doFinally(SetCardEnabledAction(this, 0))
        // The tag picks the handler: UnitResponseState carries only cancel errors,
        // GuaranteeResponseState carries the guarantee result and gets the vcn and origin, and a
        // thrown error goes to EditErrorConsumer.
        val disposable = response.subscribe({ state ->
            when (state) {
                is UnitResponseState -> handleCancelCardResponse(state)
                is GuaranteeResponseState -> handleGuaranteeResponse(state, vcn, origin)
            }
        }, EditErrorConsumer)
        compositeDisposable += disposable
    }

    // Receives only cancel failures, because openEditAmount sends a successful cancel on to the
    // guarantee call, so a success here throws. Each failure shows its own error and then restarts
    // the page's flow.
    private fun handleCancelCardResponse(state: UnitResponseState) {
        when (val result = state.response) {
            is ApiResult.SuccessResponse ->
                throw RuntimeException("Should not reach here. Should just use credit response.")

            is ApiResult.NetworkError -> {
                (loadingState as VirtualCardWalletView<*>).showNoInternetError(result)
                (loadingState as VirtualCardWalletView<*>).restartFlow()
            }

            is ApiResult.ServerErrorResponse -> {
                (loadingState as VirtualCardWalletView<*>).showError(result)
                (loadingState as VirtualCardWalletView<*>).restartFlow()
            }
        }
    }

    // Turns the guarantee result into checkout parameters and leaves the page by one of two paths;
    // a non-success result only restarts the flow.
    private fun handleGuaranteeResponse(state: GuaranteeResponseState, vcn: VCN, origin: VirtualCardOrigin) {
        val result = state.response
        // Only the merchant details origin carries an in-store merchant, and once it is set the
        // shop/ launcher path below is never taken.
        val inStoreMerchant = if (origin is VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin) origin.inStoreMerchant else null
        val checkoutParams = if (result is ApiResult.SuccessResponse) {
            // A success with a null body throws here, since the body is forced non-null.
            CheckoutParams(null, jaldelinFromVcn(result.body!!, vcn, locale))
        } else {
            null
        }
        if (checkoutParams == null) {
            (loadingState as VirtualCardWalletView<*>).restartFlow()
            return
        }

        if (origin is VirtualCardOrigin.VirtualCardDisplayBrowserOrigin) {
            // Reset the browser's card state before leaving it for checkout: a card is requested
            // again and the browser's VCN button is cleared (as a cancel does).
            val browserSession = origin.browserInfo
            browserSession.isRequested = true
            browserSession.stateAutomagical = VcnButtonState.NoVcnButtonState.instance
        }
        // The display origin goes both to the exit handler and to the checkout as its origin.
        val checkoutFlow = origin.toDisplayOrigin()
        val editAmountUrl = vcn.editAmountUrl
        // Example: an edit url containing shop/ with no in-store merchant goes to VcnFlowLauncher;
        // a null or empty url, a url without shop/, or any in-store merchant goes to checkout
        // instead.
        if (!editAmountUrl.isNullOrEmpty() && editAmountUrl.contains("shop/") && inStoreMerchant == null) {
            val params = arrayOf(vcn.editAmountUrl, vcn.merchant.ari)
            val block = VcnFlowLauncher(this)
            // The launcher only runs when every parameter is present
            val values = ArrayList<String>()
            for (param in params) {
                if (param != null) {
                    values.add(param)
                }
            }
            // Example: with a url and a merchant ari, values holds two entries and the launcher
            // gets [url, ari]; with a null ari only one entry remains and nothing is launched.
            if (values.size == params.size) {
                block.invoke(values)
            }
        } else {
            // The reference id (the e-commerce merchant ari) and in-store merchant exist only for
            // merchant details origins. The copied
            // merchant carries the in-store merchant into checkout.
            val referenceId = if (origin is VirtualCardOrigin.VirtualCardDisplayMerchantDetailsOrigin) origin.eCommerceMerchantAri else null
            // The data class copy leaves the vcn's own merchant untouched and differs only in the
            // in-store merchant.
            val merchant = vcn.merchant.copy(inStoreMerchant = inStoreMerchant)
            val exitHandler = CheckoutExitHandler(checkoutFlow, this, referenceId, merchant, inStoreMerchant)
            // The edit is started as a one-time-use checkout from this page's sub path, with
            // loading shown and hidden around it.
            val single = checkoutCoordinatorFactory.createScreen(exitHandler).createCheckout(
                merchant = merchant,
                loanTypeData = checkoutParams,
                subpath = subPath,
                replaceCurrent = false,
                checkoutPfOrigin = checkoutFlow,
                merchantAri = null,
                eventId = getEventId(),
                cardType = CardUseType.ONE_TIME_USE,
            ).subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(ShowLoadingConsumer(this))
                .doFinally(SetCardEnabledAction(this, 0))
            // Only a successful checkout result is handled, by CheckoutResultConsumer.
            compositeDisposable += single.subscribeBy(onSuccess = CheckoutResultConsumer(this, 0))
        }
    }

    /**
     * The card as the display page shows it: autofill as the path allows, the header of the
     * page's extra, the card's front, and editing where the card has an edit url.
     */
    internal fun cardModel(vcn: VCN) = uiMapper.toCardModel(
        vcn, null, not6thPage, false, locale, extra, moneyFormatterConfiguration, experimentation,
        false, false, vcn.editAmountUrl != null
    )

    // Example: a null merchant ari returns false; an ari in merchantAris returns true unless the
    // experiment resolves to the control variant; an ari outside the list returns false without
    // resolving the experiment.
    fun isMerchantEligible(): Boolean {
        val merchantAri = vcn.merchant.ari ?: return false
        // Only merchants from the list can be eligible, and only outside the control variant
        return if (walmartHandler.merchantAris.contains(merchantAri)) {
            val isControl = walmartHandler.bopisExperimentation.experimentation.resolveVariant(
                CardFlowExperiment, true
            ) == ExperimentVariant.control
            !isControl
        } else {
            false
        }
    }

    // The base class is disposed first, then each subscription this presenter opened.
    override fun dispose() {
        super.dispose()
        compositeDisposable.dispose()
        amountSubscription?.dispose()
    }

    // Any error reaching the edit subscription is rethrown as a RuntimeException with a fixed
    // message; the original throwable is not attached as its cause.
    object EditErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            throw RuntimeException("Cannot edit card on vcn display page.")
        }
    }

    // Takes only the per-page values; none of the presenter's other constructor dependencies are
    // among its parameters, so an implementation must supply them itself.
    interface PresenterFactory {
        fun create(
            origin: VirtualCardOrigin,
            not6thPage: Boolean,
            extra: VcnDisplayHeaderInfo?,
            virtualCard: VCN,
            eventHandler: UiEventHandler<ViewAction>,
            subPath: String
        ): VirtualCardPresenter
    }
}
