/*
 * Dagger factory shared through Holder.INSTANCE; each get() call returns a new
 * InvalidatorRegistry, never a cached one.
 */
package app.lazy;

import dagger.internal.Factory;

public final class FactoryProvider implements Factory {
    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override
    public final Object get() {
        return new InvalidatorRegistry();
    }
}
