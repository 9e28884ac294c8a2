/*
 * Each get() call first touches LogConfig.DEFAULT_LEVEL and then builds a new EventRelay;
 * Holder.INSTANCE keeps one provider object for reuse.
 */
package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class BooleanEventRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final BooleanEventRelayProvider INSTANCE = new BooleanEventRelayProvider();
    }
}
