package app.quiz;

import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import app.guarantee.compose.GuaranteeEntryProvider;
import onboarding.OnboardingStateFactory;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

import providers.DependencyProvider;

import inject.Provider2;

public final class FeedGatewayFactories {
    public final FeedInternalGatewayImpl_Factory gatewayFactory;
    public final DependencyProvider dependencyProvider;
    public final OnboardingStateFactory stateFactory;
    public final GuaranteeEntryProvider guaranteeEntryProvider;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> uiScheduler;
    public final Provider2<Scheduler> computationScheduler;
    public final Provider2<User2> userProvider;

    public FeedGatewayFactories(FeedInternalGatewayImpl_Factory feedInternalGatewayImpl_Factory, DependencyProvider dependencyProvider, OnboardingStateFactory stateFactory, GuaranteeEntryProvider guaranteeEntryProvider, Provider2 ioScheduler, Provider2 uiScheduler, Provider2 computationScheduler, Provider2 userProvider) {
        this.gatewayFactory = feedInternalGatewayImpl_Factory;
        this.dependencyProvider = dependencyProvider;
        this.stateFactory = stateFactory;
        this.guaranteeEntryProvider = guaranteeEntryProvider;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.computationScheduler = computationScheduler;
        this.userProvider = userProvider;
    }
}
