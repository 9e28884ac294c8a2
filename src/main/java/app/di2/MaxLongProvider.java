package app.di2;

import dagger.internal.Provider;

public final class MaxLongProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // Long.MAX_VALUE, 2^63 − 1; autoboxed to a Long because get() returns Object.
        return 9223372036854775807L;
    }

    public static final class Holder {
        public static final MaxLongProvider INSTANCE = new MaxLongProvider();
    }
}
