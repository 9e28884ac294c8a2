/*
 * Creates a new EncryptionFlagStore on each get() call, casting the untyped provider's result to
 * SharedPreferences, which throws ClassCastException for any other type.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class StoreFactory implements Provider {
    public final Provider preferencesProvider;

    public StoreFactory(Provider preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        return new EncryptionFlagStore((SharedPreferences) this.preferencesProvider.get());
    }
}
