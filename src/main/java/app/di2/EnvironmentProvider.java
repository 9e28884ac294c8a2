/*
 * Provides the Environment2.PROD constant: get() reads it, would throw NullPointerException
 * through Preconditions.checkNotNull if it read null, and then returns it.
 */
package app.di2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.environment.Environment2;

public final class EnvironmentProvider implements Provider {
    @Override
    public final Object get() {
        Environment2 prod = Environment2.PROD;
        Preconditions.checkNotNull(prod);
        return Environment2.PROD;
    }

    public static final class Holder {
        public static final EnvironmentProvider INSTANCE = new EnvironmentProvider();
    }
}
