/*
 * Bundles eighteen dependencies (source and gateway providers, a state factory, FAQ,
 * money-formatting, experiment, string, copy-rendering and guarantee providers, two schedulers and
 * a subscription state factory) into one immutable object that other code reads by field. The
 * constructor is its only behaviour: it copies each argument into the field at the same position,
 * with no checks or defaults. Most members are javax.inject.Provider wrappers, so the instances
 * themselves are obtained later by calling get() on a field, not when this object is built.
 */
package app.checkout.loan;

import alerts.SubscriptionStateFactory;

import app.analytics2.WrappedProvider;
import app.checkout.MerchantSingleSource;
import app.copy.render.CopyRenderer;
import app.core.StringResolver;
import dagger.internal.Provider;
import app.faq.ui.ContextualFaqPageProvider;
import app.featureflags2.ExperimentRegistry;
import app.help.ScreenFaqRegistry;
import app.money.MoneyFormatter2;
import app.onboarding.state.StateFactory;

import checkout.flow.GatewayProvider;
import checkout.flow.SourceProvider;

import com.eldarix.feed.api.network.gateway.MerchantGateway;
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import io.reactivex.rxjava3.core.Scheduler;


/**
 * Plain holder, filled in constructor order. Two Provider and two javax.inject.Provider<Scheduler>
 * parameters share types, so swapping either pair compiles silently but wires the wrong instance.
 * Keep argument order matched to the field assignments below.
 */
public final class AppComponentDependencies {
    public final SourceProvider sourceProvider;
    public final GatewayProvider gatewayProvider;
    public final StateFactory stateFactory;
    /**
     * Holds the provider, not the gateway; each read goes through get(), so what it returns is
     * decided by whatever binding built this provider.
     */
    public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;
    public final WrappedProvider wrappedProvider;
    public final javax.inject.Provider<ScreenFaqRegistry> screenFaqRegistryProvider;
    public final ContextualFaqPageProvider contextualFaqPageProvider;
    public final javax.inject.Provider<MoneyFormatter2> moneyFormatterProvider;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
    /**
     * Declared with the raw Provider type, so the compiler does not check what it supplies and
     * callers must know the expected type; secondDependencyProvider is the same.
     */
    public final Provider dependencyProvider;
    public final javax.inject.Provider<StringResolver> stringResolverProvider;
    public final Provider secondDependencyProvider;
    public final javax.inject.Provider<CopyRenderer> copyRendererProvider;
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<Scheduler> secondSchedulerProvider;
    public final SubscriptionStateFactory subscriptionStateFactory;
    public final javax.inject.Provider<MerchantSingleSource> merchantSingleSourceProvider;
    public final javax.inject.Provider<GuaranteeGateway> guaranteeGatewayProvider;

    /**
     * Parameters named provider to provider10 map by position: provider is the merchant gateway,
     * provider7 becomes schedulerProvider and provider8 becomes secondSchedulerProvider. A null
     * argument is stored as is and fails only when that field is first used.
     */
    public AppComponentDependencies(SourceProvider sourceProvider, GatewayProvider GatewayProvider, StateFactory stateFactory, javax.inject.Provider<MerchantGateway> provider, WrappedProvider WrappedProvider, javax.inject.Provider<ScreenFaqRegistry> provider2, ContextualFaqPageProvider ContextualFaqPageProvider, javax.inject.Provider<MoneyFormatter2> provider3, javax.inject.Provider<ExperimentRegistry> provider4, Provider dependencyProvider, javax.inject.Provider<StringResolver> provider5, Provider dependencyProvider2, javax.inject.Provider<CopyRenderer> provider6, javax.inject.Provider<Scheduler> provider7, javax.inject.Provider<Scheduler> provider8, SubscriptionStateFactory subscriptionStateFactory, javax.inject.Provider<MerchantSingleSource> provider9, javax.inject.Provider<GuaranteeGateway> provider10) {
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = GatewayProvider;
        this.stateFactory = stateFactory;
        this.merchantGatewayProvider = provider;
        this.wrappedProvider = WrappedProvider;
        this.screenFaqRegistryProvider = provider2;
        this.contextualFaqPageProvider = ContextualFaqPageProvider;
        this.moneyFormatterProvider = provider3;
        this.experimentRegistryProvider = provider4;
        this.dependencyProvider = dependencyProvider;
        this.stringResolverProvider = provider5;
        this.secondDependencyProvider = dependencyProvider2;
        this.copyRendererProvider = provider6;
        this.schedulerProvider = provider7;
        this.secondSchedulerProvider = provider8;
        this.subscriptionStateFactory = subscriptionStateFactory;
        this.merchantSingleSourceProvider = provider9;
        this.guaranteeGatewayProvider = provider10;
    }
}
