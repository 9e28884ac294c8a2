package app.di2;

import dagger.internal.Provider;
import datetime.TimeMultiplier;

/**
 * get() builds a new TimeMultiplier constructed with 0 on each call; Holder.INSTANCE shares the
 * provider itself.
 */
public final class CounterProvider implements Provider {
    @Override
    public final Object get() {
        return new TimeMultiplier(0);
    }

    public static final class Holder {
        public static final CounterProvider INSTANCE = new CounterProvider();
    }
}
