package app.startup;

import app.di2.TestableImplProvider;

import app.startup2.ContentDataSource;
import app.startup2.DeepLinkRouter;
import app.startup2.DetermineInitialPathUseCase;
import app.startup2.PrefetchActions;
import app.startup2.RouteResolver;
import app.startup2.WarmUpCoordinator;

import io.reactivex.rxjava3.core.Scheduler;

import inject.DependencyProvider;
import inject.Provider2;

import flow.FlowResultHandler;

import app.user2.User2;

import analytics.CombinedAnalyticsTracker;

import app.featureflags2.ExperimentSyncSource;

public final class ContentViewModelFactory implements Provider2 {
    /**
     * Field names do not match their types. For example, dataProvider holds the user provider, so
     * go by the constructor assignments.
     */
    public final providers.Provider2<User2> dataProvider;
    public final TestableImplProvider inputProvider;
    public final ContentDataSource interactorProvider;
    public final providers.Provider2<FlowResultHandler> loggerProvider;
    public final providers.Provider2<ExperimentSyncSource> navigatorProvider;
    public final RouteResolver schedulerProvider;
    public final DependencyProvider scopeProvider;
    public final providers.Provider2<ScreenContract> screenProvider;
    public final providers.Provider2<Scheduler> telemetryProvider;
    public final providers.Provider2<WarmUpCoordinator> validatorProvider;

    /**
     * The providers are stored unresolved, and nothing is obtained from them until get runs.
     */
    public ContentViewModelFactory(providers.Provider2<ScreenContract> screenContractProvider, ContentDataSource contentDataSource, providers.Provider2<WarmUpCoordinator> warmUpCoordinatorProvider, providers.Provider2<FlowResultHandler> flowResultHandlerProvider, TestableImplProvider testableImplProvider, providers.Provider2<User2> userProvider, RouteResolver routeResolver, DependencyProvider dependencyProvider, providers.Provider2<Scheduler> rxSchedulerProvider, providers.Provider2<ExperimentSyncSource> experimentSyncSourceProvider) {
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

    @Override // inject.Provider2
    public final Object get() {
        // Every call resolves all providers and builds a new ActivityStartupStateMachine. The
        // order must match its constructor, with the boxed 30 before the experiment source. The
        // casts fail at call time on a type mismatch.
        return new ActivityStartupStateMachine(this.screenProvider.get(), (DetermineInitialPathUseCase) this.interactorProvider.get(), this.validatorProvider.get(), this.loggerProvider.get(), (PrefetchActions) this.inputProvider.get(), this.dataProvider.get(), (DeepLinkRouter) this.schedulerProvider.get(), (CombinedAnalyticsTracker) this.scopeProvider.get(), this.telemetryProvider.get(), Long.valueOf(30L), this.navigatorProvider.get());
    }
}
