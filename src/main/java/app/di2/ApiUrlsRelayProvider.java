package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.ValueRelay;

public final class ApiUrlsRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // Returns an unshared ValueRelay each time; nothing is cached on this provider.
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final ApiUrlsRelayProvider INSTANCE = new ApiUrlsRelayProvider();
    }
}
