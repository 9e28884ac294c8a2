/*
 * Holds the providers and factories a shop page needs, each stored in a public final field by the
 * single constructor. Nothing is resolved here: the javax.inject providers are only kept, so every
 * get happens later, in whoever reads the field. Several field names differ from their declared
 * types, for example sectionRepository holds an AnalyticsTrackerProvider and navigator a
 * LocaleResolverRegionProvider. Read each field by its type, not its name.
 */
package app.feed.shop;

import app.di.factories.CardServiceFactory;

import com.eldarix.feed.api.network.collection.IAShopFeedCollection;
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse;

import app.credit.ConfigProvider;

import app.incentives.XOffPathFactory;
import app.incentives.XOffRankedIncentivesApi;

import app.instruments.api.InstrumentsCache;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.analytics.StringListener;

import app.di2.LocaleResolverRegionProvider;

import app.locationsearch.mapping.LocationSearchPathMapper;

import app.performance.PerformanceTracker;

import app.rx.subjects.ValueRelay;

import search2.ApplicationSearchProvider;

import app.valviro.di.ServiceSwitchingProvider;

import app.di.providers2.TokenSessionProvider;

import app.analytics7.AnalyticsTrackerProvider;

import wallet.googlepay.ProviderSelector;

import app.web.nav.WebPathProvider;

public final class ShopPageDependencies {
    /**
     * The twelve javax.inject providers arrive raw and go into typed fields with no check.
     * Swapping two of them still compiles, and the mismatch appears only when a reader calls get
     * and uses the result as the declared type. The second and third raw providers both become
     * Scheduler providers, ioScheduler and mainScheduler, so their order alone decides which
     * scheduler is which.
     */
    public ShopPageDependencies(dagger.internal.Provider dependencyProvider, AnalyticsTrackerProvider analyticsTrackerProvider, TokenSessionProvider tokenSessionProvider, CardServiceFactory cardServiceFactory, javax.inject.Provider provider2, javax.inject.Provider provider22, javax.inject.Provider provider23, javax.inject.Provider provider24, ProviderSelector providerSelector, ServiceSwitchingProvider serviceSwitchingProvider, javax.inject.Provider provider25, ApplicationSearchProvider applicationSearchProvider, javax.inject.Provider provider26, ConfigProvider configProvider, javax.inject.Provider provider27, javax.inject.Provider provider28, javax.inject.Provider provider29, javax.inject.Provider provider210, javax.inject.Provider provider211, javax.inject.Provider provider212, LocaleResolverRegionProvider localeResolverRegionProvider) {
        this.tracker = dependencyProvider;
        this.sectionRepository = analyticsTrackerProvider;
        this.imageLoader = tokenSessionProvider;
        this.feedService = cardServiceFactory;
        this.userProvider = provider2;
        this.ioScheduler = provider22;
        this.mainScheduler = provider23;
        this.sessionProvider = provider24;
        this.locationRepository = providerSelector;
        this.featureFlags = serviceSwitchingProvider;
        this.dealsProvider = provider25;
        this.currencyFormatter = applicationSearchProvider;
        this.localeProvider = provider26;
        this.resourceHelper = configProvider;
        this.collectionProvider = provider27;
        this.incentivesProvider = provider28;
        this.offersProvider = provider29;
        this.incentiveSourceProvider = provider210;
        this.cartProvider = provider211;
        this.bannerProvider = provider212;
        this.navigator = localeResolverRegionProvider;
    }

    /**
     * Raw Dagger provider with no type argument; readers must cast what get returns.
     */
    public final dagger.internal.Provider tracker;
    /**
     * Holds the AnalyticsTrackerProvider, the second constructor argument.
     */
    public final AnalyticsTrackerProvider sectionRepository;
    public final CardServiceFactory feedService;
    /**
     * Holds the LocaleResolverRegionProvider, the last constructor argument.
     */
    public final LocaleResolverRegionProvider navigator;
    /**
     * Holds the TokenSessionProvider, the third constructor argument.
     */
    public final TokenSessionProvider imageLoader;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    /**
     * Holds the ProviderSelector from the wallet package.
     */
    public final ProviderSelector locationRepository;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<Locale> localeProvider;
    /**
     * Provider typed as InstrumentsCache, from the first raw javax.inject argument.
     */
    public final javax.inject.Provider<InstrumentsCache> userProvider;
    public final javax.inject.Provider<WebPathProvider> sessionProvider;
    public final javax.inject.Provider<PerformanceTracker> dealsProvider;
    /**
     * Holds the ApplicationSearchProvider.
     */
    public final ApplicationSearchProvider currencyFormatter;
    public final ConfigProvider resourceHelper;
    public final javax.inject.Provider<StringListener> cartProvider;
    /**
     * Holds the ServiceSwitchingProvider.
     */
    public final ServiceSwitchingProvider featureFlags;
    public final javax.inject.Provider<LocationSearchPathMapper> bannerProvider;
    public final javax.inject.Provider<IAShopFeedCollection> collectionProvider;
    public final javax.inject.Provider<XOffPathFactory> offersProvider;
    public final javax.inject.Provider<XOffRankedIncentivesApi> incentivesProvider;
    /**
     * Provider of a ValueRelay carrying ranked-incentives sources, from the tenth raw provider.
     */
    public final javax.inject.Provider<ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>> incentiveSourceProvider;

}
