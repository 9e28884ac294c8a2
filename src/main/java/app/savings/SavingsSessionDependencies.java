/*
 * Holds the providers a savings session needs: gateway, client, io and main schedulers, user, and
 * a tracking use-case factory. The constructor copies each argument into the field of the same
 * name. This class never calls get, so nothing is resolved until a caller reads a provider.
 */
package app.savings;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import dagger.internal.Provider;
import app.di.providers.TrackingUseCaseFactory;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

public final class SavingsSessionDependencies {

    public final Provider<SavingsGateway> gateway;
    /**
     * Raw type, so only the code that calls get and casts the result decides what this provider
     * must supply.
     */
    public final Provider clientProvider;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<User2> userProvider;
    /**
     * Unlike every other field here, held directly rather than behind a Provider, so the same
     * instance is shared by all readers.
     */
    public final TrackingUseCaseFactory trackingUseCaseFactory;

    /**
     * The Provider parameters are raw, so passing the io and main schedulers in swapped order
     * still compiles.
     */
    public SavingsSessionDependencies(Provider gateway, Provider clientProvider, Provider ioScheduler, Provider mainScheduler, Provider userProvider, TrackingUseCaseFactory trackingUseCaseFactory) {
        this.gateway = gateway;
        this.clientProvider = clientProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.userProvider = userProvider;
        this.trackingUseCaseFactory = trackingUseCaseFactory;
    }
}
