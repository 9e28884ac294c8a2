/*
 * Dagger provider whose get builds a new TaaUpsellDeepLinkHandler2 on each call, while
 * InstanceHolder shares one provider object.
 */
package app.deeplink.upsell;

import dagger.internal.Provider;

public final class TaaUpsellHandlerProvider implements Provider {
    @Override
    public final Object get() {
        return new TaaUpsellDeepLinkHandler2();
    }

    public static final class InstanceHolder {
        public static final TaaUpsellHandlerProvider instance = new TaaUpsellHandlerProvider();
    }
}
