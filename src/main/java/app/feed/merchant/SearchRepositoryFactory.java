/*
 * Dagger-style provider that builds a new MerchantFeedSource on each get(). By type,
 * httpClientProvider supplies an okhttp3.Cache, gatewayProvider a MerchantGateway,
 * analyticsProvider a ViewBinder, sessionProvider a CoroutineDispatcher and cacheProvider an
 * ExperimentRegistry.
 */
package app.feed.merchant;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;
import dagger.Lazy;
import app.di2.SchedulerWrapperProvider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

public final class SearchRepositoryFactory implements Provider {
    public final Provider<okhttp3.Cache> httpClientProvider;
    public final Provider<MerchantGateway> gatewayProvider;
    public final Provider<ViewBinder> analyticsProvider;
    /**
     * Unlike the other fields, this is a SchedulerWrapperProvider rather than a typed Provider, so
     * get() must cast its result.
     */
    public final SchedulerWrapperProvider sessionProvider;
    public final Provider<ExperimentRegistry> cacheProvider;

    public SearchRepositoryFactory(Provider httpClientProvider, Provider gatewayProvider, Provider analyticsProvider, SchedulerWrapperProvider sessionProvider, Provider cacheProvider) {
        this.httpClientProvider = httpClientProvider;
        this.gatewayProvider = gatewayProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // The client provider is wrapped in a caching provider instead of being called here, unlike the
        // gateway, binder and registry below.
        Provider<okhttp3.Cache> httpClient = DoubleCheck.provider(this.httpClientProvider);
        // The gateway, binder and registry are read on every get(), so each MerchantFeedSource
        // receives whatever those providers return at that moment.
        MerchantGateway merchantGateway = this.gatewayProvider.get();
        ViewBinder viewBinder = this.analyticsProvider.get();
        // sessionProvider must yield an CoroutineDispatcher, or the cast throws ClassCastException.
        return new MerchantFeedSource(httpClient, merchantGateway, viewBinder, (CoroutineDispatcher) this.sessionProvider.get(), this.cacheProvider.get());
    }
}
