/*
 * Returns a new PinPreferences on every get() call, wrapping the SharedPreferences from the typed
 * provider, so no cast is needed.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class PreferencesFactory implements Provider {
    public final Provider<SharedPreferences> preferencesProvider;

    public PreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new PinPreferences(this.preferencesProvider.get());
    }
}
