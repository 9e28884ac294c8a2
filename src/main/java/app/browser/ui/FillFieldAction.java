/*
 * Callback that passes the stored card number to the page's onCardNumberCopyClicked.
 * BrowserFieldsContent hands it the full number, while only the last four characters are
 * displayed.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FillFieldAction implements Function0 {
    public final BrowserPage $receiver;
    public final String $cardNumber;

    public FillFieldAction(BrowserPage receiver, String cardNumber) {
        $receiver = receiver;
        $cardNumber = cardNumber;
    }

    @Override
    public final Object invoke() {
        this.$receiver.onCardNumberCopyClicked($cardNumber);
        return Unit.INSTANCE;
    }
}
