package app.deeplink.upsell;

import app.savings5.Provider2;

import app.telretix.TabsPathFactory;

import paths2.TaaUpsellDetailsNavigator;
import paths2.TaaUpsellDetailsNavigatorProvider;

public final class TaaUpsellProvider implements Provider2 {
    @Override
    public final Object get() {
        return new TaaUpsellDeepLinkHandler(new TabsPathFactory(), (TaaUpsellDetailsNavigator) TaaUpsellDetailsNavigatorProvider.InstanceHolder.instance.get());
    }
}
