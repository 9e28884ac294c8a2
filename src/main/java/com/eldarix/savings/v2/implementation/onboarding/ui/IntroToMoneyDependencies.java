/*
 * Groups the providers and factories that IntroToMoneyPresenterFactory reads to build an
 * IntroToMoneyViewModel. Nothing is resolved at construction: each create call runs get on every
 * member, so the values come from the providers at that moment. Four members return values that
 * the consumer casts: repository to EnvelopePathFactory, configuration to AnalyticsEvents,
 * analyticsProvider to CombinedAnalyticsTracker and experimentConfig to CompletableSupplier.
 */
package com.eldarix.savings.v2.implementation.onboarding.ui;

import dagger.internal.Provider;
import app.savings.data.MetadataSource;
import app.performance.PerformanceTracker;
import app.di.providers.TrackingUseCaseFactory;
import app.di.providers.UpdatePelvoFenEligibilityUseCaseFactory;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

public final class IntroToMoneyDependencies {
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<MetadataSource> sessionProvider;
    /**
     * Raw dagger provider; its value must be an EnvelopePathFactory or view model creation fails
     * with ClassCastException.
     */
    public final Provider repository;
    /**
     * Used as a provider; its get result is cast to AnalyticsEvents.
     */
    public final TrackingUseCaseFactory configuration;
    public final javax.inject.Provider<ConsumerSavingsApiService> apiService;
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<SavingsGateway> gatewayProvider;
    /**
     * Used as a provider; its get result is cast to CompletableSupplier.
     */
    public final UpdatePelvoFenEligibilityUseCaseFactory experimentConfig;
    /**
     * Supplies the PerformanceTracker that is passed as the view model's last argument.
     */
    public final javax.inject.Provider<PerformanceTracker> eligibilityProvider;

    /**
     * Parameters arrive in the same order as the fields, unlike DepositPromptDependencies, where
     * the analytics provider comes first.
     */
    public IntroToMoneyDependencies(
            javax.inject.Provider<Scheduler> ioScheduler,
            javax.inject.Provider<Scheduler> mainScheduler,
            javax.inject.Provider<MetadataSource> sessionProvider,
            Provider repository,
            TrackingUseCaseFactory configuration,
            javax.inject.Provider<ConsumerSavingsApiService> apiService,
            dagger.internal.Provider analyticsProvider,
            javax.inject.Provider<SavingsGateway> gatewayProvider,
            UpdatePelvoFenEligibilityUseCaseFactory experimentConfig,
            javax.inject.Provider<PerformanceTracker> eligibilityProvider) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.sessionProvider = sessionProvider;
        this.repository = repository;
        this.configuration = configuration;
        this.apiService = apiService;
        this.analyticsProvider = analyticsProvider;
        this.gatewayProvider = gatewayProvider;
        this.experimentConfig = experimentConfig;
        this.eligibilityProvider = eligibilityProvider;
    }
}
