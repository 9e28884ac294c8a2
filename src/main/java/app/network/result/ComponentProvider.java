package app.network.result;

import app.savings5.Provider2;

/**
 * Each get() call returns a new ResponseTransformer; only this provider itself is shared through
 * Holder.
 */
public final class ComponentProvider implements Provider2 {

    public static final class Holder {
        public static final ComponentProvider INSTANCE = new ComponentProvider();
    }

    @Override
    public final Object get() {
        return new ResponseTransformer();
    }
}
