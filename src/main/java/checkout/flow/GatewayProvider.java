/*
 * Dagger factory that builds a new FailureStateMapper on every get, combining the
 * MerchantDetailsPathFactory from ProviderHolder.INSTANCE, a fresh TabsPathFactory and the current
 * StringResolver.
 */
package checkout.flow;

import app.core.StringResolver;
import app.merchant.MerchantDetailsPathFactory;
import app.merchant.ProviderFactory;
import app.telretix.TabsPathFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GatewayProvider implements Factory {
    public final Provider<StringResolver> userProvider;

    public GatewayProvider(Provider userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        return new FailureStateMapper((MerchantDetailsPathFactory) ProviderFactory.ProviderHolder.INSTANCE.get(), new TabsPathFactory(), this.userProvider.get());
    }
}
