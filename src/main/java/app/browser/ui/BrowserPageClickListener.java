/*
 * Turns a click on any Android view into one call on the BrowserPage fixed at construction; the
 * clicked View is ignored, so one instance can serve several views.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

/** [BrowserPageClickListener] forwards clicks to [BrowserPage.onPayWithAffirmTapped]. */
public final class BrowserPageClickListener implements View.OnClickListener {
    public final BrowserPage page;

    public BrowserPageClickListener(BrowserPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.onPayWithAffirmTapped();
    }
}
