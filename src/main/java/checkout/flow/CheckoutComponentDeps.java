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

import Ou.b_2;
import Ou.e_2;
import app.di.providers.TrackingUseCaseFactory;
import xw.a_2;

/**
 * Holds the providers CheckoutFlowFactory needs. The constructor stores references only and
 * resolves nothing.
 */
public final class CheckoutComponentDeps {
    public final b_2 store;
    public final a_2<StringResolver> user;
    public final a_2<CheckoutGateway> gateway;
    public final a_2<ComposePathFactory> session;
    /**
     * The bridge is not a provider: the factory reads its value directly instead of calling get.
     */
    public final e_2 bridge;
    public final a_2<Scheduler> ioScheduler;
    public final a_2<Scheduler> mainScheduler;
    public final a_2<CheckoutPfStepFactory> config;
    public final a_2<Locale> locale;
    /**
     * Field names don't follow their types: strings supplies a RetryConfig, and terms supplies
     * CheckoutStrings.
     */
    public final a_2<RetryConfig> strings;
    public final a_2<TextTreeSelectionManager> pricing;
    /**
     * The factory casts this result to AnalyticsEvents, so it must yield that type.
     */
    public final TrackingUseCaseFactory resources;
    public final a_2<CheckoutStrings> terms;
    public final a_2<PerformanceTracker> stateMachine;
    public final a_2<ExperimentRegistry> analytics;

    /**
     * Fifteen positional parameters, most of them raw a_2. A swap compiles and surfaces as
     * ClassCastException only when a presenter is created.
     */
    public CheckoutComponentDeps(b_2 dependencyProvider, a_2 user, a_2 gateway, a_2 session, e_2 bridge, a_2 ioScheduler, a_2 mainScheduler, a_2 config, a_2 locale, a_2 strings,
            a_2 pricing, TrackingUseCaseFactory trackingUseCaseFactory, a_2 terms, a_2 stateMachine, a_2 analytics) {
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
