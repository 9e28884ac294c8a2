/*
 * Dagger provider whose get builds a new InAppBrowserActionMapper, around a new
 * BrowserPathProvider, on every call.
 */
package app.browser3;

import dagger.internal.Provider;

import app.browser.ui.BrowserPathProvider;

public final class SessionProviderFactory implements Provider {
    @Override
    public final Object get() {
        return new InAppBrowserActionMapper(new BrowserPathProvider());
    }
}
