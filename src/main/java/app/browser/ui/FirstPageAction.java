/*
 * Callback that asks the page to show its rewards sheet each time it is invoked, then returns
 * Unit.
 */
package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirstPageAction implements Function0 {
    public final BrowserPage $receiver;

    public FirstPageAction(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override
    public final Object invoke() {
        $receiver.showRewardsSheet();
        return Unit.INSTANCE;
    }
}
