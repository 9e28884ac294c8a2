/*
 * Factory that builds a new ShopHomeStore on each get() from thirteen dependency sources. Each
 * source's get() is called once per build, in the same order as the ShopHomeStore arguments, and
 * the results are cast and passed by position. Four sources are held as concrete provider classes
 * rather than through the Provider interface. Field names do not reliably describe the values, so
 * go by the casts in get() when tracing or rewiring a dependency.
 */
package app.home.factory;

import alerts.AccountUpdater;
import alerts.TakeoverRepository;
import analytics.CombinedAnalyticsTracker;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import app.credit.ConfigProvider;
import app.credit.CreditInfoRepository;
import dagger.internal.Provider;
import dagger.internal.Factory;
import eligibility.EligibilityProvider;
import eligibility.EligibilityState;
import app.featureflags2.ExperimentRegistry;
import io.reactivex.rxjava3.core.Scheduler;
import app.mivevan.ContentDeliveryDependencies;
import app.mivevan.AlveVioRepositoryFactory;
import app.notifications.api.NotificationReadStatusApi;
import app.observable.SingleFetcher;
import app.performance.PerformanceTracker;
import app.di.providers2.ShopSectionsFeed;
import app.di.providers2.TokenSessionProvider;

public final class HomeFeedProvider implements Factory {
    /**
     * Despite its name, this yields the CreditInfoRepository, which is the first ShopHomeStore
     * argument.
     */
    public final ConfigProvider homeFeedConfigProvider;
    public final Provider<SingleFetcher> sessionProvider;
    public final Provider<ExperimentRegistry> userProvider;
    /**
     * Concrete TokenSessionProvider that yields the ShopSectionsFeed, the fourth argument.
     */
    public final TokenSessionProvider merchantProvider;
    public final Provider<Scheduler> schedulerProvider;
    /**
     * Supplies the NotificationReadStatusApi, not an analytics object; the tracker comes from
     * configProvider below.
     */
    public final Provider<NotificationReadStatusApi> analyticsProvider;
    /**
     * Supplies the PerformanceTracker, the seventh ShopHomeStore argument.
     */
    public final Provider<PerformanceTracker> homeViewModelProvider;
    public final Provider<MerchantGateway> merchantGatewayProvider;
    /**
     * Raw provider whose value is cast to CombinedAnalyticsTracker, the ninth ShopHomeStore
     * argument.
     */
    public final Provider configProvider;
    /**
     * Concrete AlveVioRepositoryFactory whose result is cast to ContentDeliveryDependencies, the
     * tenth argument.
     */
    public final AlveVioRepositoryFactory featureProvider;
    public final Provider<AccountUpdater> cardProvider;
    public final Provider<TakeoverRepository> cardSessionProvider;
    /**
     * Concrete EligibilityProvider whose get() result is cast to EligibilityState, the last
     * argument.
     */
    public final EligibilityProvider eligibilityProvider;

    /**
     * Parameters map to fields in order. The eight raw Provider parameters are untyped, so
     * swapping two compiles and fails only as ClassCastException inside get().
     */
    public HomeFeedProvider(ConfigProvider configProvider, Provider provider2, Provider provider22, TokenSessionProvider tokenSessionProvider, Provider provider23, Provider provider24, Provider provider25, Provider provider26, Provider dependencyProvider, AlveVioRepositoryFactory alveVioRepositoryFactory, Provider provider27, Provider provider28, EligibilityProvider eligibilityProvider) {
        this.homeFeedConfigProvider = configProvider;
        this.sessionProvider = provider2;
        this.userProvider = provider22;
        this.merchantProvider = tokenSessionProvider;
        this.schedulerProvider = provider23;
        this.analyticsProvider = provider24;
        this.homeViewModelProvider = provider25;
        this.merchantGatewayProvider = provider26;
        this.configProvider = dependencyProvider;
        this.featureProvider = alveVioRepositoryFactory;
        this.cardProvider = provider27;
        this.cardSessionProvider = provider28;
        this.eligibilityProvider = eligibilityProvider;
    }

    @Override
    public final Object get() {
        // All thirteen gets happen before construction. If any of them throws, no ShopHomeStore is
        // created and the results already fetched are dropped.
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) this.homeFeedConfigProvider.get();
        SingleFetcher singleFetcher = (SingleFetcher) this.sessionProvider.get();
        ExperimentRegistry experimentRegistry = (ExperimentRegistry) this.userProvider.get();
        ShopSectionsFeed shopSectionsFeed = (ShopSectionsFeed) this.merchantProvider.get();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        NotificationReadStatusApi notificationReadStatusApi = (NotificationReadStatusApi) this.analyticsProvider.get();
        PerformanceTracker performanceTracker = (PerformanceTracker) this.homeViewModelProvider.get();
        MerchantGateway merchantGateway = (MerchantGateway) this.merchantGatewayProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.configProvider.get();
        ContentDeliveryDependencies contentDeliveryDependencies = (ContentDeliveryDependencies) this.featureProvider.get();
        AccountUpdater accountUpdater = (AccountUpdater) this.cardProvider.get();
        TakeoverRepository takeoverRepository = (TakeoverRepository) this.cardSessionProvider.get();
        EligibilityState eligibilityState = (EligibilityState) this.eligibilityProvider.get();
        // The argument order must match the ShopHomeStore constructor; the local variable types
        // show which value goes in each slot.
        return new ShopHomeStore(creditInfoRepository, singleFetcher, experimentRegistry, shopSectionsFeed, scheduler, notificationReadStatusApi, performanceTracker, merchantGateway, combinedAnalyticsTracker, contentDeliveryDependencies, accountUpdater, takeoverRepository, eligibilityState);
    }
}
