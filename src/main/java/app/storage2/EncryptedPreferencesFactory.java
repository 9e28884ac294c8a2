package app.storage2;

import android.content.SharedPreferences;

import datetime.Clock;
import dagger.internal.Provider;
import inject.InstanceProvider;

public final class EncryptedPreferencesFactory implements Provider {
    /**
     * Supplies a Clock, which DeviceTrackerStore receives as its second argument.
     */
    public final InstanceProvider<Clock> cryptoProvider;
    public final Provider preferencesProvider;

    public EncryptedPreferencesFactory(Provider preferencesProvider, InstanceProvider cryptoProvider) {
        this.preferencesProvider = preferencesProvider;
        this.cryptoProvider = cryptoProvider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException unless preferencesProvider yields SharedPreferences.
        return new DeviceTrackerStore(
                (SharedPreferences) this.preferencesProvider.get(),
                this.cryptoProvider.get()
        );
    }
}
