package app.savings;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import app.savings5.DependencyProvider;
import inject.Provider2;
import app.di.providers.TrackingUseCaseFactory;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Session-level providers, resolved only when a consumer calls get.
 */
public final class SavingsSessionDependencies {

    public final Provider2<SavingsGateway> gateway;
    public final DependencyProvider clientProvider;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final Provider2<User2> userProvider;
    public final TrackingUseCaseFactory trackingUseCaseFactory;

    /**
     * The Provider2 parameters are raw, so passing the io and main schedulers in swapped order
     * still compiles.
     */
    public SavingsSessionDependencies(Provider2 gateway, DependencyProvider clientProvider, Provider2 ioScheduler, Provider2 mainScheduler, Provider2 userProvider, TrackingUseCaseFactory trackingUseCaseFactory) {
        this.gateway = gateway;
        this.clientProvider = clientProvider;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.userProvider = userProvider;
        this.trackingUseCaseFactory = trackingUseCaseFactory;
    }
}
