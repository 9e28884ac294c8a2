/*
 * Supplies the existing ConnectionSpecHolder.INSTANCE object rather than building one, so every
 * get() returns the same instance; a null value would fail in Preconditions.checkNotNull.
 */
package app.di2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.network.ConnectionSpecHolder;

public final class LoggerProvider implements Provider {
    @Override
    public final Object get() {
        ConnectionSpecHolder loggingLevel = ConnectionSpecHolder.INSTANCE;
        Preconditions.checkNotNull(loggingLevel);
        return ConnectionSpecHolder.INSTANCE;
    }

    public static final class Holder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }
}
