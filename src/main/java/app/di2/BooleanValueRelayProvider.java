/*
 * Each get() call forces LogConfig initialization and then returns a newly built ValueRelay;
 * Holder.INSTANCE holds the single provider object callers share.
 */
package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.ValueRelay;

public final class BooleanValueRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        return new ValueRelay<>();
    }

    public static final class Holder {
        public static final BooleanValueRelayProvider INSTANCE = new BooleanValueRelayProvider();
    }
}
