/*
 * Bundles the providers that DepositWithdrawInteractorFactoryImpl reads to build a form presenter,
 * so one module instance can serve many create calls. Typed providers are read directly. The
 * values from analyticsProvider and repositoryProviderFactory come back untyped, and the factory
 * casts them to CombinedAnalyticsTracker and DepositWithdrawApi.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;

import com.eldarix.savings.api.network.gateway.SavingsGateway;

import depositwithdraw.RepositoryProviderFactory;

import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.FenreRelHandler;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.performance.PerformanceTracker;

import permissions.ActivityResult;

import app.rx.subjects.EventRelay;

import app.user2.User2;

/**
 * Holds providers only and resolves nothing here, so every value is fetched when
 * DepositWithdrawInteractorFactoryImpl.create runs. Field names do not describe their types:
 * formatter supplies a FenreRelHandler and errorReporterProvider a User2.
 */
public final class DepositWithdrawComponentModule {
    public final javax.inject.Provider<User2> errorReporterProvider;
    public final javax.inject.Provider<EventRelay<ActivityResult>> eventLoggerProvider;
    public final javax.inject.Provider<Context> context;
    /**
     * Raw provider whose get returns Object. Binding any type other than CombinedAnalyticsTracker
     * still compiles, but fails with ClassCastException when a presenter is built.
     */
    public final dagger.internal.Provider analyticsProvider;
    public final javax.inject.Provider<EligibleInstrumentsSource> configProvider;
    public final javax.inject.Provider<FenreRelHandler> formatter;
    /**
     * Supplies a PerformanceTracker, which the factory passes to the presenter right after the
     * analytics tracker.
     */
    public final javax.inject.Provider<PerformanceTracker> depositWithdrawRepository;
    /**
     * Held as the factory object itself and queried through get, whose result is cast to
     * DepositWithdrawApi at create time.
     */
    public final RepositoryProviderFactory repositoryProviderFactory;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<Locale> locale;
    public final javax.inject.Provider<SavingsGateway> gateway;

    /**
     * Parameter order differs from field order, so callers follow this signature. ioScheduler and
     * mainScheduler share a type, so swapping them at a call site still compiles and only changes
     * which scheduler fills which presenter slot.
     */
    public DepositWithdrawComponentModule(javax.inject.Provider<Scheduler> ioScheduler, javax.inject.Provider<Scheduler> mainScheduler, RepositoryProviderFactory repositoryProviderFactory, javax.inject.Provider<Context> context, javax.inject.Provider<Locale> locale, dagger.internal.Provider analyticsProvider, javax.inject.Provider<PerformanceTracker> depositWithdrawRepository, javax.inject.Provider<FenreRelHandler> formatter, javax.inject.Provider<SavingsGateway> gateway, javax.inject.Provider<EligibleInstrumentsSource> configProvider, javax.inject.Provider<EventRelay<ActivityResult>> eventLoggerProvider, javax.inject.Provider<User2> errorReporterProvider) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.repositoryProviderFactory = repositoryProviderFactory;
        this.context = context;
        this.locale = locale;
        this.analyticsProvider = analyticsProvider;
        this.depositWithdrawRepository = depositWithdrawRepository;
        this.formatter = formatter;
        this.gateway = gateway;
        this.configProvider = configProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.errorReporterProvider = errorReporterProvider;
    }
}
