package checkout.flow;

import app.featureflags2.ExperimentRegistry;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Holds the providers ScreenFactory needs. Nothing is resolved at construction.
 */
public final class CheckoutSubcomponentDeps {
    public final Provider store;
    public final StateFactory sync;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<ExperimentRegistry> analytics;

    /**
     * Raw javax.inject.Provider parameters let swapped arguments compile. A scheduler in the analytics slot fails
     * only when a presenter is built.
     */
    public CheckoutSubcomponentDeps(Provider dependencyProvider, StateFactory reportSender, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, javax.inject.Provider analytics) {
        this.store = dependencyProvider;
        this.sync = reportSender;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
    }
}
