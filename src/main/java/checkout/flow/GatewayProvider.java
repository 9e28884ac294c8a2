package checkout.flow;

import app.core.StringResolver;
import app.merchant.MerchantDetailsPathFactory;
import app.merchant.ProviderFactory;
import app.telretix.TabsPathFactory;

import Ou.d_2;
import xw.a_2;

public final class GatewayProvider implements d_2 {
    public final a_2<StringResolver> userProvider;

    public GatewayProvider(a_2 userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        // Each get builds a new mapper. It uses a fresh TabsPathFactory, the shared ProviderHolder
        // instance, and whatever userProvider yields at call time.
        return new FailureStateMapper((MerchantDetailsPathFactory) ProviderFactory.ProviderHolder.INSTANCE.get(), new TabsPathFactory(), this.userProvider.get());
    }
}
