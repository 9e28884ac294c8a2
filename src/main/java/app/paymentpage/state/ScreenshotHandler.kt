/*
 * Forwards a captured screenshot to the page's result relay as a confirmation-click event,
 * together with the disclosures flag fixed at construction.
 */
package app.paymentpage.state

import app.payment.selection.SelectPaymentMethodPresenter.PaymentMethodEvent
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose

class ScreenshotHandler(
    val page: PaymentMethodPageCompose,
    val showDisclosures: Boolean
) : (ByteArray) -> Unit {
    override fun invoke(screenshot: ByteArray) {
        page.resultRelay.accept(
            PaymentMethodEvent.ConfirmationButtonClicked(
                showDisclosures,
                screenshot
            )
        )
    }
}
