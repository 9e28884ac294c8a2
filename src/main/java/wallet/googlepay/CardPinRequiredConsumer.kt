/*
 * Navigates to the set-card-PIN step when the stream reports that a PIN is required; false does
 * nothing.
 */
package wallet.googlepay

import navigation3.NavigationMode
import com.eldarix.envelope.page.EnvelopePath
import io.reactivex.rxjava3.functions.Consumer
import app.ui.FlowHost

class CardPinRequiredConsumer(
    val navigator: FlowHost,
    val repository: GooglePayWallet
) : Consumer<Boolean> {

  override fun accept(isCardPinRequired: Boolean) {
    if (isCardPinRequired) {
      // Go to next step of the flow
      val path: EnvelopePath = repository.setCardPinPathProvider.getEnvelopePath(false) {}
      navigator.navigate(path, NavigationMode.APPEND)
    }
  }
}
