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

/**
 * Holds the providers that ScreenFactoryProvider reads on every create call; nothing is resolved
 * here.
 */
public final class AppComponentDependencies {
    public final PromotionsPlatformGatewayProvider configProvider;
    public final FeedGatewayAltProvider contentProvider;
    public final FeedGatewayProvider cacheProvider;
    public final ApplicationSearchProvider analyticsTracker;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<Scheduler> ioScheduler;
    public final SwitchingProvider paymentProvider;
    public final xw.a_2<ExperimentRegistry> productProvider;
    public final ConfigProvider sessionProvider;
    public final SwitchingEnvelopeFactory navigator;
    public final xw.a_2<MerchantCategoriesSource> userRepository;

    /**
     * Parameters arrive in a different order from the fields. For example, feedGatewayProvider is
     * stored in cacheProvider and promotionsPlatformGatewayProvider in configProvider. The xw.a_2
     * parameters are raw, so a wrong element type only fails where a get() result is used.
     */
    public AppComponentDependencies(xw.a_2 mainScheduler, xw.a_2 ioScheduler, xw.a_2 userRepository, FeedGatewayProvider feedGatewayProvider, SwitchingEnvelopeFactory switchingEnvelopeFactory, ApplicationSearchProvider applicationSearchProvider, ConfigProvider configProvider, xw.a_2 productProvider, FeedGatewayAltProvider feedGatewayAltProvider, SwitchingProvider switchingProvider, PromotionsPlatformGatewayProvider promotionsPlatformGatewayProvider) {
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
