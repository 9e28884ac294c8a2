/*
 * Click listener that calls the page's collapseMdpSheet each time its view is clicked.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

public final class PageClickListener implements View.OnClickListener {
    public final BrowserPage $receiver;

    public PageClickListener(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$receiver.collapseMdpSheet();
    }
}
