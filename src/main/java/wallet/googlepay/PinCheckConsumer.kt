/*
 * Picks the next step after the PIN check in addCardToWallet: a required PIN sends the user to the
 * PIN page, otherwise the add-card flow starts at once.
 */
package wallet.googlepay

import app.ui.FlowHost
import com.eldarix.envelope.page.EnvelopePath
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class PinCheckConsumer(
    private val flowHost: FlowHost,
    private val gateway: GooglePayWallet,
    private val cardToken: String,
    private val compositeDisposable: CompositeDisposable
) : Consumer<Boolean> {
    override fun accept(isCardPinRequired: Boolean) {
        if (isCardPinRequired) {
            // The PIN page gets a PinRetryAction, which checks again after the PIN step and
            // continues only if a PIN is no longer needed.
            val path: EnvelopePath = gateway.setCardPinPathProvider.getEnvelopePath(
                true,
                PinRetryAction(gateway, compositeDisposable, cardToken)
            )
            flowHost.navigateTo(path, NavigationMode.APPEND)
        } else {
            // The card token is passed as the vcnAri argument.
            GooglePayWallet.observeCardTokens(gateway, compositeDisposable, cardToken)
        }
    }
}
