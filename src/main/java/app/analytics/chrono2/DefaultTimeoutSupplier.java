/*
 * Provides a timeout as a boxed Long; the condition is always false, so every call returns 30000.
 */
package app.analytics.chrono2;

import dagger.internal.Provider;

public final class DefaultTimeoutSupplier implements Provider {

    @Override
    public final Object get() {
        return Boolean.FALSE.booleanValue() ? 10000L : 30000L;
    }
}
