package app.di2;

import app.di.Preconditions2;
import app.di.Provider2;
import app.network.ConnectionSpecHolder;

public final class LoggerProvider implements Provider2 {
    @Override
    public final Object get() {
        ConnectionSpecHolder loggingLevel = ConnectionSpecHolder.INSTANCE;
        Preconditions2.checkNotNull(loggingLevel);
        // Hands back whatever ConnectionSpecHolder.INSTANCE holds at call time; no new object is
        // created.
        return ConnectionSpecHolder.INSTANCE;
    }

    public static final class Holder {
        public static final LoggerProvider INSTANCE = new LoggerProvider();
    }
}
