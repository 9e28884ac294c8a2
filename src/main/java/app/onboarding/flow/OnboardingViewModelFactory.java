/*
 * Dagger provider that assembles an OnboardingFlow from fifteen injected sources plus a new
 * UiResources. Each get call pulls one value from every source and casts the untyped ones to the
 * types the OnboardingFlow constructor expects. Every call therefore builds a new flow with
 * freshly obtained dependencies, unless a source itself returns a shared object.
 */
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


import ui.resources.UiResources;

import wallet.googlepay.ProviderSelector;

public final class OnboardingViewModelFactory implements Provider {
    public final LocaleResolverRegionProvider localeResolverRegionProvider;
    public final Provider<ExperimentRegistry> experimentRegistryProvider;
    public final Provider<PerformanceTracker> pageStateProvider;
    public final Provider<AuthPublicApiService> authApiServiceProvider;
    public final Provider<OnboardingNavigator> navigatorProvider;
    public final Provider<ValueRelay<String>> valueRelayProvider;
    public final Provider<DevicePrintSource> devicePrintSourceProvider;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * Its value is cast to PfResultHandler in get and becomes the flow's third argument.
     */
    public final StateFactory localeProvider;
    public final ViewModelFactory sessionProvider;
    /**
     * Its value is cast to String in get and passed as the flow's string argument.
     */
    public final ProviderSelector stringProvider;
    /**
     * A Factory whose value becomes the flow's PfLoginFlowFactory.
     */
    public final Factory eventsProvider;
    /**
     * Untyped. In get its value is cast to LocaleProvider and becomes the flow's first argument.
     */
    public final Provider stateProvider;
    /**
     * Untyped. Its value is cast to CombinedAnalyticsTracker in get.
     */
    public final Provider analyticsProvider;

    /**
     * Parameters are in the same order as the OnboardingFlow arguments built in get, which only
     * inserts a new UiResources after the session.
     */
    public OnboardingViewModelFactory(
            Provider stateProvider,
            Factory eventsProvider,
            StateFactory localeProvider,
            Provider<PerformanceTracker> pageStateProvider,
            Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler,
            ViewModelFactory sessionProvider,
            Provider<OnboardingNavigator> navigatorProvider,
            Provider<ExperimentRegistry> experimentRegistryProvider,
            ProviderSelector stringProvider,
            Provider<AuthPublicApiService> authApiServiceProvider,
            Provider analyticsProvider,
            LocaleResolverRegionProvider localeResolverRegionProvider,
            Provider<ValueRelay<String>> valueRelayProvider,
            Provider<DevicePrintSource> devicePrintSourceProvider) {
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
        // Each unchecked cast throws ClassCastException here if a source yields another type. A
        // wrong binding therefore surfaces when a flow is first requested, not when this factory
        // is constructed.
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
