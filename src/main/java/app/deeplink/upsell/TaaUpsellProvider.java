/*
 * Dagger provider that builds a new TaaUpsellDeepLinkHandler on each get call, from a fresh
 * TabsPathFactory and the navigator got from the shared navigator provider.
 */
package app.deeplink.upsell;

import dagger.internal.Provider;

import app.telretix.TabsPathFactory;

import paths2.TaaUpsellDetailsNavigator;
import paths2.TaaUpsellDetailsNavigatorProvider;

public final class TaaUpsellProvider implements Provider {
    @Override
    public final Object get() {
        return new TaaUpsellDeepLinkHandler(new TabsPathFactory(), (TaaUpsellDetailsNavigator) TaaUpsellDetailsNavigatorProvider.InstanceHolder.INSTANCE.get());
    }
}
