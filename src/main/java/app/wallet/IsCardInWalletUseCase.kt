package app.wallet

import io.reactivex.rxjava3.core.Single

/**
 * Whether a card is active in the device wallet, by its stored wallet token or by one of its
 * alternate provisioning tokens. app.di.factories.GooglePayWalletRepository implements it.
 */
interface IsCardInWalletUseCase {
    fun hasCardInWallet(cardId: String, alternateProvisioningArns: List<String>?): Single<Boolean>
}
