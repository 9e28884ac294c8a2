package app.lazy;

import Ou.d_2;

/**
 * Every get() returns a new InvalidatorRegistry. Holder shares one provider.
 */
public final class FactoryProvider implements d_2 {
    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new InvalidatorRegistry();
    }
}
