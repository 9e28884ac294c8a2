package app.deeplink.limits;

import app.pelvofen.limits2.LimitsDetailsNavigator;
import app.telretix.TabsPathFactory;

import app.savings5.ObjectProvider;

public final class ActionRegistryFactory implements ObjectProvider {
    @Override
    public final Object get() {
        // Every call builds a new handler with its own path factory and navigator.
        return new HomeAndLimitsDeepLinkHandler(new TabsPathFactory(), new LimitsDetailsNavigator());
    }
}
