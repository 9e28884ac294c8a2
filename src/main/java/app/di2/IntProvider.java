package app.di2;

import app.analytics.config.AnalyticsConfig;
import app.di.Provider2;

public final class IntProvider implements Provider2 {
    @Override
    public final Object get() {
        // Starts the analytics config at zero; each call gets its own config.
        return new AnalyticsConfig(0);
    }

    public static final class Holder {
        public static final IntProvider INSTANCE = new IntProvider();
    }
}
