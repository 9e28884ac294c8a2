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

/**
 * Only tracker, experiments and config are stored as plain objects; the other fields keep the
 * types passed in.
 */
public final class AiSearchDependencies {
    public final xw.a_2<AiSearchApiApiService> aiSearchApi;
    public final xw.a_2<SearchCache> cache;
    public final xw.a_2<Scheduler> computeScheduler;
    public final ExperimentsProvider experiments;
    public final Ou.b_2 featureFlags;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<MerchantGateway> merchantGateway;
    /**
     * Despite its name, router holds a Clock; keep that type in mind when wiring.
     */
    public final xw.a_2<Clock> router;
    public final xw.a_2<SessionStore> sessionStore;
    public final TrackerProvider tracker;
    public final ConfigProvider config;

    /**
     * Parameter order differs from field order; ioScheduler and computeScheduler share a type, so
     * swapping them still compiles.
     */
    public AiSearchDependencies(xw.a_2 ioScheduler, xw.a_2 computeScheduler, xw.a_2 aiSearchApi, xw.a_2 router, xw.a_2 cache, TrackerProvider tracker, xw.a_2 merchantGateway, ExperimentsProvider experiments, xw.a_2 sessionStore, Ou.b_2 featureFlags, ConfigProvider config) {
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
