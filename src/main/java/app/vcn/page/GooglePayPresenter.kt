/*
 * Drives a virtual card's Google Pay tab: it checks whether the card is already in Google Wallet,
 * starts adding it, and logs analytics for each user action. Stripe-issued cards go through the
 * TapAndPayTokenStore streams and their own consumers. Other cards first confirm a wallet
 * connection through GooglePaySdk, then check the local token table and the remote token states,
 * and then fetch push-tokenize data from CardGateway. Every chain runs on ioScheduler and delivers
 * results on mainScheduler to the view exposed as loadingState, which subclasses supply together
 * with bindPage and getEventId. All subscriptions share one CompositeDisposable that dispose()
 * ends.
 */
package app.vcn.page

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.help.HelpCenterComponent
import app.help.HelpView
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import app.token.result.TapAndPayTokenStore
import paths.PageOptions
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.virtualcard.VirtualCardOrigin
import app.wallet.database.GooglePayTokensDao
import app.wallet.event.GooglePaySdk
import app.wallet.event.ActiveWalletEvent
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.models.GetPushTokenizeBody
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import com.google.android.gms.tapandpay.TapAndPay
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import permissions.ActivityResult
import java.util.Locale

abstract class GooglePayPresenter<out P : GooglePayPresenter.GooglePayView>(
    internal val trackingGateway: CombinedAnalyticsTracker,
    internal val googlePaySdk: GooglePaySdk,
    internal val cardGateway: CardGateway,
    override val ioScheduler: Scheduler,
    override val mainScheduler: Scheduler,
    internal val versionName: String,
    internal val googlePayProvider: TapAndPayTokenStore,
    internal val googlePayTokensDao: GooglePayTokensDao,
    private val activityResultEventBus: EventRelay<ActivityResult>,
    private val locale: Locale,
    private val copyCardClickedEventBus: EventRelay<String>,
    internal val errorUtils: ErrorToastHandler
) : HelpCenterComponent {

    /**
     * Holds every subscription this presenter starts; after dispose() RxJava disposes any newly
     * added subscription at once, so the presenter is single-use.
     */
    internal val disposables = CompositeDisposable()

    /**
     * True only while the non-Stripe add-to-wallet chain runs, set in doOnSubscribe and cleared in
     * doFinally.
     */
    internal var isPending = false

    protected abstract fun bindPage(page: VirtualCardWalletView<*>)

    open fun showPage(page: @UnsafeVariance P) {
        // The cast throws ClassCastException unless the page passed in is also a
        // VirtualCardWalletView.
        bindPage(page as VirtualCardWalletView<*>)
        trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_VIEW_TAB)
        trackingGateway.trackScreenView("google_pay_tab_shown")
    }

    fun loadCardDetails(vcn: VCN) {
        // Stripe-issued cards skip the connection and in-wallet checks; the token stream goes
        // straight to CardResponseConsumer, and this branch shows no loading indicator.
        if (vcn.isStripeIssuedCard()) {
            disposables.add(
                googlePayProvider
                    .observeTokens()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(CardResponseConsumer(this))
            )
        } else {
            // registerWalletListener emits whether the wallet client connected; only a connected
            // client is asked isInWallet, otherwise the view offers a retry. Each call of this
            // method adds new subscriptions, including the one on the activity-result relay below,
            // and they stay until dispose().
            disposables += googlePaySdk
                .registerWalletListener()
                .flatMap { isConnected ->
                    if (isConnected) {
                        isInWallet(vcn).map<InWalletResult> { InWalletResult.CardInWalletResult(it) }
                    } else {
                        Single.just<InWalletResult>(InWalletResult.ClientInitFail)
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnSubscribe {
                    // Loading shows when the chain is subscribed and hides in doFinally, so it
                    // also hides on error or disposal.
                    loadingState.showLoading()
                }
                .doFinally {
                    loadingState.hideLoading()
                }
                .subscribe({ result ->
                    when (result) {
                        is InWalletResult.CardInWalletResult ->
                            if (result.isInWallet) {
                                loadingState.showConfirmation()
                            } else {
                                loadingState.hideConfirmation()
                            }

                        is InWalletResult.ClientInitFail -> loadingState.showRetry()
                    }
                }, {
                    // Errors thrown by the listener or by isInWallet land here, apart from the
                    // ClientInitFail case, which is a normal result.
                    loadingState.showError(it)
                })

            // Results of the wallet's activities: wallet creation (2000), provisioning (2001) and
            // token deletion (2003).
            disposables += activityResultEventBus.subject.subscribe(ProvisionResultConsumer(vcn, this), { throwable ->
                errorUtils.report(e = throwable)
            })
        }
    }

    /**
     * Logs the tap with subpath and event id (entries dropped when null), then provisions through
     * the Stripe or the push-tokenize path.
     */
    fun addVcnToWallet(vcn: VCN, subPath: String) {
        if (vcn.isStripeIssuedCard()) {
            trackingGateway.logEvent(
                AnalyticsEvent2.GOOGLE_PAY_STRIPE_ADD_TO_WALLET_TAPPED,
                nonNullMapOf(
                    "subpath" to subPath, "eventId" to getEventId()
                )
            )
            trackingGateway.trackAction("google_pay_stripe_add_to_google_wallet_tapped")

            // No doFinally here, so the error handler hides the loading state itself before
            // showing the error.
            disposables.add(
                googlePayProvider.listTokens().subscribeOn(ioScheduler)
                    .observeOn(mainScheduler).doOnSubscribe { loadingState.showLoading() }.subscribe(
                        StripePushProvisionConsumer(vcn, this), { throwable ->
                            loadingState.hideLoading()
                            loadingState.showError(throwable)
                        }
                    )
            )
        } else {
            trackingGateway.logEvent(
                AnalyticsEvent2.GOOGLE_PAY_ADD_TO_WALLET_TAPPED,
                nonNullMapOf(
                    "subpath" to subPath, "eventId" to getEventId()
                )
            )
            trackingGateway.trackAction("google_pay_add_to_google_wallet_tapped")

            // Any wallet event other than ActiveWalletSuccess ends the flow as
            // InitializeWalletFail and carries that event for the consumer.
            disposables += googlePaySdk.fetchWalletState(ioScheduler)
                .flatMap { walletIdResult ->
                    val activeWallet = walletIdResult as? ActiveWalletEvent.ActiveWalletSuccess
                    val result: Single<AddToWalletResult> = if (activeWallet == null) {
                        Single.just(AddToWalletResult.InitializeWalletFail(walletIdResult))
                    } else {
                        isInWallet(vcn).flatMap { inWallet ->
                            if (inWallet) {
                                // The card is already active, so no request is made; the result
                                // lists its token reference ids, skipping null ids, or is empty
                                // when the card has no wallet tokens.
                                Single.just<AddToWalletResult>(
                                    AddToWalletResult.AlreadyExistingCards(
                                        vcn.walletTokens?.mapNotNull { it.tokenReferenceId } ?: listOf()
                                    )
                                )
                            } else {
                                // Requests provisioning data with device type MOBILE_PHONE, the
                                // active wallet id, the stable hardware id and the app version
                                // name. A success with a body becomes ProvisionRequestSuccess, a
                                // server error keeps its response in AddVcnFail, and an empty body
                                // or any other ApiResult gives AddVcnFail(null, null).
                                cardGateway.getVcnPushTokenizeData(
                                    vcn.id,
                                    GetPushTokenizeBody(
                                        "MOBILE_PHONE", activeWallet.walletId,
                                        activeWallet.stableHardwareId, versionName
                                    )
                                )
                                    .map<AddToWalletResult> { response ->
                                        when (response) {
                                            is ApiResult.SuccessResponse -> response.body
                                                ?.let { AddToWalletResult.ProvisionRequestSuccess(it) }
                                                ?: AddToWalletResult.AddVcnFail(null, null)

                                            is ApiResult.ServerErrorResponse ->
                                                AddToWalletResult.AddVcnFail(null, response)

                                            else -> AddToWalletResult.AddVcnFail(null, null)
                                        }
                                    }
                            }
                        }
                    }
                    // Turns exceptions from isInWallet or the gateway into AddVcnFail(throwable,
                    // null), so the consumer receives them as results; an error from
                    // fetchWalletState itself happens before this flatMap and is not converted.
                    result.onErrorReturn { AddToWalletResult.AddVcnFail(it, null) }
                }.subscribeOn(ioScheduler).observeOn(mainScheduler).doOnSubscribe {
                    isPending = true
                    loadingState.showLoading()
                }.doFinally {
                    loadingState.hideLoading()
                    isPending = false
                }.subscribe(GooglePayAddVcnResultConsumer(this))
        }
    }

    /**
     * Answers true as soon as the local DAO has a row for the card id, without asking the SDK.
     * Otherwise it checks each wallet token whose state is provisioned or provision_requested and
     * whose reference id is set, and answers true if any of them reports TOKEN_STATE_ACTIVE. For
     * tokens [A provisioned and active, B deactivated], only A is queried and the result is true;
     * with no matching tokens the merge is empty and the result is false.
     */
    fun isInWallet(vcn: VCN): Single<Boolean> {
        return googlePayTokensDao.getByVcnAri(vcn.id)
            .map { true }
            .defaultIfEmpty(false)
            .flatMap { isInWallet ->
                if (isInWallet) {
                    Single.just(true)
                } else {
                    val walletTokens = vcn.walletTokens
                    if (walletTokens != null) {
                        val tokenChecks = walletTokens.filter {
                            it.tokenReferenceId != null &&
                                    (it.state == VCN.WalletTokenState.provisioned ||
                                            it.state == VCN.WalletTokenState.provision_requested)
                        }.map { token ->
                            val tokenReferenceId = token.tokenReferenceId
                            // The id is copied to a local val so Kotlin can smart-cast it; the
                            // filter above has already excluded null ids.
                            if (tokenReferenceId != null) {
                                googlePaySdk
                                    .getTokenStatus(
                                        tokenReferenceId,
                                        ioScheduler
                                    ).map { tokenStatus -> tokenStatus == TapAndPay.TOKEN_STATE_ACTIVE }
                            } else {
                                Single.just(false)
                            }
                        }

                        // Runs all status checks together; any emits true on the first active
                        // token and stops the rest, or false once all report inactive.
                        Single.merge(tokenChecks).any { it }
                    } else {
                        Single.just(false)
                    }
                }
            }
    }

    /**
     * Ends every subscription from loadCardDetails and addVcnToWallet, including the
     * activity-result listener.
     */
    open fun dispose() {
        disposables.dispose()
    }

    /**
     * Logs either the autofill event or the copy-and-shop event, then emits the card number in
     * both cases.
     */
    fun copyCardAndShop(vcn: VCN, subPath: String, isAutoFill: Boolean) {
        if (isAutoFill) {
            trackingGateway.logEvent(
                AnalyticsEvent2.BROWSER_AUTOMAGICAL_VCN_DISPLAY_CTA_CLICKED,
                nonNullMapOf(
                    "merchant_ari" to vcn.merchant.ari,
                    "merchant_url" to vcn.merchant.landingPageUrl,
                    "is_auto_fill_cta" to (if (isAutoFill) "" else ""),
                    "eventId" to getEventId()
                )
            )
            trackingGateway.trackNamedAction("ia_checkout_card_autofill_clicked", merchantAri = vcn.merchant.ari)
        } else {
            trackingGateway.logEvent(
                AnalyticsEvent2.VCN_COPY_AND_SHOP, nonNullMapOf(
                    "merchant_url" to vcn.merchant.landingPageLink,
                    "merchant_ari" to vcn.merchant.ari,
                    "merchant_name" to vcn.merchant.name,
                    "subpath" to (subPath),
                    "eventId" to getEventId()
                )
            )
            trackingGateway.trackNamedAction("ia_copy_card_and_shop", merchantAri = vcn.merchant.ari)
        }

        // The relay carries the full card number as a string, not the VCN.
        copyCardClickedEventBus.emit(vcn.details.number)
    }

    /**
     * Logs the card's tracking info, formatted with the injected locale, before asking the view to
     * navigate.
     */
    fun showEditAmount(vcn: VCN, origin: VirtualCardOrigin) {
        trackingGateway.logEvent(
            AnalyticsEvent2.VCN_EDIT_AMOUNT_SHOWN, vcn.trackingInfo(locale)
        )
        trackingGateway.trackScreenView("vcn_edit_amount_shown")
        loadingState.navigateToEditAmount(origin)
    }

    /**
     * May return null; nonNullMapOf then leaves eventId out of the logged properties.
     */
    protected abstract fun getEventId(): String?

    abstract override val loadingState: P

    /**
     * Declared for subclasses and not called within this presenter.
     */
    abstract fun openEditAmount(
        vcn: VCN,
        origin: VirtualCardOrigin
    )

    /**
     * Callbacks the presenter drives on the main scheduler: loading, confirmation, retry and error
     * for the wallet check, plus navigation and card-detail display.
     */
    interface GooglePayView : ListView, ResponseCallbacks, HelpView {

        fun navigateToEditAmount(origin: VirtualCardOrigin)

        fun showLoading()

        fun hideLoading()

        fun showRetry()

        fun showSuccess()

        fun showMessage(message: String)

        fun showError(exception: Throwable)

        fun showConfirmation()

        fun hideConfirmation()

        fun showCardDetails(pageOptions: PageOptions?)

        fun setLoading(loading: Boolean)

        fun showEmptyState()

        fun showDismiss()

        fun showLoadingIndicator()
    }

    /**
     * UI events as a sealed set, so a when over them can be checked for exhaustiveness.
     */
    sealed interface ViewAction {
        data object BuyOnlineAndCheckOutInStoreClicked : ViewAction
        data object CancelCardClicked : ViewAction
        data object EditCardClicked : ViewAction
        data object ShowFaqButtonClicked : ViewAction
        data object BottomSheetDismissed : ViewAction
        /**
         * Carries whether the card was already in the wallet at the time of the tap.
         */
        data class AddToGooglePayClicked(val isInWallet: Boolean) : ViewAction
        /**
         * shopActionItem can be null while the merchant is always given.
         */
        data class ShopActionButtonClicked(
            val merchant: Merchant,
            val shopActionItem: ShopActionItem?
        ) : ViewAction

        data object VcnCloseButtonClicked : ViewAction
        data object VcnFaqVisaButtonClicked : ViewAction
        data object VcnEditOrCancelButtonClicked : ViewAction
        data class VcnToggleBackShown(val shown: Boolean) : ViewAction
        data object LearnMoreButtonClicked : ViewAction
        data object AddCardToMyWalmartWalletClicked : ViewAction

        /**
         * landingPageUrl can be null; defaultCopyButton tells which copy button was pressed.
         */
        data class CopyCardNumberClicked(
            val defaultCopyButton: Boolean,
            val landingPageUrl: String?,
        ) : ViewAction
    }

    /**
     * Outcome of the non-Stripe in-wallet check: a boolean answer, or a wallet client that failed
     * to connect.
     */
    internal abstract class InWalletResult {
        data class CardInWalletResult(val isInWallet: Boolean) : InWalletResult()
        data object ClientInitFail : InWalletResult()
    }

    /**
     * Outcomes of the non-Stripe add flow handed to GooglePayAddVcnResultConsumer: wallet not
     * ready, request failed (thrown error or server response), provisioning data received, or card
     * already present.
     */
    internal abstract class AddToWalletResult {
        data class InitializeWalletFail(val walletIdResult: ActiveWalletEvent) : AddToWalletResult()
        data class AddVcnFail(
            val error: Throwable?,
            val errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>?
        ) : AddToWalletResult()

        data class ProvisionRequestSuccess(val provisionData: PushTokenizeRequestData) : AddToWalletResult()
        data class AlreadyExistingCards(val existingCards: List<String>) : AddToWalletResult()
    }

    /**
     * Wraps the two API result types the wallet screens handle, a body-less call and a guarantee
     * decision, behind one sealed type.
     */
    sealed class WalletResponseState {

        class UnitResponseState(val response: ApiResult<Unit, ErrorResponse>) : WalletResponseState()

        class GuaranteeResponseState(val response: ApiResult<GuaranteeDecisionResponse, ErrorResponse>) : WalletResponseState()

    }
}

/** Event properties without the entries whose value is null. */
private fun nonNullMapOf(vararg pairs: Pair<String, Any?>): Map<String, Any> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
