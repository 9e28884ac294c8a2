package checkout.flow;

import app.featureflags2.ExperimentRegistry;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

/**
 * Holds the providers ScreenFactory needs. Nothing is resolved at construction.
 */
public final class CheckoutSubcomponentDeps {
    public final dagger.internal.Provider store;
    public final StateFactory sync;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<ExperimentRegistry> analytics;

    /**
     * Raw Provider parameters let swapped arguments compile. A scheduler in the analytics slot fails
     * only when a presenter is built.
     */
    public CheckoutSubcomponentDeps(dagger.internal.Provider dependencyProvider, StateFactory reportSender, Provider ioScheduler, Provider mainScheduler, Provider analytics) {
        this.store = dependencyProvider;
        this.sync = reportSender;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
    }
}
