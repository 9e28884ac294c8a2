/*
 * Returns a new AppPreferences on each get() call. The provider is untyped, so its result is cast
 * to SharedPreferences, and any other type throws ClassCastException.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class PreferencesStoreFactory implements Provider {
    public final Provider preferencesProvider;

    public PreferencesStoreFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new AppPreferences((SharedPreferences) this.preferencesProvider.get());
    }
}
