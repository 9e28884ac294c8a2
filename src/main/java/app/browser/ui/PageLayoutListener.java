/*
 * Global-layout listener that calls the page's onKeyboardLayoutChanged on every global layout pass
 * of the observed view tree, not only when the keyboard changes.
 */
package app.browser.ui;

import android.view.ViewTreeObserver;

import com.eldarix.browser.implementation.BrowserPage;

public final class PageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BrowserPage $receiver;

    public PageLayoutListener(BrowserPage receiver) {
        $receiver = receiver;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.$receiver.onKeyboardLayoutChanged();
    }
}
