/*
 * Stores in the presenter's cachedString the value of a divided by 100 and rounded up, as a
 * decimal string. For example, 1234 gives 12.34, which becomes "13", and -150 gives -1.5, which
 * becomes "-1".
 */
package app.browser.ui;

import com.eldarix.browser.implementation.InAppBrowserPresenter;
import com.quatalor.browsersdk.model.j_2;

public final class PageProgressListener implements j_2.c_2 {
    public final InAppBrowserPresenter $browserImpl;

    public PageProgressListener(InAppBrowserPresenter inAppBrowserPresenter) {
        $browserImpl = inAppBrowserPresenter;
    }

    @Override
    public final void a(j_2.a_2 cart) {
        String total = String.valueOf((int) Math.ceil((double) cart.a.intValue() / 100));
        $browserImpl.cachedString = total;
    }
}
