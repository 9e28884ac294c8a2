package app.di2;

/**
 * Logging configuration of the dependency graph. Providers read DEFAULT_LEVEL before they build,
 * and the analytics collectors read their configuration from ConfigHolder.
 */
public final class LogConfig {
    public static final int DEFAULT_LEVEL = 0;

    public static final class ConfigHolder {
        /** Provides the analytics configuration. */
        public static final IntProvider config = IntProvider.Holder.INSTANCE;
    }
}
