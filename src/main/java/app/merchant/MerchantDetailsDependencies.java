/*
 * Holds the twenty-one providers the merchant details feature draws on. They are set once in the
 * constructor and exposed as public final fields, and this class resolves none of them itself.
 * They come in three forms: javax.inject.Provider fields typed by element, one
 * dagger.internal.Provider, and concrete provider or factory classes kept under their own types.
 * Any consumer that reads a field must call get on it to obtain the dependency.
 */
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

public final class MerchantDetailsDependencies {
    /**
     * Each javax.inject.Provider field has an element type, but it is filled from a raw parameter,
     * so the element type is first checked when a reader's get result is used.
     */
    public final javax.inject.Provider<AuthPublicGateway> authProvider;
    public final javax.inject.Provider<DevicePrintSource> clientProvider;
    /**
     * Concrete provider classes such as this one are stored under their own types. Readers get
     * whatever their get method returns, with no element type on the field to guide a cast.
     */
    public final ConfigProvider configProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final ProviderSelector creditLinkStateProvider;
    public final ListStateProvider crossSellStateFactoryProvider;
    public final javax.inject.Provider<XOffPathFactory> crossSellXoffProvider;
    /**
     * The only dagger.internal.Provider field. Like its constructor parameter, it carries no
     * element type, so whoever reads it chooses the cast.
     */
    public final dagger.internal.Provider dependencyProvider;
    public final AnalyticsTrackerProvider directCheckoutRouterAdapterProvider;
    public final GuaranteeEntryProvider guaranteeEntryProvider;
    public final IncentivesPublicGatewayImpl_Factory incentivesGatewayProvider;
    public final StateFactory elevateOnboardingManagerProvider;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
    public final AnalyticsTrackerFactory garnishmentsRouterProvider;
    public final PromotionsPlatformGatewayProvider identityProvider;
    /**
     * This and mainSchedulerProvider have the same element type, so only the field name tells a
     * reader which scheduler it holds.
     */
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Locale> localeProvider;
    public final javax.inject.Provider<User2> loginStateProvider;
    public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<PerformanceTracker> sourceProvider;

    /**
     * The parameter order differs from the field order, so callers must follow this signature. The
     * javax.inject.Provider parameters are raw types, so a provider passed in the wrong slot still compiles. A
     * mismatched element type then shows up only as ClassCastException when its value is used.
     * ioSchedulerProvider and mainSchedulerProvider are adjacent and share a type, so their order
     * must be kept.
     */
    public MerchantDetailsDependencies(javax.inject.Provider merchantGatewayProvider, dagger.internal.Provider dependencyProvider, AnalyticsTrackerFactory garnishmentsRouterProvider, AnalyticsTrackerProvider directCheckoutRouterAdapterProvider, GuaranteeEntryProvider guaranteeEntryProvider, StateFactory elevateOnboardingManagerProvider, javax.inject.Provider experimentRegistryProvider, ConfigProvider configProvider, javax.inject.Provider authProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider mainSchedulerProvider, javax.inject.Provider contextProvider, ProviderSelector creditLinkStateProvider, javax.inject.Provider clientProvider, IncentivesPublicGatewayImpl_Factory incentivesGatewayProvider, javax.inject.Provider loginStateProvider, javax.inject.Provider localeProvider, javax.inject.Provider crossSellXoffProvider, javax.inject.Provider sourceProvider, PromotionsPlatformGatewayProvider identityProvider, ListStateProvider crossSellStateFactoryProvider) {
        // Each parameter is assigned to the field with the same name, in parameter order rather
        // than declaration order, so adding a dependency needs a new parameter, field and
        // assignment together.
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
        // After this line every field is set, and no field is reassigned, because all are final.
        this.crossSellStateFactoryProvider = crossSellStateFactoryProvider;
    }
}
