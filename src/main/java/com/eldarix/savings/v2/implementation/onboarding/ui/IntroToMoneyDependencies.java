package com.eldarix.savings.v2.implementation.onboarding.ui;

import envelope.EnvelopeProvider;
import app.savings.data.MetadataSource;
import app.performance.PerformanceTracker;
import app.di.providers.TrackingUseCaseFactory;
import app.di.providers.UpdatePelvoFenEligibilityUseCaseFactory;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Providers used by IntroToMoneyPresenterFactory; nothing is fetched until a view model is
 * created. The factory casts repository to EnvelopePathFactory, configuration to AnalyticsEvents
 * and experimentConfig to CompletableSupplier. eligibilityProvider yields a PerformanceTracker.
 */
public final class IntroToMoneyDependencies {
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<MetadataSource> sessionProvider;
    public final EnvelopeProvider repository;
    public final TrackingUseCaseFactory configuration;
    public final xw.a_2<ConsumerSavingsApiService> apiService;
    public final Ou.b_2 analyticsProvider;
    public final xw.a_2<SavingsGateway> gatewayProvider;
    public final UpdatePelvoFenEligibilityUseCaseFactory experimentConfig;
    public final xw.a_2<PerformanceTracker> eligibilityProvider;

    /**
     * Constructor order matches field order. ioScheduler and mainScheduler share a type, so
     * swapped arguments still compile.
     */
    public IntroToMoneyDependencies(
            xw.a_2<Scheduler> ioScheduler,
            xw.a_2<Scheduler> mainScheduler,
            xw.a_2<MetadataSource> sessionProvider,
            EnvelopeProvider repository,
            TrackingUseCaseFactory configuration,
            xw.a_2<ConsumerSavingsApiService> apiService,
            Ou.b_2 analyticsProvider,
            xw.a_2<SavingsGateway> gatewayProvider,
            UpdatePelvoFenEligibilityUseCaseFactory experimentConfig,
            xw.a_2<PerformanceTracker> eligibilityProvider) {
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
