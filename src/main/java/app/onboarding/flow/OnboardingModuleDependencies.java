package app.onboarding.flow;

import app.analytics7.AnalyticsTrackerProvider;

import com.eldarix.android.onboarding.network.OnboardingInternalGateway;
import com.eldarix.feed.api.network.gateway.MerchantGateway;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import provision.ValueProvider;

public final class OnboardingModuleDependencies {

    public final Provider contextProvider;
    public final AnalyticsTrackerProvider eventTracker;
    public final ValueProvider<Scheduler> ioScheduler;
    public final ValueProvider<Scheduler> mainScheduler;
    public final ValueProvider<OnboardingInternalGateway> onboardingGatewayProvider;
    public final ValueProvider<MerchantGateway> merchantGatewayProvider;

    public OnboardingModuleDependencies(
            ValueProvider<MerchantGateway> merchantGatewayProvider,
            Provider contextProvider,
            AnalyticsTrackerProvider eventTracker,
            ValueProvider<OnboardingInternalGateway> onboardingGatewayProvider,
            ValueProvider<Scheduler> ioScheduler,
            ValueProvider<Scheduler> mainScheduler) {
        this.merchantGatewayProvider = merchantGatewayProvider;
        this.contextProvider = contextProvider;
        this.eventTracker = eventTracker;
        this.onboardingGatewayProvider = onboardingGatewayProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
