/*
 * Bundles the services an AI search feature needs into one holder whose fields cannot be
 * reassigned. Most entries are Providers, so each service is resolved only when a consumer calls
 * get(). Experiments, tracker and config are held as already resolved objects.
 */
package aisearch;

import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.shopping.aisearch.network.generated.AiSearchApiApiService;

import app.credit.ConfigProvider;

import datetime.Clock;

import experiments.ExperimentsProvider;

import io.reactivex.rxjava3.core.Scheduler;

import session.SessionStore;

import storage.SearchCache;

import tracking.TrackerProvider;

public final class AiSearchDependencies {
    public final javax.inject.Provider<AiSearchApiApiService> aiSearchApi;
    public final javax.inject.Provider<SearchCache> cache;
    public final javax.inject.Provider<Scheduler> computeScheduler;
    public final ExperimentsProvider experiments;
    /**
     * featureFlags stays a raw dagger.internal.Provider, so callers must cast whatever it returns.
     */
    public final dagger.internal.Provider featureFlags;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<MerchantGateway> merchantGateway;
    public final javax.inject.Provider<Clock> router;
    public final javax.inject.Provider<SessionStore> sessionStore;
    public final TrackerProvider tracker;
    public final ConfigProvider config;

    /**
     * The parameters are raw Providers while the fields are typed, so the assignments compile
     * unchecked. A provider that yields the wrong type fails only later, with a ClassCastException
     * at the consumer's get().
     */
    public AiSearchDependencies(javax.inject.Provider ioScheduler, javax.inject.Provider computeScheduler, javax.inject.Provider aiSearchApi, javax.inject.Provider router, javax.inject.Provider cache, TrackerProvider tracker, javax.inject.Provider merchantGateway, ExperimentsProvider experiments, javax.inject.Provider sessionStore, dagger.internal.Provider featureFlags, ConfigProvider config) {
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.aiSearchApi = aiSearchApi;
        this.router = router;
        this.cache = cache;
        this.tracker = tracker;
        this.merchantGateway = merchantGateway;
        this.experiments = experiments;
        this.sessionStore = sessionStore;
        this.featureFlags = featureFlags;
        this.config = config;
    }
}
