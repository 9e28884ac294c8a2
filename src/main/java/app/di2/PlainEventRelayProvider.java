/*
 * Unlike BooleanEventRelayProvider, get() skips the LogConfig read and simply returns a new
 * EventRelay.
 */
package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class PlainEventRelayProvider implements Provider {
    @Override
    public final Object get() {
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final PlainEventRelayProvider INSTANCE = new PlainEventRelayProvider();
    }
}
