/*
 * Click listener that calls the page's showTutorialSecondPage each time its view is clicked.
 */
package app.browser.ui;

import android.view.View;

import com.eldarix.browser.implementation.BrowserPage;

public final class DismissClickListener implements View.OnClickListener {
    public final BrowserPage $receiver;

    public DismissClickListener(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$receiver.showTutorialSecondPage();
    }
}
