package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class ToggleEventRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // A distinct EventRelay per call; this class stores nothing between calls.
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final ToggleEventRelayProvider INSTANCE = new ToggleEventRelayProvider();
    }
}
