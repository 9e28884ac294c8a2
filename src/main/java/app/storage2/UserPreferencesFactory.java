/*
 * Builds a new UserPreferences2 on each get() call from the object that RepositoryProviderFactory
 * yields, cast to SharedPreferences. That factory's get() must therefore return SharedPreferences,
 * or the cast fails with ClassCastException.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Provider;
import depositwithdraw.RepositoryProviderFactory;

public final class UserPreferencesFactory implements Provider {
    public final RepositoryProviderFactory preferencesProvider;

    public UserPreferencesFactory(RepositoryProviderFactory preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new UserPreferences2((SharedPreferences) this.preferencesProvider.get());
    }
}
