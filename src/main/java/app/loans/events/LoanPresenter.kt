/*
 * Holds the loan details screen as a Compose-observable LoanDetailsPageState and updates it from
 * RxJava streams that subscribe on ioScheduler and deliver on uiScheduler, each subscription
 * collected in disposables. refreshCardData zips card history, the card tab banner and the
 * guarantee decision, checks wallet membership, and hands the result to applyUpdatedData, which
 * reduces it into state through StateReducer. While loaded is false, that step can also start a
 * single expiry countdown and a single pre-auth poll. loadInitialState runs once, after the first
 * refresh that yields loaded details. page must be assigned before showMerchantDetails is called
 * or an error result arrives.
 */
package app.loans.events

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.account.WhatCanISplitSource
import app.analytics.LogLevel
import app.browser.BrowserInfo.VirtualCardBrowserInfo.VirtualCardCheckoutBrowserInfo
import app.browser.BrowserPathFactory
import app.browser.PageName
import app.capture.Countdown
import app.checkout.ActionFactory
import app.copy.mapping.formatAmount
import app.pelvofen.content.CardDetailsState
import app.pelvofen.content.MibeRaState
import app.pelvofen.envelope2.StringResIds
import app.pelvofen.state.CardInfoState
import app.input2.LocaleProvider
import app.loan.retryDelay
import app.loans.feed.LoanFeedView
import app.loans.feed.PaymentLoader
import app.merchant.MerchantDetailsPathFactory
import app.money.MoneyFormatter2
import app.network.core.ErrorToastHandler
import app.network.core.RetryConfig
import app.network.result.ApiResult
import events.UiEventHandler
import app.onboarding.state.PfResultHandler
import app.payments2.StateReducer
import app.rx.subjects.EventRelay
import app.shopping.checkout.ScreenFactory
import app.tabs.HomePathProvider
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.user2.User2
import app.virtualcard.VirtualCardOrigin
import app.virtualcard.VirtualCardOrigin.VirtualCardDisplayBrowserOrigin
import vcn.VcnApiHelper
import alerts.HistoryRepository
import alerts.LoanEditAction
import alerts.ReactiveDataSource
import alerts.SubscriptionStarter
import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import app.pelvofen.content.PreAuthLoan
import analytics.events5.AnalyticsEvent2
import datetime.Clock
import navigation3.NavigationMode
import com.eldarix.pelvofen.api.network.LoanApiGateway
import com.eldarix.pelvofen.api.network.mapToDefaultServerErrorResponse
import loan.details.state.LoanDetailsPageState
import loan.details.state.LoanDetailsState
import com.eldarix.pelvofen.implementation.loans.ui.presenter.AffirmCardMetadata
import com.eldarix.pelvofen.network.superapp.TransactionErrorResponse
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.network.util.NotWhatWasExpectedException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.joda.money.CurrencyUnit

class LoanPresenter(
    private val application: Application,
    private val pelvoFenCardInfoUseCase: HistoryRepository,
    private val mibeRaUseCase: ReactiveDataSource<MibeRaState>,
    private val splitEligibilityUseCase: WhatCanISplitSource,
    private val loanDetailsUseCase: PaymentLoader,
    private val uiMapper: StateReducer,
    private val moneyFormatter: MoneyFormatter2,
    val installmentInfo: InstallmentInfo,
    val eventHandler: UiEventHandler<CardDetailEvent>,
    val virtualCardDisplayOrigin: VirtualCardOrigin,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val trackingGateway: CombinedAnalyticsTracker,
    val vcnApiHelper: VcnApiHelper,
    private val errorUtils: ErrorToastHandler,
    private val clock: Clock,
    val localeResolver: LocaleProvider,
    val checkoutCoordinatorFactory: ScreenFactory,
    val checkoutExitPathProvider: ActionFactory,
    val homePathProvider: HomePathProvider,
    val merchantDetailsPathProvider: MerchantDetailsPathFactory,
    val guaranteeGateway: GuaranteeGateway,
    private val loanApiGateway: LoanApiGateway,
    val navigateToWellaNexUseCase: LoanFeedView,
    val wildCardMerchantAri: String,
    private val canAutofillEventBus: EventRelay<Boolean>,
    private val entryPoint: LoanEditAction?,
    val copyCardClickedEventBus: EventRelay<String>,
    val pfResultHandler: PfResultHandler,
    private val rxPoll: RetryConfig,
    private val storedUser: User2,
    val addAffirmCardToWalletUseCase: SubscriptionStarter,
) {

    // Takes only the per-screen values; every other constructor argument is supplied from
    // elsewhere.
    interface LoanPresenterFactory {
        fun create(
            installmentInfo: InstallmentInfo,
            notificationEventHandler: UiEventHandler<CardDetailEvent>,
            virtualCardDisplayOrigin: VirtualCardOrigin,
            entryPoint: LoanEditAction?,
        ): LoanPresenter
    }

    // The page must expose browserPathProvider, because showMerchantDetails builds its navigation
    // path from it.
    interface LoanView : FlowHost, ResponseCallbacks {
        val browserPathProvider: BrowserPathFactory
    }

    // Starts from the banner carried in installmentInfo; applyUpdatedData reads its active
    // purchase to decide whether to start pre-auth polling.
    var affirmCardBanner: MibeRaState? = installmentInfo.affirmCardInfo?.cardBannerInfo
    private val interactionState = StandardNamedHolder()
    // Every subscription this presenter creates is added here, including the countdown and the
    // pre-auth poll.
    val disposables = CompositeDisposable()
    // Non-null while a pre-auth poll is stored, which stops applyUpdatedData from starting a
    // second one.
    var preAuthDisposable: Disposable? = null
    // Set by the first countdown started in applyUpdatedData; later updates see it non-null and
    // start no other countdown.
    var countdownDisposable: Disposable? = null
    // While false, applyUpdatedData may start the countdown and pre-auth poll, and refreshCardData
    // skips onComplete.
    var loaded = false
    // Must be assigned before showMerchantDetails or an error result in applyUpdatedData reads it,
    // else Kotlin throws UninitializedPropertyAccessException.
    lateinit var page: LoanView

    // Each assignment replaces the whole page state, so Compose readers recompose; every update
    // here copies the previous value rather than mutating it.
    var state: LoanDetailsPageState by mutableStateOf(LoanDetailsPageState())

    // Relies on cardInfoState already filled in by the refresh that triggered it; if the card is
    // not Available, no wallet check is made.
    fun loadInitialState() {
        state = state.copy(userName = storedUser.name)

        val availableCardInfo = state.cardInfoState as? CardInfoState.Available
        val cardId = availableCardInfo?.cardToken
        val walletTokens = availableCardInfo?.walletTokens
        // Only check the wallet when every token is present
        if (cardId != null && walletTokens != null && walletTokens.none { tokenWrapper -> tokenWrapper == null }) {
            // Filters the nulls out only to narrow the list type, since the guard above already
            // ensures there are none.
            disposables += vcnApiHelper.checkCardInWallet(cardId, walletTokens.filterNotNull())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(onSuccess = { cardInWallet -> state = state.withCardInWallet(cardInWallet) })
        }

        val isBrowserOrigin = virtualCardDisplayOrigin is VirtualCardDisplayBrowserOrigin
        state = state.copy(isBrowserOrigin = isBrowserOrigin)

        // For browser origins autofill starts disabled, and later values from canAutofillEventBus
        // go to AutofillConsumer for as long as the subscription lives.
        if (isBrowserOrigin) {
            state = state.copy(canAutofill = false)
            disposables += canAutofillEventBus.subject
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(AutofillConsumer(this))
        }

        // A null entry point leaves both the cancelling and loan-details flags as the refresh
        // produced them.
        when (entryPoint) {
            LoanEditAction.EditLoan -> {
                state = state.withCancellingLoan(true)
            }

            LoanEditAction.RequestNewLoan -> {
                state = state.withLoanDetailsFlag(true)
            }

            null -> Unit
        }
    }

    // Outside the browser origin this requires loaded details, since the cast throws
    // ClassCastException otherwise, and a pre-auth merchant, since a missing one throws
    // IllegalStateException.
    fun showMerchantDetails(mlIneligible: Boolean) {
        if (virtualCardDisplayOrigin is VirtualCardDisplayBrowserOrigin) {
            page.restartFlow()
        } else {
            val loanDetails = state.loanDetails as LoanDetailsState.LoanDetailsLoaded
            val installmentInfo = this.installmentInfo
            val affirmCardInfo = installmentInfo.affirmCardInfo
            val merchant = affirmCardInfo?.preAuthInfo?.merchant
                ?: throw IllegalStateException("Merchant shouldn't be null")
            if (mlIneligible) {
                // Tracking happens only when trackerV3 and its interaction are both present; the
                // Boolean flags become 1 or 0, and a null flag stays null.
                loanDetails.trackerV3?.let { trackerV3 ->
                    trackerV3.interaction?.let { interaction ->
                        interactionState.standardName = interaction.eventName
                        val metadata = trackerV3.interactionMetadata?.let { interactionMetadata ->
                            AffirmCardMetadata(
                                interactionMetadata.eventType,
                                interactionMetadata.clickId,
                                interactionMetadata.chargeAri,
                                interactionMetadata.isShoppingIntent?.let { if (it) 1 else 0 },
                                interactionMetadata.isMarketplace?.let { if (it) 1 else 0 },
                            )
                        }
                        trackingGateway.trackEvent(
                            interaction.elementName,
                            PelvoFenEvents.pelvoFenLoanDetailsPage,
                            merchantAri = interaction.merchantAri,
                            checkoutAri = interaction.checkoutAri,
                            metadata = metadata,
                        )
                    }
                }
            }
            // The browser path provider comes from the page.
            val loanPage = page
            // Prefers the affiliate URL; for example, with no affiliate URL and a null merchant
            // landing URL this is the empty string. The same value goes into both the merchant
            // copy and merchantLandingUrl.
            val landingUrl = loanDetails.shopAffiliateUrl ?: merchant.landingPageUrl.orEmpty()
            // Replaces the current screen rather than stacking on it, carrying the current wallet
            // flag into the browser info.
            loanPage.navigateTo(
                VirtualCardCheckoutBrowserInfo(
                    merchant = merchant.copy(landingPageUrl = landingUrl),
                    offerAri = null,
                    merchantLandingUrl = landingUrl,
                    merchantAri = merchant.ari.orEmpty(),
                    browserOrigin = PageName.DEBIT_PLUS,
                    creditInfo = installmentInfo,
                    referralProductArea = null,
                    jaldelinCopy = installmentInfo.guaranteeDecisionResponse?.jaldelinResultCopy,
                    declineCopy = null,
                    canSkipVcnMerchantCheck = false,
                    isCardInWallet = state.cardInWallet,
                    inStoreAction = null,
                    offerCount = null,
                ).let { browserInfo -> loanPage.browserPathProvider.createBrowserPath(null, browserInfo, null, null, false, false, true) },
                NavigationMode.REPLACE_CURRENT,
            )
        }
    }

    // doOnSubscribe writes a result with a null model before the request runs, and the emitted
    // model then replaces it.
    fun loadSplitEligibility() {
        disposables += splitEligibilityUseCase.getWhatCanISplit()
            .doOnSubscribe {
                state = state.withLoanDetailsResult(true, null)
            }.subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe { splitEligibilityStateModel ->
                state = state.withLoanDetailsResult(true, splitEligibilityStateModel)
            }
    }

    // With a null message no attributes are sent, so only the event, area and throwable are logged
    // at DEBUG level.
    fun logInternalError(message: String?, throwable: Throwable?) {
        val extraAttributes = message?.let {
            mapOf(
                "message_type" to "internal_error",
                "page" to PelvoFenEvents.pelvoFenLoanDetailsPage.name,
                "message" to message,
            )
        }

        trackingGateway.trackEventWithArea(
            event = AnalyticsEvent2.AFFIRM_CARD_ERROR,
            area = PelvoFenEvents.pelvoFenLoanDetailsPage.productArea,
            error = throwable,
            data = extraAttributes,
            logLevel = LogLevel.DEBUG,
        )
    }

    // Returns a cold Single, so nothing runs until the caller subscribes, and scheduling is left
    // to that caller. It loads from loanDetailsUseCase, then the banner state, and pairs the two
    // results for the mapping below.
    fun cancelLoan(
        preAuth: PreAuthLoan?,
    ): Single<CancelLoanResult> = loanDetailsUseCase.load()
        .flatMap(
            { mibeRaUseCase.load() },
            { cancelResponse, cardTabBannerState -> cancelResponse to cardTabBannerState },
        ).map { cancelResult ->
            when (val cancelResponse = cancelResult.first) {
                is ApiResult.SuccessResponse -> {
                    // The amount and currency are filled in only when the banner is Available;
                    // otherwise a success still comes back, with both left null.
                    val cardTabBanner = cancelResult.second
                    if (cardTabBanner is MibeRaState.Available) {
                        CancelLoanResult.CancelLoanSuccess(
                            amountString = cardTabBanner.prepurchasesFlowCopies.loanDetails?.loanAmount
                                .formatAmount(moneyFormatter, false),
                            preAuth = preAuth,
                            currencyUnit = cardTabBanner.prepurchasesFlowCopies.currencyUnit,
                        )
                    } else {
                        CancelLoanResult.CancelLoanSuccess(
                            amountString = null,
                            preAuth = preAuth,
                            currencyUnit = null,
                        )
                    }
                }

                is ApiResult.NetworkError -> CancelLoanResult.CancelLoanNetworkError(cancelResponse)

                is ApiResult.ServerErrorResponse -> CancelLoanResult.CancelLoanServerError(
                    cancelResponse.mapToDefaultServerErrorResponse(),
                )
            }
        }

    // The page's load: loadInitialState needs the loaded details (the entry point's flags cast
    // to LoanDetailsLoaded), so it runs once, after the first refresh that loads them.
    private var initialStateLoaded = false

    // The same as refreshCardData with a completion callback that does nothing.
    fun refresh() = refreshCardData {}

    // The three sources load together, so a failure in any one fails the whole zip. Both sections
    // show Loading from subscription until the subscriber applies the result.
    fun refreshCardData(onComplete: () -> Unit) {
        disposables += Single.zip(
            pelvoFenCardInfoUseCase.getHistory(null),
            mibeRaUseCase.load(),
            guaranteeGateway.getUserGuarantee(),
        ) { cardInfo, cardTabBanner, guaranteeResponse ->
            UpdatedData(cardInfo, cardTabBanner, guaranteeResponse)
        }.doOnSubscribe {
            state = state.copy(
                cardInfoState = CardInfoState.Loading,
                loanDetails = LoanDetailsState.LoanDetailsStateLoading,
            )
        }.flatMap { updatedData ->
            when (val cardInfo = updatedData.cardInfo) {
                is CardDetailsState.Available -> {
                    val availableTokens = cardInfo.walletTokens
                    // A null token list or one containing any null counts as not in the wallet,
                    // without a network call.
                    if (availableTokens?.any { it == null } == true || availableTokens == null) {
                        Single.just(false)
                    } else {
                        vcnApiHelper.checkCardInWallet(cardInfo.cardToken, availableTokens.filterNotNull())
                    }
                }

                is CardDetailsState.LoadError -> {
                    // A card load error is logged and treated as not in the wallet, so the banner
                    // data still gets applied.
                    logInternalError(
                        message = "Card info data load error",
                        throwable = null,
                    )
                    Single.just(false)
                }
            }.map { cardInWallet ->
                updatedData.copy(cardInWallet = cardInWallet)
            }
        }.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe { updatedData ->
            applyUpdatedData(
                cardTabBanner = updatedData.cardTabBanner,
                cardInfo = updatedData.cardInfo,
                cardInWallet = updatedData.cardInWallet,
            )
            // Checks the state after applyUpdatedData, so loadInitialState sees the card info and
            // loan details just applied.
            if (!initialStateLoaded && state.loanDetails is LoanDetailsState.LoanDetailsLoaded) {
                initialStateLoaded = true
                loadInitialState()
            }

            // onComplete is invoked only once loaded has been set to true.
            if (loaded) {
                onComplete()
            }
        }
    }

    // cardInWallet defaults to false in the zip and is filled in afterwards by copy once the
    // wallet check finishes.
    data class UpdatedData(
        val cardInfo: CardDetailsState,
        val cardTabBanner: MibeRaState,
        val guaranteeResponse: ApiResult<GuaranteeDecisionResponse, ErrorResponse>,
        val cardInWallet: Boolean = false,
    )

    // Reduces first and reports load errors to the page before state is assigned, then applies the
    // card info transform, and sets the wallet flag last so the value passed in is what remains.
    private fun applyUpdatedData(
        cardTabBanner: MibeRaState,
        cardInfo: CardDetailsState,
        cardInWallet: Boolean,
    ) {
        val reducedState = uiMapper.reduce(state, cardTabBanner, moneyFormatter)
        when (val loanDetails = reducedState.loanDetails) {
            is LoanDetailsState.LoanDetailsLoadNetworkError -> {
                page.onSuccess(loanDetails.errorResponse)
            }

            is LoanDetailsState.LoanDetailsLoadServerError -> {
                // Passes only the status code from the reduced state, with no transaction error
                // body.
                page.onError(
                    (null as TransactionErrorResponse?).mapToDefaultServerErrorResponse(loanDetails.statusCode),
                )
            }

            else -> Unit
        }
        state = reducedState
        state = uiMapper.transform(state, cardInfo, cardTabBanner)
        state = state.withCardInWallet(cardInWallet = cardInWallet)
        /**
         * Only while loaded is false do updates start the countdown or the pre-auth poll; the null
         * checks on their disposables keep each to one instance.
         */
        if (!loaded) {
            val loanDetails = state.loanDetails as? LoanDetailsState.LoanDetailsLoaded
            if (loanDetails != null) {
                val loanExpiresIn = loanDetails.loanExpiresIn
                if (loanExpiresIn != null && countdownDisposable == null) {
                    // Counts down to the loan expiry using the active_for text, and each tick goes
                    // to RemainingTimeConsumer.
                    countdownDisposable = Countdown(
                        application.resources.getString(StringResIds.active_for),
                        clock,
                        localeResolver.getLocale(),
                        8,
                    ).countdownTo(loanExpiresIn)
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .subscribe(RemainingTimeConsumer(this, loanExpiresIn))
                        .also(disposables::add)
                }
            }

            // Polling applies only when the banner from installmentInfo has an active purchase.
            val activePurchase = (affirmCardBanner as? MibeRaState.Available)
                ?.mibeRaTab
                ?.activePurchase
            if (activePurchase != null) {
                val loanDetails = state.loanDetails as? LoanDetailsState.LoanDetailsLoaded
                val loanExpiry = loanDetails?.loanExpiresIn
                if (preAuthDisposable == null) {
                    this.preAuthDisposable = loanApiGateway.getPreAuthLoanV2()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .flatMapMaybe(PreAuthResponseMapper(this))
                        .let {
                            // For example, with no loan expiry the poll waits 10_000 ms and allows
                            // 1 retry. With an expiry, the delay comes from retryDelay() and
                            // retries are capped at Int.MAX_VALUE. In both cases only
                            // NotWhatWasExpectedException is listed as retryable.
                            val retryDelay = loanExpiry?.retryDelay()
                            rxPoll.maybeRetry(
                                initialDelay = retryDelay ?: 10_000L,
                                maxRetries = retryDelay?.let { Int.MAX_VALUE }
                                    ?: 1,
                                retryableErrors = listOf(NotWhatWasExpectedException::class.java),
                            ).retryMaybe(it)
                        }.onErrorResumeNext(ErrorToEmptyMapper)
                        .doFinally(ClearSubscriptionAction(this))
                        .doOnDispose(ClearPendingAction(this))
                        .subscribe()
                        .also(disposables::add)
                }
            }
        }
    }

    // Returned by cancelLoan: a success carries the formatted amount, pre-auth and currency, and
    // each error case wraps the matching ApiResult.
    sealed class CancelLoanResult {
        data class CancelLoanSuccess(
            val amountString: String?,
            val preAuth: PreAuthLoan?,
            val prePurchaseMin: String? = null,
            val prePurchaseMax: String? = null,
            val currencyUnit: CurrencyUnit? = null,
        ) : CancelLoanResult()

        data class CancelLoanNetworkError(
            val response: ApiResult.NetworkError,
        ) : CancelLoanResult()

        data class CancelLoanServerError(
            val response: ApiResult.ServerErrorResponse<ErrorResponse>,
        ) : CancelLoanResult()
    }
}
