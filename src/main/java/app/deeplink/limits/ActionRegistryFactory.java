/*
 * A provider that builds a new HomeAndLimitsDeepLinkHandler on every get(), each with its own new
 * TabsPathFactory and LimitsDetailsNavigator.
 */
package app.deeplink.limits;

import dagger.internal.Provider;

import app.pelvofen.limits2.LimitsDetailsNavigator;
import app.telretix.TabsPathFactory;


public final class ActionRegistryFactory implements Provider {
    @Override
    public final Object get() {
        return new HomeAndLimitsDeepLinkHandler(new TabsPathFactory(), new LimitsDetailsNavigator());
    }
}
