/*
 * Dagger factory; each get builds a new RefundDeepLinkHandler from fresh refunds and tabs path
 * factories.
 */
package deeplink2;

import dagger.internal.Factory;

import app.telretix.TabsPathFactory;
import refunds.RefundsPathFactory;

public final class DeepLinkRouterProvider implements Factory {
    @Override
    public final Object get() {
        return new RefundDeepLinkHandler(new RefundsPathFactory(), new TabsPathFactory());
    }
}
