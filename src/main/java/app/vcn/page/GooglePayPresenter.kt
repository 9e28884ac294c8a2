package app.vcn.page

import android.app.Activity
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.help.HelpCenterComponent
import app.help.HelpView
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import app.token.result.TapAndPayTokenStore
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.virtualcard.VirtualCardOrigin
import app.wallet.card.CardDetails
import app.wallet.database.GooglePayTokensDao
import app.wallet.event.GooglePaySdk
import app.wallet.event.WalletIdResult
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.virtualcard.network.CardGateway
import com.eldarix.virtualcard.network.api.models.VCN
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import permissions.ActivityResult
import java.util.Locale

// The scheduler parameters are not stored; members use the schedulers provided by HelpCenterComponent.
abstract class GooglePayPresenter<P : GooglePayPresenter.GooglePayView>(
    internal val trackingGateway: CombinedAnalyticsTracker,
    internal val googlePaySdk: GooglePaySdk,
    internal val cardGateway: CardGateway,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    internal val versionName: String,
    internal val googlePayProvider: TapAndPayTokenStore,
    internal val googlePayTokensDao: GooglePayTokensDao,
    private val activityResultEventBus: EventRelay<ActivityResult>,
    private val locale: Locale,
    private val copyCardClickedEventBus: EventRelay<String>,
    internal val errorUtils: ErrorToastHandler
) : HelpCenterComponent<P> {

    internal val disposables = CompositeDisposable()

    internal var isPending = false

    protected abstract fun bindPage(page: VirtualCardWalletView)

    open fun showPage(page: P) {
        bindPage(page as VirtualCardWalletView)
        trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_VIEW_TAB)
        trackingGateway.trackView("google_pay_tab_shown")
    }

    fun loadCardDetails(vcn: VCN) {
        if (vcn.isStripeIssuedCard) {
            disposables.b(
                googlePayProvider
                    .observeTokens()
                    .E(ioScheduler)
                    .A(uiScheduler)
                    .subscribe { cardDetails ->
                        getLoadingState().showCardDetails(cardDetails)
                    }
            )
        } else {
            disposables += googlePaySdk
                .connect()
                .flatMap { isConnected ->
                    if (isConnected) {
                        isInWallet(vcn).map<InWalletResult> { InWalletResult.CardInWalletResult(it) }
                    } else {
                        Single.just<InWalletResult>(InWalletResult.ClientInitFail)
                    }
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    getLoadingState().showLoading()
                }
                .doFinally {
                    getLoadingState().hideLoading()
                }
                .subscribe({ result ->
                    when (result) {
                        is InWalletResult.CardInWalletResult ->
                            if (result.isInWallet) {
                                getLoadingState().showConfirmation()
                            } else {
                                getLoadingState().hideConfirmation()
                            }

                        is InWalletResult.ClientInitFail -> getLoadingState().showPreinstallRetry()
                    }
                }, {
                    getLoadingState().showError(it)
                })

            disposables += activityResultEventBus.subject.subscribe({ activityResult ->
                // Retry adding the card once the wallet flow returns successfully
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    addVcnToWallet(vcn = vcn, subPath = activityResult.subPath.orEmpty())
                }
            }, { throwable ->
                errorUtils.report(throwable = throwable)
            })
        }
    }

    fun addVcnToWallet(vcn: VCN, subPath: String) {
        if (vcn.isStripeIssuedCard) {
            trackingGateway.logEvent(
                AnalyticsEvent2.GOOGLE_PAY_STRIPE_ADD_TO_WALLET_TAPPED,
                mapOf(
                    "subpath" to subPath, "eventId" to getEventId()
                )
            )
            trackingGateway.trackAction("google_pay_stripe_add_to_google_wallet_tapped")

            disposables.b(
                googlePayProvider.listTokens().subscribeOn(ioScheduler)
                    .observeOn(uiScheduler).doOnSubscribe { getLoadingState().showLoading() }.subscribe(
                        { walletTokenIds ->
                            getLoadingState().hideLoading()
                            val alreadyAdded = vcn.walletTokens?.any { token ->
                                token.tokenReferenceId?.let { it in walletTokenIds } == true
                            } == true
                            if (alreadyAdded) {
                                getLoadingState().showConfirmation()
                            } else {
                                getLoadingState().hideConfirmation()
                            }
                        }, { throwable ->
                            getLoadingState().hideLoading()
                            getLoadingState().showError(throwable)
                        }
                    )
            )
        } else {
            trackingGateway.logEvent(
                AnalyticsEvent2.GOOGLE_PAY_ADD_TO_WALLET_TAPPED,
                mapOf(
                    "subpath" to subPath, "eventId" to getEventId()
                )
            )
            trackingGateway.trackAction("google_pay_add_to_google_wallet_tapped")

            disposables += googlePaySdk.getActiveWalletId(ioScheduler)
                .flatMap { walletIdResult ->
                    val activeWalletId = walletIdResult.activeWalletId
                    val result: Single<AddToWalletResult> = if (activeWalletId == null) {
                        Single.just(AddToWalletResult.InitializeWalletFail(walletIdResult))
                    } else {
                        isInWallet(vcn).flatMap { inWallet ->
                            if (inWallet) {
                                Single.just<AddToWalletResult>(
                                    AddToWalletResult.AlreadyExistingCards(
                                        vcn.walletTokens?.mapNotNull { it.tokenReferenceId } ?: listOf()
                                    )
                                )
                            } else {
                                cardGateway.fetchEncrPushTokenData(vcnArn = vcn.id)
                                    .map<AddToWalletResult> { response ->
                                        when (response) {
                                            is ApiResult.Success ->
                                                AddToWalletResult.ProvisionRequestSuccess(response.value)

                                            is ApiResult.ServerErrorResponse ->
                                                AddToWalletResult.AddVcnFail(null, response)

                                            else -> AddToWalletResult.AddVcnFail(null, null)
                                        }
                                    }
                            }
                        }
                    }
                    result.onErrorReturn { AddToWalletResult.AddVcnFail(it, null) }
                }.subscribeOn(ioScheduler).observeOn(uiScheduler).doOnSubscribe {
                    isPending = true
                    getLoadingState().showLoading()
                }.doFinally {
                    getLoadingState().hideLoading()
                    isPending = false
                }.subscribe { addToWalletResult ->
                    when (addToWalletResult) {
                        is AddToWalletResult.AddVcnFail -> {
                            addToWalletResult.error?.let { getLoadingState().showError(it) }
                        }

                        is AddToWalletResult.InitializeWalletFail -> {
                            getLoadingState().showPreinstallRetry()
                        }

                        is AddToWalletResult.ProvisionRequestSuccess -> {
                            getLoadingState().showConfirmation()
                        }

                        is AddToWalletResult.AlreadyExistingCards -> {
                            getLoadingState().showConfirmation()
                        }
                    }
                }
        }
    }

    fun isInWallet(vcn: VCN): Single<Boolean> {
        return googlePayTokensDao.getByVcnAri(vcn.id)
            .flatMap { Maybe.just(true) }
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
                            if (tokenReferenceId != null) {
                                googlePaySdk
                                    .getTokenStatus(
                                        tokenReferenceId,
                                        ioScheduler
                                    ).map { tokenStatus -> tokenStatus.isProvisioned }
                            } else {
                                Single.just(false)
                            }
                        }

                        Single.merge(tokenChecks).any { it }
                    } else {
                        Single.just(false)
                    }
                }
            }
    }

    open fun dispose() {
        disposables.e()
    }

    fun copyCardAndShop(vcn: VCN, subPath: String, isAutoFill: Boolean) {
        if (isAutoFill) {
            trackingGateway.logEvent(
                AnalyticsEvent2.BROWSER_AUTOMAGICAL_VCN_DISPLAY_CTA_CLICKED,
                mapOf(
                    "merchant_ari" to vcn.merchant.ari,
                    "merchant_url" to vcn.merchant.landingPageUrl,
                    "is_auto_fill_cta" to (if (isAutoFill) "" else ""),
                    "eventId" to getEventId()
                )
            )
            trackingGateway.trackAction("ia_checkout_card_autofill_clicked", ari = vcn.merchant.ari)
        } else {
            trackingGateway.logEvent(
                AnalyticsEvent2.VCN_COPY_AND_SHOP, mapOf(
                    "merchant_url" to vcn.merchant.landingPageLink,
                    "merchant_ari" to vcn.merchant.ari,
                    "merchant_name" to vcn.merchant.name,
                    "subpath" to (subPath),
                    "eventId" to getEventId()
                )
            )
            trackingGateway.trackAction("ia_copy_card_and_shop", ari = vcn.merchant.ari)
        }

        copyCardClickedEventBus.emit(vcn.details.number)
    }

    fun showEditAmount(vcn: VCN, origin: VirtualCardOrigin) {
        trackingGateway.logEvent(
            AnalyticsEvent2.VCN_EDIT_AMOUNT_SHOWN, vcn.trackingInfo(locale)
        )
        trackingGateway.trackView("vcn_edit_amount_shown")
        getLoadingState().navigateToEditAmount(origin)
    }

    protected abstract fun getEventId(): String?

    abstract override fun getLoadingState(): P

    abstract fun openEditAmount(
        vcn: VCN,
        origin: VirtualCardOrigin
    )

    interface GooglePayView : ListView, ResponseCallbacks, HelpView {

        fun navigateToEditAmount(origin: VirtualCardOrigin)

        fun showLoading()

        fun hideLoading()

        fun showPreinstallRetry()

        fun showSuccess()

        fun showMessage(message: String)

        fun showError(exception: Throwable)

        fun showConfirmation()

        fun hideConfirmation()

        fun showCardDetails(cardDetails: CardDetails?)

        fun showEmptyState()

        fun showDismiss()

        fun showLoadingIndicator()
    }

    sealed interface ViewAction {
        data object BuyOnlineAndCheckOutInStoreClicked : ViewAction
        data object CancelCardClicked : ViewAction
        data object EditCardClicked : ViewAction
        data object ShowFaqButtonClicked : ViewAction
        data object BottomSheetDismissed : ViewAction
        data class AddToGooglePayClicked(val isInWallet: Boolean) : ViewAction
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

        data class CopyCardNumberClicked(
            val defaultCopyButton: Boolean,
            val landingPageUrl: String?,
        ) : ViewAction
    }

    internal abstract class InWalletResult {
        data class CardInWalletResult(val isInWallet: Boolean) : InWalletResult()
        data object ClientInitFail : InWalletResult()
    }

    internal abstract class AddToWalletResult {
        data class InitializeWalletFail(val walletIdResult: WalletIdResult) : AddToWalletResult()
        data class AddVcnFail(
            val error: Throwable?,
            val errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>?
        ) : AddToWalletResult()

        data class ProvisionRequestSuccess(val provisionData: PushTokenizeRequestData) : AddToWalletResult()
        data class AlreadyExistingCards(val existingCards: List<String>) : AddToWalletResult()
    }

    sealed class WalletResponseState {

        class UnitResponseState(val response: ApiResult<Unit, ErrorResponse>) : WalletResponseState()

        class GuaranteeResponseState(val response: ApiResult<GuaranteeDecisionResponse, ErrorResponse>) : WalletResponseState()

    }
}
