package app.analytics.chrono2;

import app.di.Provider2;

public final class DefaultTimeoutSupplier implements Provider2 {

    @Override
    public final Object get() {
        // Boolean.FALSE makes the test constant, so this always returns 30000L.
        return Boolean.FALSE.booleanValue() ? 10000L : 30000L;
    }
}
