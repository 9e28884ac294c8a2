package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.ValueRelay;

public final class ToggleValueRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // Returns a fresh ValueRelay per call, so state is not shared through it.
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final ToggleValueRelayProvider INSTANCE = new ToggleValueRelayProvider();
    }
}
