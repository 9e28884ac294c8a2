/*
 * Click listener that calls the page's onAiSearchTapped each time its view is clicked, whichever
 * view that is.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

public final class BackButtonClickListener implements View.OnClickListener {
    public final BrowserPage $receiver;

    public BackButtonClickListener(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$receiver.onAiSearchTapped();
    }
}
