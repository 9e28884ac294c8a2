/*
 * Callback that passes the stored string to the page's onExpirationCopyClicked each time it is
 * invoked and returns Unit. In BrowserFieldsContent it is built with the card name as that string.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyValueAction implements Function0 {
    public final BrowserPage $receiver;
    public final String $expiration;

    public ApplyValueAction(BrowserPage receiver, String expiration) {
        $receiver = receiver;
        $expiration = expiration;
    }

    @Override
    public final Object invoke() {
        this.$receiver.onExpirationCopyClicked($expiration);
        return Unit.INSTANCE;
    }
}
