package app.di2;

import app.di.Provider2;
import app.rx.subjects.EventRelay;

public final class PinUpdateRelayProvider implements Provider2 {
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
