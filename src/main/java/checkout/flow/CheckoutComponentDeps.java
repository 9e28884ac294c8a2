/*
 * Holds the providers that CheckoutFlowFactory reads to build each CheckoutPfPresenter. The
 * constructor only stores its arguments, and every field is public and final, so the set cannot
 * change once built.
 */
package checkout.flow;

import app.checkout.CheckoutPfStepFactory;
import app.checkout.paths.CheckoutStrings;
import app.checkout.paths.TextTreeSelectionManager;
import app.core.StringResolver;
import app.featureflags2.ExperimentRegistry;
import app.instrument.ComposePathFactory;
import app.network.core.RetryConfig;
import app.performance.PerformanceTracker;

import com.eldarix.checkout.api.network.gateway.CheckoutGateway;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import dagger.internal.Factory;
import app.di.providers.TrackingUseCaseFactory;
import javax.inject.Provider;

public final class CheckoutComponentDeps {
    /**
     * Raw provider whose get() result is cast to ReturnPathInfo when a presenter is created, so a
     * provider of another type fails only then.
     */
    public final dagger.internal.Provider store;
    public final Provider<StringResolver> user;
    public final Provider<CheckoutGateway> gateway;
    public final Provider<ComposePathFactory> session;
    /**
     * Never called through get(): CheckoutFlowFactory reads its field a directly and casts it to
     * IdentityPfScopeLauncher, so each presenter receives whatever that field holds at that
     * moment.
     */
    public final Factory bridge;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<CheckoutPfStepFactory> config;
    public final Provider<Locale> locale;
    /**
     * Supplies a RetryConfig, which CheckoutFlowFactory passes as the presenter's twelfth
     * argument.
     */
    public final Provider<RetryConfig> strings;
    public final Provider<TextTreeSelectionManager> pricing;
    /**
     * Its get() result is cast to AnalyticsEvents in CheckoutFlowFactory.
     */
    public final TrackingUseCaseFactory resources;
    public final Provider<CheckoutStrings> terms;
    public final Provider<PerformanceTracker> stateMachine;
    public final Provider<ExperimentRegistry> analytics;

    /**
     * Fifteen positional parameters, most of them raw Provider. A swap compiles and surfaces as
     * ClassCastException only when a presenter is created.
     */
    public CheckoutComponentDeps(dagger.internal.Provider dependencyProvider, Provider user, Provider gateway, Provider session, Factory bridge, Provider ioScheduler, Provider mainScheduler, Provider config, Provider locale, Provider strings,
            Provider pricing, TrackingUseCaseFactory trackingUseCaseFactory, Provider terms, Provider stateMachine, Provider analytics) {
        // Each field takes the parameter of the same name, except store, which comes from
        // dependencyProvider, and resources, which comes from trackingUseCaseFactory.
        this.store = dependencyProvider;
        this.user = user;
        this.gateway = gateway;
        this.session = session;
        this.bridge = bridge;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.config = config;
        this.locale = locale;
        this.strings = strings;
        this.pricing = pricing;
        this.resources = trackingUseCaseFactory;
        this.terms = terms;
        this.stateMachine = stateMachine;
        this.analytics = analytics;
    }
}
