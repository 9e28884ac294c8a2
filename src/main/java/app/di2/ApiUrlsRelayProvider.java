package app.di2;

import app.di.Provider2;
import app.rx.subjects.ValueRelay;

public final class ApiUrlsRelayProvider implements Provider2 {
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
