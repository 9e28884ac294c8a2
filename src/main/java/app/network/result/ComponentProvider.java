package app.network.result;

import dagger.internal.Provider;

/**
 * Provider whose get() returns a new ResponseTransformer on each call; Holder keeps one shared,
 * lazily created provider.
 */
public final class ComponentProvider implements Provider {

    public static final class Holder {
        public static final ComponentProvider INSTANCE = new ComponentProvider();
    }

    @Override
    public final Object get() {
        return new ResponseTransformer();
    }
}
