package app.browser.ui;

import com.eldarix.browser.implementation.BrowserPage;

/**
 * Wrapper that carries one BrowserPage reference, fixed at construction.
 */
public final class BrowserPageHolder {
    public final BrowserPage browserPage;

    public BrowserPageHolder(BrowserPage browserPage) {
        this.browserPage = browserPage;
    }
}
