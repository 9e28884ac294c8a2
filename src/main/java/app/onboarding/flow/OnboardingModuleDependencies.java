/*
 * Bundles the providers the onboarding module needs into one immutable holder: context, analytics
 * tracker, onboarding and merchant gateways, and the IO and main schedulers. The holder only
 * stores these providers and never calls them.
 */
package app.onboarding.flow;

import app.analytics7.AnalyticsTrackerProvider;

import com.eldarix.android.onboarding.network.OnboardingInternalGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;


public final class OnboardingModuleDependencies {

    /**
     * A raw Provider, so callers must cast what it returns.
     */
    public final Provider contextProvider;
    public final AnalyticsTrackerProvider eventTracker;
    /**
     * Stored as providers, so each scheduler is obtained only when a consumer calls get.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<OnboardingInternalGateway> onboardingGatewayProvider;
    public final Provider<MerchantGateway> merchantGatewayProvider;

    /**
     * The parameter order differs from the field order, with the merchant gateway first.
     * Positional callers must follow this signature.
     */
    public OnboardingModuleDependencies(
            Provider<MerchantGateway> merchantGatewayProvider,
            Provider contextProvider,
            AnalyticsTrackerProvider eventTracker,
            Provider<OnboardingInternalGateway> onboardingGatewayProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.contextProvider = contextProvider;
        this.eventTracker = eventTracker;
        this.onboardingGatewayProvider = onboardingGatewayProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
