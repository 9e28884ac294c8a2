/*
 * Dagger provider that creates a new TaaUpsellDetailsNavigatorImpl per get. InstanceHolder holds
 * the one shared provider instance.
 */
package paths2;

import dagger.internal.Provider;

public final class TaaUpsellDetailsNavigatorProvider implements Provider {

    @Override
    public final Object get() {
        return new TaaUpsellDetailsNavigatorImpl();
    }

    public static final class InstanceHolder {
        public static final TaaUpsellDetailsNavigatorProvider INSTANCE = new TaaUpsellDetailsNavigatorProvider();
    }
}
