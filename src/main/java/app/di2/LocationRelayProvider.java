package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.ValueRelay;

public final class LocationRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // A new ValueRelay is built on each call, with nothing cached here.
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final LocationRelayProvider INSTANCE = new LocationRelayProvider();
    }
}
