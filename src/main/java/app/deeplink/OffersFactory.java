/*
 * Supplies a new OffersHandler on each get call, while the nested holder keeps one shared factory
 * instance.
 */
package app.deeplink;

import dagger.internal.Provider;

public final class OffersFactory implements Provider {

    public static final class OffersHolder {
        public static final OffersFactory instance = new OffersFactory();
    }

    @Override
    public final Object get() {
        return new OffersHandler();
    }
}
