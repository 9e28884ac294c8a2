/*
 * Wraps the Google Pay TapAndPay client for one Activity. fetchWalletState starts from
 * cachedWalletId when it is set, and otherwise from a wallet lookup whose result
 * WalletResultMapper splits into a wallet id (Left) or another outcome (Right). A wallet id goes
 * on to a stable hardware id lookup, a create-wallet outcome becomes ActiveWalletCreate, and a
 * failure becomes ActiveWalletFail with its code. Tokenize and delete are launched against the
 * Activity with distinct request codes, and the TapAndPay client is created lazily from that
 * Activity on first use.
 */
package app.wallet

import android.app.Activity
import app.network.status.Either
import app.wallet.event.ActiveWalletEvent
import app.wallet.event.GooglePaySdk
import app.wallet.event.WalletCreationResult
import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.lang.ref.WeakReference
import java.util.Optional

/**
 * The [GooglePaySdk] implementation which provides functions for wallet interactions
 *
 * @property [activity] An [Activity] instance used for launching TAP operations
 */
class TapAndPayWalletService(
    val activity: Activity
) : GooglePaySdk {

    /**
     * Fetch the state of the "active wallet"
     */
    override fun fetchWalletState(scheduler: Scheduler): Single<ActiveWalletEvent> =
        (cachedWalletId?.let { Single.just<Either<String, WalletCreationResult>>(Either.Left(it)) }
            ?: Single.create(ActiveWalletIdSource(this))
                .observeOn(scheduler)
                .map(WalletResultMapper))
        .flatMap { walletIdOrWalletResult ->
            when (walletIdOrWalletResult) {
                is Either.Left -> Single.create(StableHardwareIdSource(this))
                    .observeOn(scheduler)
                    .map { Optional.of(it) }
                    .map(HardwareIdMapper(walletIdOrWalletResult))
                is Either.Right -> when (val result = walletIdOrWalletResult.value) {
                    is WalletCreationResult.CreateWallet -> Single.just(
                        ActiveWalletEvent.ActiveWalletCreate
                    )
                    is WalletCreationResult.WalletIdFail -> Single.just(
                        ActiveWalletEvent.ActiveWalletFail(
                            result.code
                        )
                    )
                    // We're returning a valid wallet id but instead of grouping it with other valid wallet ids above,
                    // we're returning it here to `flatMap` into a new `Single`. Therefore, this should be unreachable
                    is WalletCreationResult.WalletIdSuccess -> throw IllegalStateException("this should have been mapped before")
                }
            }
        }

    /**
     * Registering a listener that will notify us when the wallet data on the device changes
     */
    override fun registerWalletListener(): Single<Boolean> {
        // The listener only holds a weak reference to this service
        val weakService = WeakReference<TapAndPayWalletService>(this)
        // The Single emits true at once; it does not reflect whether registration succeeded, and
        // it does not wait for any data change.
        tapAndPayClient.registerDataChangedListener(WalletChangeListener(weakService))
        return Single.just(true)
    }

    override fun deleteToken(
        token: String
    ) {
        // The provider passed here is always the one named TOKEN_PROVIDER_MASTERCARD, converted by
        // tokenProviderCode(); REQUEST_DELETE_TOKEN marks the result as a deletion.
        tapAndPayClient.requestDeleteToken(
            activity,
            token,
            "TOKEN_PROVIDER_MASTERCARD".tokenProviderCode(),
            REQUEST_DELETE_TOKEN
        )
    }

    override fun pushTokenize2(pushTokenizeRequestData: PushTokenizeRequestData) {
        // A UserAddress is built only when the request data carries one; otherwise the tokenize
        // request goes out without an address.
        val address = pushTokenizeRequestData.userAddress?.let {
            UserAddress.newBuilder()
                .setAddress1(it.address1)
                .apply {
                    // address2 is optional, so the builder's value is left unset when it is null.
                    it.address2?.let { address2 -> setAddress2(address2) }
                }
                .setCountryCode(it.country)
                .setLocality(it.city)
                .setPostalCode(it.zip)
                .setAdministrativeArea(it.state)
                .setName(it.name)
                .setPhoneNumber(it.phone)
                .build()
        }
        // Display name and last digits are copied as they are; the opaque card string is sent as
        // its UTF-8 bytes, and the provider name goes through tokenProviderCode().
        val pushTokenizeRequest = PushTokenizeRequest.Builder()
            .setDisplayName(pushTokenizeRequestData.displayName)
            .setNetwork(
                with(pushTokenizeRequestData.network) {

                    // Network names are matched case-insensitively to a fixed code, for example
                    // "visa" or "Visa" gives 4 and "MASTERCARD" gives 3; any unlisted name gives
                    // 1000.
                    when {
                        this.equals("AMEX", ignoreCase = true) -> 1
                        this.equals("DISCOVER", ignoreCase = true) -> 2
                        this.equals("INTERAC", ignoreCase = true) -> 5
                        this.equals("MASTERCARD", ignoreCase = true) -> 3
                        this.equals("VISA", ignoreCase = true) -> 4
                        else -> 1000
                    }
                }
            )
            .setLastDigits(pushTokenizeRequestData.lastDigits)
            .setOpaquePaymentCard(pushTokenizeRequestData.opaquePaymentCard.encodeToByteArray())
            .setTokenServiceProvider(pushTokenizeRequestData.tokenServiceProvider.tokenProviderCode())
            .apply {
                // setUserAddress is called only when an address was built above.
                address?.let { setUserAddress(address) }
            }
            .build()

        // REQUEST_CREATE_TOKEN lets the Activity tell this result apart from a deletion result.
        tapAndPayClient.pushTokenize(activity, pushTokenizeRequest, REQUEST_CREATE_TOKEN)
    }

    /**
     * TokenStatusSource performs the lookup, and the status is delivered on the given scheduler.
     */
    override fun getTokenStatus(token: String, scheduler: Scheduler): Single<Int> =
        Single.create<Int>(TokenStatusSource(this, token)).observeOn(scheduler)

    /**
     * lazy builds one client per service, on first access, from the same Activity that launches
     * the requests.
     */
    val tapAndPayClient: TapAndPayClient by lazy { TapAndPay.getClient(activity) }

    /** cached wallet id; when set, no wallet lookup is made */
    var cachedWalletId: String? = null

    companion object {
        private const val REQUEST_CREATE_TOKEN = 2001
        private const val REQUEST_DELETE_TOKEN = 2003

        /**
         * Used by fetchWalletState: only WalletIdSuccess becomes Left with its wallet id, while
         * CreateWallet and WalletIdFail pass through as Right, so the Right branch never sees
         * WalletIdSuccess.
         */
        object WalletResultMapper : Function<WalletCreationResult, Either<String, WalletCreationResult>> {
            override fun apply(walletCreationResult: WalletCreationResult): Either<String, WalletCreationResult> =
                when (walletCreationResult) {
                    is WalletCreationResult.WalletIdSuccess ->
                        Either.Left(walletCreationResult.walletId)
                    else -> Either.Right(walletCreationResult)
                }
        }
    }
}
