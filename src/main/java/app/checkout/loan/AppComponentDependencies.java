package app.checkout.loan;

import alerts.SubscriptionStateFactory;

import app.analytics2.WrappedProvider;
import app.checkout.MerchantSingleSource;
import app.copy.render.CopyRenderer;
import app.core.StringResolver;
import app.di.DependencyProvider;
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

import xw.a_2;

/**
 * Plain holder, filled in constructor order. Two DependencyProvider and two a_2<Scheduler>
 * parameters share types, so swapping either pair compiles silently but wires the wrong instance.
 * Keep argument order matched to the field assignments below.
 */
public final class AppComponentDependencies {
    public final SourceProvider sourceProvider;
    public final GatewayProvider gatewayProvider;
    public final StateFactory stateFactory;
    public final a_2<MerchantGateway> merchantGatewayProvider;
    public final WrappedProvider wrappedProvider;
    public final a_2<ScreenFaqRegistry> screenFaqRegistryProvider;
    public final ContextualFaqPageProvider contextualFaqPageProvider;
    public final a_2<MoneyFormatter2> moneyFormatterProvider;
    public final a_2<ExperimentRegistry> experimentRegistryProvider;
    public final DependencyProvider dependencyProvider;
    public final a_2<StringResolver> stringResolverProvider;
    /**
     * A separate instance from dependencyProvider, filled from the eleventh constructor argument.
     */
    public final DependencyProvider secondDependencyProvider;
    public final a_2<CopyRenderer> copyRendererProvider;
    public final a_2<Scheduler> schedulerProvider;
    /**
     * Filled from provider8. schedulerProvider comes from provider7.
     */
    public final a_2<Scheduler> secondSchedulerProvider;
    public final SubscriptionStateFactory subscriptionStateFactory;
    public final a_2<MerchantSingleSource> merchantSingleSourceProvider;
    public final a_2<GuaranteeGateway> guaranteeGatewayProvider;

    public AppComponentDependencies(SourceProvider sourceProvider, GatewayProvider GatewayProvider, StateFactory stateFactory, a_2<MerchantGateway> provider, WrappedProvider WrappedProvider, a_2<ScreenFaqRegistry> provider2, ContextualFaqPageProvider ContextualFaqPageProvider, a_2<MoneyFormatter2> provider3, a_2<ExperimentRegistry> provider4, DependencyProvider dependencyProvider, a_2<StringResolver> provider5, DependencyProvider dependencyProvider2, a_2<CopyRenderer> provider6, a_2<Scheduler> provider7, a_2<Scheduler> provider8, SubscriptionStateFactory subscriptionStateFactory, a_2<MerchantSingleSource> provider9, a_2<GuaranteeGateway> provider10) {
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
