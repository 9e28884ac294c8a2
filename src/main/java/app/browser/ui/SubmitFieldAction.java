/*
 * Callback that passes the stored CVV string to the page's onCvvCopyClicked. BrowserFieldsContent
 * builds it only when the CVV is non-null.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitFieldAction implements Function0 {
    public final BrowserPage $receiver;
    public final String $cvv;

    public SubmitFieldAction(BrowserPage receiver, String cvv) {
        $receiver = receiver;
        $cvv = cvv;
    }

    @Override
    public final Object invoke() {
        this.$receiver.onCvvCopyClicked($cvv);
        return Unit.INSTANCE;
    }
}
