/*
 * Either runs a captured Function0 or builds a browser page presenter, depending on an integer
 * variant. The target is cast inside the chosen branch, so it must be a Function0 for 0 and a
 * BrowserPage for any other value.
 */
package app.income.refresh2;

import com.eldarix.browser.implementation.BrowserPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserPathAction implements Function0 {

    public final int variant;

    public final Object target;

    public BrowserPathAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((Function0) target).invoke();
                // The wrapped function's result is discarded and Unit returned.
                return Unit.INSTANCE;
            default:
                BrowserPage browserPage = (BrowserPage) target;
                // The browser path is read three times, feeding both the presenter and the origin
                // and referral area of the click handler.
                return browserPage.getPresenterFactory().createBrowserPage(browserPage.getBrowserPath(), browserPage.getShopActionClickHandlerFactory().create(browserPage, browserPage.getBrowserPath().getBrowserInfo().getBrowserOrigin(), browserPage.getBrowserPath().getBrowserInfo().getReferralProductArea()));
        }
    }
}
