/*
 * Holds eight final fields, each set once in the constructor. They are a
 * FeedInternalGatewayImpl_Factory, an app.onboarding StateFactory, a GuaranteeEntryProvider and
 * five Dagger providers: three for Schedulers, one for User2 and one untyped. The class has no
 * methods, so callers read the fields directly.
 */
package app.quiz;

import com.eldarix.feed.network.gateway.FeedInternalGatewayImpl_Factory;

import app.guarantee.compose.GuaranteeEntryProvider;
import app.onboarding.state.StateFactory;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;


public final class FeedGatewayFactories {
    public final FeedInternalGatewayImpl_Factory gatewayFactory;
    /**
     * Untyped provider, so any value it yields must be cast by whoever reads it.
     */
    public final Provider dependencyProvider;
    public final StateFactory stateFactory;
    public final GuaranteeEntryProvider guaranteeEntryProvider;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> uiScheduler;
    public final Provider<Scheduler> computationScheduler;
    public final Provider<User2> userProvider;

    /**
     * Arguments are stored in the order given. The three scheduler providers are told apart only
     * by position (io, ui, computation), so swapping them at a call site still compiles.
     */
    public FeedGatewayFactories(FeedInternalGatewayImpl_Factory feedInternalGatewayImpl_Factory, Provider dependencyProvider, StateFactory stateFactory, GuaranteeEntryProvider guaranteeEntryProvider, Provider ioScheduler, Provider uiScheduler, Provider computationScheduler, Provider userProvider) {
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
