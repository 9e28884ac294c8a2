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

/**
 * Holds the shop page providers exactly as received. Nothing is resolved or called here.
 */
public final class ShopPageDependencies {
    public ShopPageDependencies(Ou.b_2 dependencyProvider, AnalyticsTrackerProvider analyticsTrackerProvider, TokenSessionProvider tokenSessionProvider, CardServiceFactory cardServiceFactory, xw.a_2 provider2, xw.a_2 provider22, xw.a_2 provider23, xw.a_2 provider24, ProviderSelector providerSelector, ServiceSwitchingProvider serviceSwitchingProvider, xw.a_2 provider25, ApplicationSearchProvider applicationSearchProvider, xw.a_2 provider26, ConfigProvider configProvider, xw.a_2 provider27, xw.a_2 provider28, xw.a_2 provider29, xw.a_2 provider210, xw.a_2 provider211, xw.a_2 provider212, LocaleResolverRegionProvider localeResolverRegionProvider) {
        // Each argument is stored in parameter order. A field's declared type, not its name, tells
        // what it holds: navigator is a LocaleResolverRegionProvider and featureFlags a
        // ServiceSwitchingProvider.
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
     * tracker is the only field with a two-letter provider type. Every other field keeps the exact
     * type given in the constructor.
     */
    public final Ou.b_2 tracker;
    public final AnalyticsTrackerProvider sectionRepository;
    public final CardServiceFactory feedService;
    public final LocaleResolverRegionProvider navigator;
    public final TokenSessionProvider imageLoader;
    public final xw.a_2<Scheduler> ioScheduler;
    public final ProviderSelector locationRepository;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<Locale> localeProvider;
    public final xw.a_2<InstrumentsCache> userProvider;
    public final xw.a_2<WebPathProvider> sessionProvider;
    public final xw.a_2<PerformanceTracker> dealsProvider;
    public final ApplicationSearchProvider currencyFormatter;
    public final ConfigProvider resourceHelper;
    public final xw.a_2<StringListener> cartProvider;
    public final ServiceSwitchingProvider featureFlags;
    public final xw.a_2<LocationSearchPathMapper> bannerProvider;
    public final xw.a_2<IAShopFeedCollection> collectionProvider;
    public final xw.a_2<XOffPathFactory> offersProvider;
    public final xw.a_2<XOffRankedIncentivesApi> incentivesProvider;
    public final xw.a_2<ValueRelay<GardaRoRankedIncentivesResponse.GardaRoRankedIncentivesSource>> incentiveSourceProvider;

}
