/*
 * Calls its final BrowserPage on each click and ignores the View parameter; a null page passed to
 * the constructor fails only when a click arrives.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

/** [BrowserPageTertiaryClickListener] forwards clicks to [BrowserPage.hideJaldelinBanner]. */
public final class BrowserPageTertiaryClickListener implements View.OnClickListener {
    public final BrowserPage page;

    public BrowserPageTertiaryClickListener(BrowserPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.hideJaldelinBanner();
    }
}
