/*
 * Every get() forces LogConfig to initialize and then returns a fresh EventRelay, so two calls
 * give two separate relays; Holder.INSTANCE is the reusable provider.
 */
package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class LocationCheckRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final LocationCheckRelayProvider INSTANCE = new LocationCheckRelayProvider();
    }
}
