/*
 * Builds a new DeviceTrackerStore on each get() call from SharedPreferences and a Clock.
 */
package app.storage2;

import android.content.SharedPreferences;

import datetime.Clock;
import dagger.internal.Provider;

public final class EncryptedPreferencesFactory implements Provider {
    /**
     * This provider yields the Clock that becomes the store's second argument.
     */
    public final Provider<Clock> cryptoProvider;
    public final Provider preferencesProvider;

    /**
     * Parameters come as preferences, then clock, the reverse of the order the fields are declared
     * in.
     */
    public EncryptedPreferencesFactory(Provider preferencesProvider, Provider cryptoProvider) {
        this.preferencesProvider = preferencesProvider;
        this.cryptoProvider = cryptoProvider;
    }

    @Override
    public final Object get() {
        // preferencesProvider is untyped, so a result that is not SharedPreferences fails here
        // with ClassCastException.
        return new DeviceTrackerStore(
                (SharedPreferences) this.preferencesProvider.get(),
                this.cryptoProvider.get()
        );
    }
}
