package app.storage2;

import android.content.SharedPreferences;

import app.savings5.Provider2;
import app.savings5.ProviderRef;

public final class PreferencesStoreFactory implements Provider2 {
    public final ProviderRef preferencesProvider;

    public PreferencesStoreFactory(ProviderRef preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Wraps the ref's SharedPreferences in a new AppPreferences. The cast fails on any other
        // type.
        return new AppPreferences((SharedPreferences) this.preferencesProvider.get());
    }
}
