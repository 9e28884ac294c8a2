package app.di2;

import app.di.Provider2;
import app.rx.subjects.EventRelay;

public final class ToggleEventRelayProvider implements Provider2 {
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
