package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class SignalEventRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // Creates the relay after the LogConfig read; each call gets its own instance.
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final SignalEventRelayProvider INSTANCE = new SignalEventRelayProvider();
    }
}
