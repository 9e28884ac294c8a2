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

import dagger.internal.Provider;
import dagger.internal.Factory;
import app.di.providers.TrackingUseCaseFactory;

/**
 * Holds the providers CheckoutFlowFactory needs. The constructor stores references only and
 * resolves nothing.
 */
public final class CheckoutComponentDeps {
    public final Provider store;
    public final javax.inject.Provider<StringResolver> user;
    public final javax.inject.Provider<CheckoutGateway> gateway;
    public final javax.inject.Provider<ComposePathFactory> session;
    /**
     * The bridge is not a provider: the factory reads its value directly instead of calling get.
     */
    public final Factory bridge;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<CheckoutPfStepFactory> config;
    public final javax.inject.Provider<Locale> locale;
    /**
     * Field names don't follow their types: strings supplies a RetryConfig, and terms supplies
     * CheckoutStrings.
     */
    public final javax.inject.Provider<RetryConfig> strings;
    public final javax.inject.Provider<TextTreeSelectionManager> pricing;
    /**
     * The factory casts this result to AnalyticsEvents, so it must yield that type.
     */
    public final TrackingUseCaseFactory resources;
    public final javax.inject.Provider<CheckoutStrings> terms;
    public final javax.inject.Provider<PerformanceTracker> stateMachine;
    public final javax.inject.Provider<ExperimentRegistry> analytics;

    /**
     * Fifteen positional parameters, most of them raw javax.inject.Provider. A swap compiles and surfaces as
     * ClassCastException only when a presenter is created.
     */
    public CheckoutComponentDeps(Provider dependencyProvider, javax.inject.Provider user, javax.inject.Provider gateway, javax.inject.Provider session, Factory bridge, javax.inject.Provider ioScheduler, javax.inject.Provider mainScheduler, javax.inject.Provider config, javax.inject.Provider locale, javax.inject.Provider strings,
            javax.inject.Provider pricing, TrackingUseCaseFactory trackingUseCaseFactory, javax.inject.Provider terms, javax.inject.Provider stateMachine, javax.inject.Provider analytics) {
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
