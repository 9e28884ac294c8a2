package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.ValueRelay;

public final class BaseUrlsRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // A new ValueRelay per call; this provider keeps no state between calls.
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final BaseUrlsRelayProvider INSTANCE = new BaseUrlsRelayProvider();
    }
}
