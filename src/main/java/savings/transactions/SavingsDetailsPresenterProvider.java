package savings.transactions;

import com.eldarix.savings.api.network.gateway.SavingsGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.savings.instruments.SavingsPathFactory;
import analytics.CombinedAnalyticsTracker;

/**
 * Builds a new DepositPresenter on each get().
 */
public final class SavingsDetailsPresenterProvider implements Ou.d_2 {
    public final xw.a_2<SavingsPathFactory> clockProvider;
    public final xw.a_2<SavingsGateway> gatewayProvider;
    public final xw.a_2<Scheduler> ioSchedulerProvider;
    public final xw.a_2<Scheduler> mainSchedulerProvider;
    public final Ou.b_2 serviceProvider;

    public SavingsDetailsPresenterProvider(Ou.b_2 serviceProvider, xw.a_2 gatewayProvider, xw.a_2 ioSchedulerProvider, xw.a_2 mainSchedulerProvider, xw.a_2 clockProvider) {
        this.gatewayProvider = gatewayProvider;
        this.serviceProvider = serviceProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The constructor takes serviceProvider first, but the presenter takes the gateway first,
        // and clockProvider supplies the SavingsPathFactory. Both schedulers share one type, so
        // swapping io and main still compiles.
        return new DepositPresenter((SavingsGateway) this.gatewayProvider.get(), (CombinedAnalyticsTracker) this.serviceProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.mainSchedulerProvider.get(), (SavingsPathFactory) this.clockProvider.get());
    }
}
