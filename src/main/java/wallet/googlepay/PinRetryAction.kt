/*
 * Callback handed to the PIN page. Each call re-checks whether a PIN is required and adds one more
 * subscription to disposables, with PinRequiredConsumer deciding whether to continue.
 */
package wallet.googlepay

import io.reactivex.rxjava3.disposables.CompositeDisposable

class PinRetryAction(
    private val gateway: GooglePayWallet,
    private val disposables: CompositeDisposable,
    private val cardToken: String
) : () -> Unit {
    override fun invoke() {
        disposables.add(
            gateway.setCardPinPathProvider.observeCardPinRequired()
                .subscribe(PinRequiredConsumer(gateway, disposables, cardToken))
        )
    }
}
