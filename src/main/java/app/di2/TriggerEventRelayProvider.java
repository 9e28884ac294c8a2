/*
 * get() forces LogConfig initialization, then creates and returns a separate EventRelay per call;
 * Holder.INSTANCE provides the one reusable provider object.
 */
package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class TriggerEventRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final TriggerEventRelayProvider INSTANCE = new TriggerEventRelayProvider();
    }
}
