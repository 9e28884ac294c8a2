/*
 * Before each new EventRelay is returned, get() reads LogConfig.DEFAULT_LEVEL to force that
 * class's initialization; Holder.INSTANCE holds the one provider to reuse.
 */
package app.di2;

import dagger.internal.Provider;
import app.rx.subjects.EventRelay;

public final class ResidenceProofRelayProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        return new EventRelay<>();
    }

    public static final class Holder {
        public static final ResidenceProofRelayProvider INSTANCE = new ResidenceProofRelayProvider();
    }
}
