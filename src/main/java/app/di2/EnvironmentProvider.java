package app.di2;

import app.di.Preconditions2;
import app.di.Provider2;
import app.environment.Environment2;

public final class EnvironmentProvider implements Provider2 {
    @Override
    public final Object get() {
        Environment2 prod = Environment2.PROD;
        Preconditions2.checkNotNull(prod);
        // Always yields the PROD constant; nothing here switches the environment at runtime.
        return Environment2.PROD;
    }

    public static final class Holder {
        public static final EnvironmentProvider INSTANCE = new EnvironmentProvider();
    }
}
