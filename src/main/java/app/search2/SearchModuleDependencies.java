/*
 * Holds one provider per dependency of the universal search presenter, each set once in the
 * constructor and exposed as a public final field. Nothing is resolved here: every field keeps the
 * provider itself, and getting a value from it is left to whoever reads the field.
 */
package app.search2;

import app.featureflags2.ExperimentRegistry;
import app.performance.PerformanceTracker;
import app.user2.User2;

import com.eldarix.shopping.network.api.SearchV2Gateway;
import com.eldarix.shopping.network.search.suggestions.SearchGateway;
import com.eldarix.shopping.search.network.generated.SearchApiService;

import dagger.internal.Provider;

import datetime.Clock;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * What the universal search presenter is built from. The tracker, the search tracker, the recent
 * searches and the credit info come through raw providers; the presenter factory casts them.
 */
public final class SearchModuleDependencies {

    public final Provider<Scheduler> uiScheduler;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<SearchGateway> searchGateway;
    public final Provider<SearchV2Gateway> searchGatewayV2;
    /**
     * trackingGateway, searchTracker, recentSearchSource and creditInfoRepository are raw
     * providers, so their get() yields Object and the compiler won't catch one being passed in
     * another's place.
     */
    public final Provider trackingGateway;
    public final Provider<ExperimentRegistry> registry;
    public final Provider<Clock> clock;
    public final Provider<Locale> locale;
    public final Provider searchTracker;
    public final Provider<SearchApiService> searchApi;
    public final Provider recentSearchSource;
    public final Provider<PerformanceTracker> performanceTracker;
    public final Provider creditInfoRepository;
    public final Provider<User2> user;

    /**
     * Arguments are stored as given, without null checks; uiScheduler and ioScheduler share a
     * type, so swapping them at a call site still compiles and would swap the two schedulers.
     */
    public SearchModuleDependencies(Provider<Scheduler> uiScheduler, Provider<Scheduler> ioScheduler,
            Provider<SearchGateway> searchGateway, Provider<SearchV2Gateway> searchGatewayV2,
            Provider trackingGateway, Provider<ExperimentRegistry> registry, Provider<Clock> clock,
            Provider<Locale> locale, Provider searchTracker, Provider<SearchApiService> searchApi,
            Provider recentSearchSource, Provider<PerformanceTracker> performanceTracker,
            Provider creditInfoRepository, Provider<User2> user) {
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.searchGateway = searchGateway;
        this.searchGatewayV2 = searchGatewayV2;
        this.trackingGateway = trackingGateway;
        this.registry = registry;
        this.clock = clock;
        this.locale = locale;
        this.searchTracker = searchTracker;
        this.searchApi = searchApi;
        this.recentSearchSource = recentSearchSource;
        this.performanceTracker = performanceTracker;
        this.creditInfoRepository = creditInfoRepository;
        this.user = user;
    }
}
