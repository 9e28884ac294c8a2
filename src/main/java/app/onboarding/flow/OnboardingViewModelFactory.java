package app.onboarding.flow;

import analytics.CombinedAnalyticsTracker;

import app.di2.LocaleResolverRegionProvider;
import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;
import app.rx.subjects.ValueRelay;
import app.verify.PfLoginFlowFactory;

import com.eldarix.auth.network.api.service.AuthPublicApiService;

import device.blackbox.DevicePrintSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import onboarding.nav.OnboardingNavigator;

import provision.ValueProvider;

import ui.resources.UiResources;

import wallet.googlepay.ProviderSelector;

public final class OnboardingViewModelFactory implements Provider {
    public final LocaleResolverRegionProvider localeResolverRegionProvider;
    public final ValueProvider<ExperimentRegistry> experimentRegistryProvider;
    public final ValueProvider<PerformanceTracker> pageStateProvider;
    public final ValueProvider<AuthPublicApiService> authApiServiceProvider;
    public final ValueProvider<OnboardingNavigator> navigatorProvider;
    public final ValueProvider<ValueRelay<String>> valueRelayProvider;
    public final ValueProvider<DevicePrintSource> devicePrintSourceProvider;
    public final ValueProvider<Scheduler> ioScheduler;
    public final ValueProvider<Scheduler> mainScheduler;
    public final StateFactory localeProvider;
    public final ViewModelFactory sessionProvider;
    public final ProviderSelector stringProvider;
    public final Factory eventsProvider;
    public final Provider stateProvider;
    public final Provider analyticsProvider;

    public OnboardingViewModelFactory(
            Provider stateProvider,
            Factory eventsProvider,
            StateFactory localeProvider,
            ValueProvider<PerformanceTracker> pageStateProvider,
            ValueProvider<Scheduler> ioScheduler,
            ValueProvider<Scheduler> mainScheduler,
            ViewModelFactory sessionProvider,
            ValueProvider<OnboardingNavigator> navigatorProvider,
            ValueProvider<ExperimentRegistry> experimentRegistryProvider,
            ProviderSelector stringProvider,
            ValueProvider<AuthPublicApiService> authApiServiceProvider,
            Provider analyticsProvider,
            LocaleResolverRegionProvider localeResolverRegionProvider,
            ValueProvider<ValueRelay<String>> valueRelayProvider,
            ValueProvider<DevicePrintSource> devicePrintSourceProvider) {
        this.localeResolverRegionProvider = localeResolverRegionProvider;
        this.stateProvider = stateProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
        this.eventsProvider = eventsProvider;
        this.pageStateProvider = pageStateProvider;
        this.authApiServiceProvider = authApiServiceProvider;
        this.localeProvider = localeProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.stringProvider = stringProvider;
        this.navigatorProvider = navigatorProvider;
        this.valueRelayProvider = valueRelayProvider;
        this.devicePrintSourceProvider = devicePrintSourceProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final Object get() {
        return new OnboardingFlow(
            (LocaleProvider) stateProvider.get(),
            (PfLoginFlowFactory) eventsProvider.get(),
            (PfResultHandler) localeProvider.get(),
            pageStateProvider.get(),
            ioScheduler.get(),
            mainScheduler.get(),
            (OnboardingSession) sessionProvider.get(),
            new UiResources(),
            navigatorProvider.get(),
            experimentRegistryProvider.get(),
            (String) stringProvider.get(),
            authApiServiceProvider.get(),
            (CombinedAnalyticsTracker) analyticsProvider.get(),
            (OnboardingSlideSource) localeResolverRegionProvider.get(),
            valueRelayProvider.get(),
            devicePrintSourceProvider.get()
        );
    }
}
