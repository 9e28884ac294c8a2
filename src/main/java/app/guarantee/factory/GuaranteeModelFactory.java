package app.guarantee.factory;

import app.savings5.Provider2;
import app.savings5.ProviderRef;

import app.user2.User2;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a new GuaranteeWorkerFactory on every get() and caches nothing, so each call resolves all
 * four providers again.
 */
public final class GuaranteeModelFactory implements Provider2 {
    public final inject.Provider2<User2> repositoryProvider;
    public final inject.Provider2<Scheduler> ioSchedulerProvider;
    public final inject.Provider2<Scheduler> mainSchedulerProvider;
    public final ProviderRef gatewayProvider;

    public GuaranteeModelFactory(ProviderRef gatewayProvider, inject.Provider2<User2> repositoryProvider, inject.Provider2<Scheduler> ioSchedulerProvider, inject.Provider2<Scheduler> mainSchedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        // The gateway provider's result is cast, so a binding of any other type throws
        // ClassCastException here.
        return new GuaranteeWorkerFactory(this.repositoryProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), (GuaranteeGateway) this.gatewayProvider.get());
    }
}
