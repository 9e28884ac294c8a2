package app.di2;

import dagger.internal.Provider;
import app.messaging.MessageBus;
import app.session.SessionSource;

public final class SessionProvider implements Provider {
    public final SessionSource source;

    public SessionProvider(SessionSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // Each call returns its own new MessageBus; buses are not shared between calls.
        MessageBus bus = new MessageBus();
        return bus;
    }
}
