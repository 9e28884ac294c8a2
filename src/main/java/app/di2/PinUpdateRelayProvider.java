package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class PinUpdateRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // Each get() builds a fresh relay, so two calls never share one.
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final PinUpdateRelayProvider INSTANCE = new PinUpdateRelayProvider();
    }
}
