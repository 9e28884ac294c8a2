/*
 * Supplies a new CheckoutPathFactory on each get. The holder keeps a single shared provider
 * instance.
 */
package app.di.providers3;

import app.checkout.paths.CheckoutPathFactory;

public final class NetworkClientProvider implements dagger.internal.Provider {
    @Override
    public final Object get() {
        return new CheckoutPathFactory();
    }

    public static final class NetworkClientHolder {
        public static final NetworkClientProvider INSTANCE = new NetworkClientProvider();
    }
}
