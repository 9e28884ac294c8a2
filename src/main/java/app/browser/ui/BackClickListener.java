/*
 * Click listener that calls the page's onAddressBarTapped each time its view is clicked, whichever
 * view that is.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

public final class BackClickListener implements View.OnClickListener {
    public final BrowserPage $receiver;

    public BackClickListener(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override
    public final void onClick(View it) {
        this.$receiver.onAddressBarTapped();
    }
}
