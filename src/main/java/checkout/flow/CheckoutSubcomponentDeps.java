package checkout.flow;

import app.featureflags2.ExperimentRegistry;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

import Ou.b_2;
import xw.a_2;

/**
 * Holds the providers ScreenFactory needs. Nothing is resolved at construction.
 */
public final class CheckoutSubcomponentDeps {
    public final b_2 store;
    public final StateFactory sync;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;
    public final a_2<ExperimentRegistry> analytics;

    /**
     * Raw a_2 parameters let swapped arguments compile. A scheduler in the analytics slot fails
     * only when a presenter is built.
     */
    public CheckoutSubcomponentDeps(b_2 dependencyProvider, StateFactory reportSender, a_2 ioScheduler, a_2 mainScheduler, a_2 analytics) {
        this.store = dependencyProvider;
        this.sync = reportSender;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.analytics = analytics;
    }
}
