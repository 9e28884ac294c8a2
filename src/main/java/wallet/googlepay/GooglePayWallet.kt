/*
 * Connects the virtual card screens to Google Pay: it checks whether a card is already in the
 * wallet, opens the wallet app and starts the add-card flow. addCardToWallet first asks whether a
 * card PIN is needed. PinCheckConsumer then either routes to the PIN page or calls
 * observeCardTokens, which reads the wallet state, maps it through WalletResultMapper and reports
 * on the ui scheduler. Provisioning results arrive separately through activityResultEventBus once
 * handleActivityResults has subscribed. Each subscription is added to the caller's
 * CompositeDisposable, so disposing it stops that part of the flow.
 */
package wallet.googlepay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import analytics.CombinedAnalyticsTracker
import app.account.ReasonForwarder
import analytics.events5.AnalyticsEvent2
import app.network.core.ErrorToastHandler
import app.network.result.ApiResult
import app.rx.subjects.EventRelay
import app.ui.FlowHost
import vcn.VcnApiHelper as GooglePayWalletGateway
import app.virtualcard.R
import app.wallet.TapAndPayWalletService
import app.wallet.database.GooglePayTokensDao
import app.wallet.event.ActiveWalletEvent
import affirm.state.PublicPushTokenizerData
import permissions.ActivityResult
import affirm.state.CardPinFlowContract
import app.wallet.IsCardInWalletUseCase
import com.eldarix.pelvofen.api.network.GooglePayApiGateway
import com.eldarix.network.response.ErrorResponse
import com.eldarix.virtualcard.api.VirtualCardException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * client for google pay api
 */
class GooglePayWallet(
    val trackingGateway: CombinedAnalyticsTracker,
    val googlePaySdk: TapAndPayWalletService,
    val isCardInWalletUseCase: IsCardInWalletUseCase,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val googlePayApiGateway: GooglePayApiGateway,
    @JvmField val googlePayTokensDao: GooglePayTokensDao,
    val errorUtils: ErrorToastHandler,
    val activityResultEventBus: EventRelay<ActivityResult>,
    val setCardPinPathProvider: CardPinFlowContract
) : GooglePayWalletGateway {

    /**
     * Emits whether the card is already in the wallet when the wallet listener registers. If it
     * does not, the failure is logged and shown, and whatever handleError returns becomes the
     * emitted value.
     */
    override fun isCardInWallet(vcnAri: String, walletTokens: List<String>): Single<Boolean> {
        return googlePaySdk.registerWalletListener()
            .flatMap { connected ->
                if (connected) {
                    // check google wallet for any of our tokens
                    isCardInWalletUseCase.hasCardInWallet(vcnAri, walletTokens)
                        .map(IsInWalletMapper.instance)
                } else {
                    // A failed connection is folded into the same result type so the map below can
                    // handle both outcomes in one place.
                    Single.just(WalletInitResult.ClientInitFailure)
                }
            }
            .map { initResult ->
                when (initResult) {
                    is WalletInitResult.InWallet -> initResult.isInWallet
                    // Logs the failure to both analytics channels before passing a
                    // VirtualCardException to the error handler.
                    WalletInitResult.ClientInitFailure -> {
                        trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_API_CONNECT_FAIL)
                        trackingGateway.trackChronoEvent("google_pay_failed_to_connect_to_api")
                        val vcnException = VirtualCardException(
                            2,
                            "Can not connect to Google Pay",
                            null
                        )
                        errorUtils.handleError(vcnException)
                    }
                }
            }
    }

    /**
     * Tries the first wallet package, then the second. If neither is installed, it shows an error
     * toast and opens the store listing for the first package instead.
     */
    override fun openGooglePay(context: Context) {
        val packageManager = context.packageManager

        // open google pay if it is set up
        var launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user")
        if (launchIntent == null) launchIntent = packageManager.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
        if (launchIntent != null) context.startActivity(launchIntent)
        else {
            Toast.makeText(context, R.string.open_google_pay_error, Toast.LENGTH_LONG).show()
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.paisa.user")
                )
            )
        }
    }

    /**
     * Hands each result on the activity result bus to ProvisioningResultConsumer, along with the
     * callbacks and card token. Errors go to IgnoreErrorConsumer. The subscription lives in
     * disposables and keeps listening until that composite is disposed.
     */
    override fun handleActivityResults(
        cardToken: String,
        cardWasAdded: () -> Unit,
        cardWasNotAdded: ReasonForwarder,
        page: FlowHost,
        disposables: CompositeDisposable
    ) {
        disposables.add(
            activityResultEventBus.subject
                .subscribe(
                    ProvisioningResultConsumer(this, cardWasAdded, page, disposables, cardWasNotAdded, cardToken),
                    IgnoreErrorConsumer.instance
                )
        )
    }

    /**
     * Logs the tap to both analytics channels, then checks whether a card PIN must be set first.
     * PinCheckConsumer then continues either to the PIN page or straight to observeCardTokens.
     */
    override fun addCardToWallet(cardToken: String, page: FlowHost, disposables: CompositeDisposable) {

        trackingGateway.logEvent(AnalyticsEvent2.GOOGLE_PAY_ADD_TO_WALLET_TAPPED)
        trackingGateway.trackAction("google_pay_add_to_google_wallet_tapped")

        // check first whether a card pin is required
        disposables.add(
            setCardPinPathProvider.observeCardPinRequired()
                .subscribe(PinCheckConsumer(page, this, cardToken, disposables))
        )

    }

    /**
     * Outcomes of the add-card flow. Each toString prints a label that differs from its class
     * name, so logs show those labels.
     */
    sealed class AddCardResult {

        data class WalletInitFailure(val walletIdResult: ActiveWalletEvent) : AddCardResult() {
            override fun toString(): String {
                return "InitializeWalletFail(walletIdResult=$walletIdResult)"
            }
        }

        data class ProvisionSuccess(val provisionData: PublicPushTokenizerData) : AddCardResult() {
            override fun toString(): String {
                return "ProvisionRequestSuccess(provisionData=$provisionData)"
            }
        }

        /**
         * ProvisionResponseMapper fills exactly one of error or errorResponse.
         */
        data class Failure(
            val error: Throwable?,
            val errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>?
        ) : AddCardResult() {
            override fun toString(): String {
                return "AddVcnFail(error=$error, errorResponse=$errorResponse)"
            }
        }

        data class ExistingCards(val existingCards: List<String>) : AddCardResult() {
            override fun toString(): String {
                return "AlreadyExistingCards(existingCards=$existingCards)"
            }
        }
    }

    /**
     * Result of the connection step in isCardInWallet: either the client failed to connect or the
     * lookup answered with a Boolean.
     */
    sealed class WalletInitResult {
        object ClientInitFailure : WalletInitResult() {
            /**
             * Equality by type rather than identity makes every ClientInitFailure instance equal,
             * and the fixed hashCode below keeps that consistent with equals.
             */
            override fun equals(other: Any?): Boolean {
                return other is ClientInitFailure
            }

            override fun hashCode(): Int {
                return 1447493982
            }

            override fun toString(): String {
                return "ClientInitFail"
            }
        }

        data class InWallet(val isInWallet: Boolean) : WalletInitResult() {
            override fun toString(): String {
                return "CardInWalletResult(isInWallet=$isInWallet)"
            }
        }
    }

    companion object {
        // reads the wallet state and runs the add-card flow for the given card token
        fun observeCardTokens(
            gateway: GooglePayWallet,
            compositeDisposable: CompositeDisposable,
            vcnAri: String
        ) {
            // The wallet state is fetched and mapped on the io scheduler. Results and errors are
            // delivered on the ui scheduler to AddVcnResultConsumer and AddVcnErrorConsumer, and
            // the subscription is held by compositeDisposable.
            compositeDisposable.add(
                gateway.googlePaySdk.fetchWalletState(gateway.ioScheduler)
                    .flatMap(WalletResultMapper(gateway, vcnAri))
                    .subscribeOn(gateway.ioScheduler)
                    .observeOn(gateway.uiScheduler)
                    .subscribe(AddVcnResultConsumer(gateway), AddVcnErrorConsumer(gateway))
            )
        }
    }

}
