/*
 * get() creates a new AnalyticsConfig constructed with 0 on each call; Holder.INSTANCE holds the
 * provider object.
 */
package app.di2;

import app.analytics.config.AnalyticsConfig;
import dagger.internal.Provider;

public final class IntProvider implements Provider {
    @Override
    public final Object get() {
        return new AnalyticsConfig(0);
    }

    public static final class Holder {
        public static final IntProvider INSTANCE = new IntProvider();
    }
}
