package app.editorial.creditclarity;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import app.feed.factories.CreditClarityCache;
import app.featureflags2.ExperimentRegistry;
import app.lazy.ViewBinder;

import com.eldarix.feed.network.gateway.FeedInternalGateway;
import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

public final class FeedGatewayFactory implements Factory {
    public final dagger.internal.Provider<okhttp3.Cache> okHttpClientProvider;
    public final FeedInternalGatewayImpl_Factory gatewayFactory;
    public final dagger.internal.Provider<CreditClarityCache> cacheProvider;
    public final dagger.internal.Provider<ViewBinder> analyticsProvider;
    public final dagger.internal.Provider<ExperimentRegistry> repositoryProvider;

    public FeedGatewayFactory(dagger.internal.Provider okHttpClientProvider, FeedInternalGatewayImpl_Factory gatewayFactory, dagger.internal.Provider cacheProvider, dagger.internal.Provider analyticsProvider, dagger.internal.Provider repositoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gatewayFactory = gatewayFactory;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The cache provider is passed on (memoized) instead of being resolved here, unlike the
        // other four dependencies.
        dagger.internal.Provider<okhttp3.Cache> okHttpClientProvider = DoubleCheck.provider(this.okHttpClientProvider);
        // The gateway comes from its own factory rather than an dagger.internal.Provider; it and the other
        // three are resolved on every get() call.
        FeedInternalGateway gateway = this.gatewayFactory.get();
        CreditClarityCache cache = this.cacheProvider.get();
        ViewBinder analytics = this.analyticsProvider.get();
        ExperimentRegistry repository = this.repositoryProvider.get();
        // A new cache source is built per call from the dependencies resolved just above.
        return new EditorialDetailsCacheSource(okHttpClientProvider, gateway, cache, analytics, repository);
    }
}
