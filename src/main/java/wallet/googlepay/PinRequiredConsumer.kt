/*
 * Continues the add-card flow after the PIN page only when a PIN is no longer required; if one
 * still is, nothing happens and the flow stops there.
 */
package wallet.googlepay

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

class PinRequiredConsumer(
    private val gateway: GooglePayWallet,
    private val disposables: CompositeDisposable,
    private val cardToken: String
) : Consumer<Boolean> {
    override fun accept(isCardPinRequired: Boolean) {
        if (!isCardPinRequired) {
            GooglePayWallet.observeCardTokens(gateway, disposables, cardToken)
        }
    }
}
