/*
 * Dagger provider with one shared instance held in a nested class; each get() returns a new
 * ResetPinDeeplinkHandler.
 */
package app.pelvofen.resetpin;

import dagger.internal.Provider;

public final class ResetPinActionProvider implements Provider {

    public static final class ResetPinActionProviderHolder {

        public static final ResetPinActionProvider instance = new ResetPinActionProvider();
    }

    @Override
    public final Object get() {
        return new ResetPinDeeplinkHandler();
    }
}
