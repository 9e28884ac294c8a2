package app.storage2;

import android.content.SharedPreferences;

import app.savings5.Provider2;
import app.savings5.ProviderRef;

public final class StoreFactory implements Provider2 {
    public final ProviderRef preferencesProvider;

    public StoreFactory(ProviderRef preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Builds a new store on each call. The cast throws unless the ref yields
        // SharedPreferences.
        return new EncryptionFlagStore((SharedPreferences) this.preferencesProvider.get());
    }
}
