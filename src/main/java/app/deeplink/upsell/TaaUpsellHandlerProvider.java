package app.deeplink.upsell;

import app.savings5.Provider2;

public final class TaaUpsellHandlerProvider implements Provider2 {
    @Override
    public final Object get() {
        // Each call returns a new handler; only the provider itself is shared.
        return new TaaUpsellDeepLinkHandler2();
    }

    public static final class InstanceHolder {
        public static final TaaUpsellHandlerProvider instance = new TaaUpsellHandlerProvider();
    }
}
