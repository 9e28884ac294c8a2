/*
 * Dagger provider returning a new PasscodePathFactory2 over a new HomeTabProvider on every get();
 * it keeps no state between calls.
 */
package actions;

import dagger.internal.Provider;

import app.telretix.HomeTabProvider;

public final class PasscodePathFactoryProvider implements Provider {

    @Override
    public final Object get() {
        HomeTabProvider homeTabProvider = new HomeTabProvider();
        return new PasscodePathFactory2(homeTabProvider);
    }
}
