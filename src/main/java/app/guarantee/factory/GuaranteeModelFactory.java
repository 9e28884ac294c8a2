/*
 * Creates a GuaranteeWorkerFactory on each get from a user, an IO scheduler, a main scheduler and
 * a gateway. Each comes from its provider at call time.
 */
package app.guarantee.factory;

import dagger.internal.Provider;

import app.user2.User2;

import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class GuaranteeModelFactory implements Provider {
    public final Provider<User2> repositoryProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    /**
     * Raw provider, cast to GuaranteeGateway in get. It is the first constructor parameter but the
     * last argument passed on.
     */
    public final Provider gatewayProvider;

    public GuaranteeModelFactory(Provider gatewayProvider, Provider<User2> repositoryProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public final Object get() {
        return new GuaranteeWorkerFactory(this.repositoryProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get(), (GuaranteeGateway) this.gatewayProvider.get());
    }
}
