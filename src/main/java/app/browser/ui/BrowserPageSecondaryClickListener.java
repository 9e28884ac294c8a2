/*
 * Holds one BrowserPage, set once in the constructor and exposed as a final field, and calls it on
 * every click whatever View argument arrives.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

/** [BrowserPageSecondaryClickListener] forwards clicks to [BrowserPage.onRewardsTapped]. */
public final class BrowserPageSecondaryClickListener implements View.OnClickListener {
    public final BrowserPage page;

    public BrowserPageSecondaryClickListener(BrowserPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        page.onRewardsTapped();
    }
}
