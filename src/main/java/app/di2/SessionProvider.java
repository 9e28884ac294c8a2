/*
 * Each get() returns a newly constructed MessageBus, so two calls give two separate bus objects.
 */
package app.di2;

import dagger.internal.Provider;
import app.messaging.MessageBus;

public final class SessionProvider implements Provider {
    public final Object source;

    public SessionProvider(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        MessageBus bus = new MessageBus();
        return bus;
    }
}
