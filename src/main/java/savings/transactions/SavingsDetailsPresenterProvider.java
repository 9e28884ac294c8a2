/*
 * Dagger factory that builds a new DepositPresenter on each get() from five providers: savings
 * gateway, analytics tracker, io scheduler, main scheduler and a SavingsPathFactory.
 */
package savings.transactions;

import com.eldarix.savings.api.network.gateway.SavingsGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings.instruments.SavingsPathFactory;
import analytics.CombinedAnalyticsTracker;

public final class SavingsDetailsPresenterProvider implements dagger.internal.Factory {
    /**
     * Supplies the SavingsPathFactory that is passed last to DepositPresenter.
     */
    public final javax.inject.Provider<SavingsPathFactory> clockProvider;
    public final javax.inject.Provider<SavingsGateway> gatewayProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final dagger.internal.Provider serviceProvider;

    /**
     * The constructor order (service, gateway, io, main, path factory) differs from the argument
     * order in get(), where the gateway comes before the tracker.
     */
    public SavingsDetailsPresenterProvider(dagger.internal.Provider serviceProvider, javax.inject.Provider gatewayProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider mainSchedulerProvider, javax.inject.Provider clockProvider) {
        this.gatewayProvider = gatewayProvider;
        this.serviceProvider = serviceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new DepositPresenter((SavingsGateway) this.gatewayProvider.get(), (CombinedAnalyticsTracker) this.serviceProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.mainSchedulerProvider.get(), (SavingsPathFactory) this.clockProvider.get());
    }
}
