/*
 * Each get() returns a newly constructed NoOpEventNamesListener; Holder.INSTANCE is the single
 * provider object kept for reuse.
 */
package app.di2;

import dagger.internal.Provider;

public final class EventNamesListenerProvider implements Provider {
    @Override
    public final Object get() {
        return new NoOpEventNamesListener();
    }

    public static final class Holder {
        public static final EventNamesListenerProvider INSTANCE = new EventNamesListenerProvider();
    }
}
