package addcard.ui;

import com.eldarix.payment.base.network.PaymentBaseGateway;
import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;

import analytics.CombinedAnalyticsTracker;
import app.performance.PerformanceTracker;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Each get() builds a new AddCardPresenter from freshly requested dependencies.
 */
public final class PaymentBaseGatewayProvider implements Ou.d_2 {
    public final PaymentBaseGateway_Factory gatewayFactory;
    public final Ou.b_2 apiProvider;
    public final xw.a_2<PerformanceTracker> configProvider;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<Scheduler> mainScheduler;

    public PaymentBaseGatewayProvider(PaymentBaseGateway_Factory provider, Ou.b_2 provider2, xw.a_2 provider3, xw.a_2 provider4, xw.a_2 provider5) {
        this.gatewayFactory = provider;
        this.apiProvider = provider2;
        this.configProvider = provider3;
        this.ioScheduler = provider4;
        this.mainScheduler = provider5;
    }

    @Override
    public final Object get() {
        PaymentBaseGateway gateway = gatewayFactory.get();
        // apiProvider's value is cast, so it must supply a CombinedAnalyticsTracker or this throws
        // ClassCastException.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.apiProvider.get();
        PerformanceTracker performanceTracker = this.configProvider.get();
        Scheduler scheduler = this.ioScheduler.get();
        Scheduler scheduler2 = this.mainScheduler.get();
        // Scheduler order matters: the io scheduler goes before the main one. Both have the same
        // type, so swapping them compiles silently.
        return new AddCardPresenter(gateway, combinedAnalyticsTracker, performanceTracker, scheduler, scheduler2);
    }
}
