package app.merchant;

import android.content.Context;

import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.incentives.network.gateway.IncentivesPublicGatewayImpl_Factory;

import app.analytics4.AnalyticsTrackerFactory;
import app.credit.ConfigProvider;
import app.featureflags2.ExperimentRegistry;
import app.fulfillment.ListStateProvider;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.incentives.XOffPathFactory;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;
import app.promotions.PromotionsPlatformGatewayProvider;
import app.user2.User2;
import device.blackbox.DevicePrintSource;
import app.analytics7.AnalyticsTrackerProvider;
import wallet.googlepay.ProviderSelector;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

/**
 * Holds the providers for the merchant details screen. Every field is final and is set once in the
 * constructor.
 */
public final class MerchantDetailsDependencies {
    public final xw.a_2<AuthPublicGateway> authProvider;
    public final xw.a_2<DevicePrintSource> clientProvider;
    public final ConfigProvider configProvider;
    public final xw.a_2<Context> contextProvider;
    public final ProviderSelector creditLinkStateProvider;
    public final ListStateProvider crossSellStateFactoryProvider;
    public final xw.a_2<XOffPathFactory> crossSellXoffProvider;
    public final Ou.b_2 dependencyProvider;
    public final AnalyticsTrackerProvider directCheckoutRouterAdapterProvider;
    public final GuaranteeEntryProvider guaranteeEntryProvider;
    public final IncentivesPublicGatewayImpl_Factory incentivesGatewayProvider;
    public final StateFactory elevateOnboardingManagerProvider;
    public final xw.a_2<ExperimentRegistry> experimentRegistryProvider;
    public final AnalyticsTrackerFactory garnishmentsRouterProvider;
    public final PromotionsPlatformGatewayProvider identityProvider;
    public final xw.a_2<Scheduler> ioSchedulerProvider;
    public final xw.a_2<Locale> localeProvider;
    public final xw.a_2<User2> loginStateProvider;
    public final xw.a_2<MerchantGateway> merchantGatewayProvider;
    public final xw.a_2<Scheduler> mainSchedulerProvider;
    public final xw.a_2<PerformanceTracker> sourceProvider;

    /**
     * The parameter order differs from the field order, so callers must follow this signature. The
     * xw.a_2 parameters are raw types, so a provider passed in the wrong slot still compiles. A
     * mismatched element type then shows up only as ClassCastException when its value is used.
     * ioSchedulerProvider and mainSchedulerProvider are adjacent and share a type, so their order
     * must be kept.
     */
    public MerchantDetailsDependencies(xw.a_2 merchantGatewayProvider, Ou.b_2 dependencyProvider, AnalyticsTrackerFactory garnishmentsRouterProvider, AnalyticsTrackerProvider directCheckoutRouterAdapterProvider, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory elevateOnboardingManagerProvider, xw.a_2 experimentRegistryProvider, ConfigProvider configProvider, xw.a_2 authProvider, xw.a_2 ioSchedulerProvider, xw.a_2 mainSchedulerProvider, xw.a_2 contextProvider, ProviderSelector creditLinkStateProvider, xw.a_2 clientProvider, IncentivesPublicGatewayImpl_Factory incentivesGatewayProvider, xw.a_2 loginStateProvider, xw.a_2 localeProvider, xw.a_2 crossSellXoffProvider, xw.a_2 sourceProvider, PromotionsPlatformGatewayProvider identityProvider, ListStateProvider crossSellStateFactoryProvider) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.dependencyProvider = dependencyProvider;
        this.garnishmentsRouterProvider = garnishmentsRouterProvider;
        this.directCheckoutRouterAdapterProvider = directCheckoutRouterAdapterProvider;
        this.guaranteeEntryProvider = guaranteeEntryProvider;
        this.elevateOnboardingManagerProvider = elevateOnboardingManagerProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.configProvider = configProvider;
        this.authProvider = authProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.contextProvider = contextProvider;
        this.creditLinkStateProvider = creditLinkStateProvider;
        this.clientProvider = clientProvider;
        this.incentivesGatewayProvider = incentivesGatewayProvider;
        this.loginStateProvider = loginStateProvider;
        this.localeProvider = localeProvider;
        this.crossSellXoffProvider = crossSellXoffProvider;
        this.sourceProvider = sourceProvider;
        this.identityProvider = identityProvider;
        this.crossSellStateFactoryProvider = crossSellStateFactoryProvider;
    }
}
