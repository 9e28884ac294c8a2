package app.di2;

import app.di.Provider2;
import datetime.TimeMultiplier;

public final class CounterProvider implements Provider2 {
    @Override
    public final Object get() {
        // Each call returns a new TimeMultiplier built from zero.
        return new TimeMultiplier(0);
    }

    public static final class Holder {
        public static final CounterProvider INSTANCE = new CounterProvider();
    }
}
