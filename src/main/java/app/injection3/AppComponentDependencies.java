/*
 * Holds the providers that ScreenFactoryProvider reads on each create, as public final fields set
 * once in the constructor. Field names do not match what the fields hold; for example,
 * analyticsTracker holds an ApplicationSearchProvider. The comments below give the type each get()
 * result is cast to where it is used.
 */
package app.injection3;

import app.valviro.di.SwitchingProvider;

import app.cardpin.envelope.SwitchingEnvelopeFactory;

import app.feed.dealsmall.FeedGatewayProvider;
import app.feed.dealsmall.FeedGatewayAltProvider;
import search2.ApplicationSearchProvider;
import app.credit.ConfigProvider;
import app.evtanix.MerchantCategoriesSource;
import app.featureflags2.ExperimentRegistry;
import app.promotions.PromotionsPlatformGatewayProvider;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppComponentDependencies {
    /**
     * Its get() result is cast to LookupApi.
     */
    public final PromotionsPlatformGatewayProvider configProvider;
    /**
     * Its get() result is cast to NextDealsMallMerchantsSource.
     */
    public final FeedGatewayAltProvider contentProvider;
    /**
     * Its get() result is cast to ValviRoFilterSource.
     */
    public final FeedGatewayProvider cacheProvider;
    /**
     * Its get() result is cast to SearchLabelProvider.
     */
    public final ApplicationSearchProvider analyticsTracker;
    /**
     * Passed as the first Scheduler argument of the view model.
     */
    public final javax.inject.Provider<Scheduler> mainScheduler;
    /**
     * Passed as the second Scheduler argument, right after mainScheduler.
     */
    public final javax.inject.Provider<Scheduler> ioScheduler;
    /**
     * Its get() result is cast to ValviRoTracker.
     */
    public final SwitchingProvider paymentProvider;
    public final javax.inject.Provider<ExperimentRegistry> productProvider;
    /**
     * Its get() result is cast to CreditInfoRepository.
     */
    public final ConfigProvider sessionProvider;
    /**
     * Its get() result is cast to DealsMallMerchantsSource.
     */
    public final SwitchingEnvelopeFactory navigator;
    /**
     * Yields the MerchantCategoriesSource, not a user repository.
     */
    public final javax.inject.Provider<MerchantCategoriesSource> userRepository;

    /**
     * Parameters arrive in a different order from the fields. For example, feedGatewayProvider is
     * stored in cacheProvider and promotionsPlatformGatewayProvider in configProvider. The javax.inject.Provider
     * parameters are raw, so a wrong element type only fails where a get() result is used.
     */
    public AppComponentDependencies(javax.inject.Provider mainScheduler, javax.inject.Provider ioScheduler, javax.inject.Provider userRepository, FeedGatewayProvider feedGatewayProvider, SwitchingEnvelopeFactory switchingEnvelopeFactory, ApplicationSearchProvider applicationSearchProvider, ConfigProvider configProvider, javax.inject.Provider productProvider, FeedGatewayAltProvider feedGatewayAltProvider, SwitchingProvider switchingProvider, PromotionsPlatformGatewayProvider promotionsPlatformGatewayProvider) {
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.userRepository = userRepository;
        this.cacheProvider = feedGatewayProvider;
        this.navigator = switchingEnvelopeFactory;
        this.analyticsTracker = applicationSearchProvider;
        this.sessionProvider = configProvider;
        this.productProvider = productProvider;
        this.contentProvider = feedGatewayAltProvider;
        this.paymentProvider = switchingProvider;
        this.configProvider = promotionsPlatformGatewayProvider;
    }
}
