package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;

import com.eldarix.savings.api.network.gateway.SavingsGateway;

import depositwithdraw.RepositoryProviderFactory;

import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.FenreRelHandler;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.performance.PerformanceTracker;

import permissions.ActivityResult2;

import app.rx.subjects.EventRelay;

import app.user2.User2;

/**
 * Holds providers only and resolves nothing here, so every value is fetched when
 * DepositWithdrawInteractorFactoryImpl.create runs. Field names do not describe their types:
 * formatter supplies a FenreRelHandler and errorReporterProvider a User2.
 */
public final class DepositWithdrawComponentModule {
    public final xw.a_2<User2> errorReporterProvider;
    public final xw.a_2<EventRelay<ActivityResult2>> eventLoggerProvider;
    public final xw.a_2<Context> context;
    public final Ou.b_2 analyticsProvider;
    public final xw.a_2<EligibleInstrumentsSource> configProvider;
    public final xw.a_2<FenreRelHandler> formatter;
    public final xw.a_2<PerformanceTracker> depositWithdrawRepository;
    public final RepositoryProviderFactory repositoryProviderFactory;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<Locale> locale;
    public final xw.a_2<SavingsGateway> gateway;

    /**
     * ioScheduler and mainScheduler share a type, so swapping them at the call site compiles
     * without error. Keep io first and main second.
     */
    public DepositWithdrawComponentModule(xw.a_2<Scheduler> ioScheduler, xw.a_2<Scheduler> mainScheduler, RepositoryProviderFactory repositoryProviderFactory, xw.a_2<Context> context, xw.a_2<Locale> locale, Ou.b_2 analyticsProvider, xw.a_2<PerformanceTracker> depositWithdrawRepository, xw.a_2<FenreRelHandler> formatter, xw.a_2<SavingsGateway> gateway, xw.a_2<EligibleInstrumentsSource> configProvider, xw.a_2<EventRelay<ActivityResult2>> eventLoggerProvider, xw.a_2<User2> errorReporterProvider) {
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
