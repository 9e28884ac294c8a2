package deeplink2;

import Ou.d_2;

import app.telretix.TabsPathFactory;
import refunds.RefundsPathFactory;

public final class DeepLinkRouterProvider implements d_2 {
    @Override
    public final Object get() {
        // Each call builds a new handler with its own path factories; nothing is cached.
        return new RefundDeepLinkHandler(new RefundsPathFactory(), new TabsPathFactory());
    }
}
