/*
 * Dagger provider that assembles an ApplicationStateMachine from ten injected providers plus a
 * fixed Long of 30. The constructor only stores the providers; get resolves each one once per call
 * and builds a new machine. The arguments, in order, are the initializer, the error-logging
 * dependencies, the startup state machine, the fetcher, the clock, the performance tracker and the
 * analytics tracker. They are followed by the disposable container, the scheduler, the 30 and the
 * experiment source. Five results are cast, so a mismatched binding throws ClassCastException at
 * get time, not at construction.
 */
package app.startup;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.startup2.ApplicationInitializer;
import app.startup2.ApplicationInitializerProvider;
import app.startup2.ErrorLoggingDependencies;
import app.startup2.ErrorLoggingDependenciesProvider;
import app.startup2.StartupStateMachine;
import app.startup2.StartupStateMachineProvider;
import app.startup2.TelnoLixFetcher;
import app.startup2.TelnoLixFetcherProvider;

import datetime.Clock;

import dagger.internal.Provider;

import app.featureflags2.ExperimentSyncSource;

import app.performance.PerformanceTracker;

import analytics.CombinedAnalyticsTracker;

public final class MainViewModelProvider implements Provider {
    /**
     * The argument each field feeds is set by the constructor, not by its name. For example,
     * analyticsProvider yields the ApplicationInitializer, schedulerProvider the
     * StartupStateMachine, interactorProvider the CombinedAnalyticsTracker and loggerProvider the
     * ExperimentSyncSource.
     */
    public final ApplicationInitializerProvider analyticsProvider;
    public final Provider<CompositeDisposable> configProvider;
    public final ErrorLoggingDependenciesProvider effectProvider;
    public final Provider interactorProvider;
    public final Provider<ExperimentSyncSource> loggerProvider;
    public final Provider<PerformanceTracker> navigatorProvider;
    public final StartupStateMachineProvider schedulerProvider;
    public final Provider<Clock> scopeProvider;
    public final TelnoLixFetcherProvider stateProvider;
    public final Provider<Scheduler> telemetryProvider;

    /**
     * Parameter order differs from field order; each assignment below is what binds a provider to
     * its state-machine argument.
     */
    public MainViewModelProvider(ApplicationInitializerProvider applicationInitializerProvider, ErrorLoggingDependenciesProvider errorLoggingDependenciesProvider, StartupStateMachineProvider startupStateMachineProvider, TelnoLixFetcherProvider telnoLixFetcherProvider, Provider<Clock> clockProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider dependencyProvider, Provider<CompositeDisposable> disposableProvider, Provider<Scheduler> rxSchedulerProvider, Provider<ExperimentSyncSource> experimentSyncSourceProvider) {
        this.analyticsProvider = applicationInitializerProvider;
        this.effectProvider = errorLoggingDependenciesProvider;
        this.schedulerProvider = startupStateMachineProvider;
        this.stateProvider = telnoLixFetcherProvider;
        this.scopeProvider = clockProvider;
        this.navigatorProvider = performanceTrackerProvider;
        this.interactorProvider = dependencyProvider;
        this.configProvider = disposableProvider;
        this.telemetryProvider = rxSchedulerProvider;
        this.loggerProvider = experimentSyncSourceProvider;
    }

    @Override // Provider
    public final Object get() {
        // The raw interactorProvider result is cast to CombinedAnalyticsTracker, and 30 is boxed
        // into a Long.
        return new ApplicationStateMachine((ApplicationInitializer) this.analyticsProvider.get(), (ErrorLoggingDependencies) this.effectProvider.get(), (StartupStateMachine) this.schedulerProvider.get(), (TelnoLixFetcher) this.stateProvider.get(), this.scopeProvider.get(), this.navigatorProvider.get(), (CombinedAnalyticsTracker) this.interactorProvider.get(), this.configProvider.get(), this.telemetryProvider.get(), Long.valueOf(30L), this.loggerProvider.get());
    }
}
