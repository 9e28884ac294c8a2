package app.callabex.deeplink;

import dagger.internal.Provider;


import alerts.ProviderSource;

import app.incentives.MerchantDetailsApi;
import app.incentives.XOffPathFactory;
import app.telretix.TabsPathFactory;
import app.notificationcenter.di.NotificationCenterStoreProvider;
import app.rx.subjects.ValueRelay;
import app.user2.User2;


/**
 * Builds a new CallaBexDeepLinkHandler on every get(), pulling a fresh value from each
 * provider rather than caching one handler.
 */
public final class CallaBexHandlerFactory implements Provider {
    public final Provider contextProvider;
    public final Provider<User2> accountProvider;
    public final Provider<XOffPathFactory> deepLinkProvider;
    public final NotificationCenterStoreProvider dispatcherProvider;
    public final Provider<ValueRelay<Boolean>> featureFlagProvider;

    /**
     * The providers arrive as raw Provider, so their element types are not checked here; a
     * mismatch only shows up as a cast failure in get().
     */
    public CallaBexHandlerFactory(Provider contextProvider, Provider accountProvider, Provider deepLinkProvider, NotificationCenterStoreProvider dispatcherProvider, Provider featureFlagProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.featureFlagProvider = featureFlagProvider;
    }

    @Override
    public final Object get() {
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        // Throws ClassCastException if the switch yields something other than a
        // MerchantDetailsApi; the same applies to the ProviderSource cast below.
        MerchantDetailsApi merchantDetailsApi = (MerchantDetailsApi) this.contextProvider.get();
        User2 user2 = this.accountProvider.get();
        XOffPathFactory appLinkMatcher = this.deepLinkProvider.get();
        ProviderSource merchantDetailsNavigatorProvider = (ProviderSource) this.dispatcherProvider.get();
        ValueRelay<Boolean> provider = this.featureFlagProvider.get();
        return new CallaBexDeepLinkHandler(tabsPathFactory, merchantDetailsApi, user2, appLinkMatcher, merchantDetailsNavigatorProvider, provider);
    }
}
