/*
 * Dagger factory that assembles an ActivityStartupStateMachine from ten injected providers plus a
 * fixed Long of 30. The constructor only stores the providers, and nothing is resolved until get.
 * Each get call asks every provider once, in the state machine's argument order, and builds a new
 * machine. Four provider results are cast to DetermineInitialPathUseCase, PrefetchActions,
 * DeepLinkRouter and CombinedAnalyticsTracker, so a binding of the wrong type fails with
 * ClassCastException at get time, not at construction.
 */
package app.startup;

import app.di2.TestableImplProvider;

import app.startup2.DeepLinkRouter;
import app.startup2.DetermineInitialPathUseCase;
import app.startup2.PrefetchActions;
import app.startup2.WarmUpCoordinator;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

import flow.FlowResultHandler;

import app.user2.User2;

import analytics.CombinedAnalyticsTracker;

import app.featureflags2.ExperimentSyncSource;

public final class ContentViewModelFactory implements Provider {
    /**
     * The argument each field feeds is fixed by the constructor assignments and by get, not by the
     * field name. For example, interactorProvider supplies the DetermineInitialPathUseCase,
     * schedulerProvider the DeepLinkRouter and scopeProvider the CombinedAnalyticsTracker.
     */
    public final Provider<User2> dataProvider;
    public final TestableImplProvider inputProvider;
    public final Provider interactorProvider;
    public final Provider<FlowResultHandler> loggerProvider;
    public final Provider<ExperimentSyncSource> navigatorProvider;
    public final Provider schedulerProvider;
    public final Provider scopeProvider;
    public final Provider<ScreenContract> screenProvider;
    public final Provider<Scheduler> telemetryProvider;
    public final Provider<WarmUpCoordinator> validatorProvider;

    /**
     * Parameter order here differs from both the field order and the state-machine argument order,
     * so reorder with care.
     */
    public ContentViewModelFactory(Provider<ScreenContract> screenContractProvider, Provider contentDataSource, Provider<WarmUpCoordinator> warmUpCoordinatorProvider, Provider<FlowResultHandler> flowResultHandlerProvider, TestableImplProvider testableImplProvider, Provider<User2> userProvider, Provider routeResolver, Provider dependencyProvider, Provider<Scheduler> rxSchedulerProvider, Provider<ExperimentSyncSource> experimentSyncSourceProvider) {
        this.screenProvider = screenContractProvider;
        this.interactorProvider = contentDataSource;
        this.validatorProvider = warmUpCoordinatorProvider;
        this.loggerProvider = flowResultHandlerProvider;
        this.inputProvider = testableImplProvider;
        this.dataProvider = userProvider;
        this.schedulerProvider = routeResolver;
        this.scopeProvider = dependencyProvider;
        this.telemetryProvider = rxSchedulerProvider;
        this.navigatorProvider = experimentSyncSourceProvider;
    }

    @Override // Provider
    public final Object get() {
        // The 30 is boxed into a Long before it is passed, between the Scheduler and the
        // ExperimentSyncSource.
        return new ActivityStartupStateMachine(this.screenProvider.get(), (DetermineInitialPathUseCase) this.interactorProvider.get(), this.validatorProvider.get(), this.loggerProvider.get(), (PrefetchActions) this.inputProvider.get(), this.dataProvider.get(), (DeepLinkRouter) this.schedulerProvider.get(), (CombinedAnalyticsTracker) this.scopeProvider.get(), this.telemetryProvider.get(), Long.valueOf(30L), this.navigatorProvider.get());
    }
}
