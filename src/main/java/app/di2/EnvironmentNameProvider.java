package app.di2;

import dagger.internal.Provider;

/**
 * get() always returns the string literal prod, the same interned String object on every call.
 */
public final class EnvironmentNameProvider implements Provider {
    @Override
    public final Object get() {
        return "prod";
    }

    public static final class Holder {
        public static final EnvironmentNameProvider INSTANCE = new EnvironmentNameProvider();
    }
}
