package app.di2;

import dagger.internal.Provider;

public final class LicensesResourceProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // Provides the licenses-title resource object, a new one per call.
        return new LicensesTitleProvider();
    }

    public static final class Holder {
        public static final LicensesResourceProvider INSTANCE = new LicensesResourceProvider();
    }
}
