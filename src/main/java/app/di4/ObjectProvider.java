/*
 * Dagger factory whose get() returns a new OnboardingDataCacheLoader each time, so callers share
 * no instance.
 */
package app.di4;

import app.locationsearch.handlers.OnboardingDataCacheLoader;

import dagger.internal.Factory;

public final class ObjectProvider implements Factory {
    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }

    @Override
    public final Object get() {
        return new OnboardingDataCacheLoader();
    }
}
