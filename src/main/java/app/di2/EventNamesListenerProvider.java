package app.di2;

import app.di.Provider2;

public final class EventNamesListenerProvider implements Provider2 {
    @Override
    public final Object get() {
        // Supplies a no-op listener, new on every call.
        return new NoOpEventNamesListener();
    }

    public static final class Holder {
        public static final EventNamesListenerProvider INSTANCE = new EventNamesListenerProvider();
    }
}
