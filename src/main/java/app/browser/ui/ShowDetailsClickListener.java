/*
 * Click listener that calls the page's showTutorialFirstPage each time its view is clicked.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

public final class ShowDetailsClickListener implements View.OnClickListener {
    public final BrowserPage $receiver;

    public ShowDetailsClickListener(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$receiver.showTutorialFirstPage();
    }
}
