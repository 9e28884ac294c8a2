package app.di4;

import app.locationsearch.handlers.OnboardingDataCacheLoader;

import Ou.d_2;

public final class ObjectProvider implements d_2 {
    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public final Object get() {
        // Each call returns a new loader, so no instance is shared.
        return new OnboardingDataCacheLoader();
    }
}
