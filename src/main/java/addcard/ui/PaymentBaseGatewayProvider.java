/*
 * Dagger factory that assembles an AddCardPresenter. Each get() call first takes a gateway from
 * the PaymentBaseGateway factory. It then takes an analytics tracker, a performance tracker and
 * two schedulers from the injected providers, and builds a new presenter from them.
 */
package addcard.ui;

import com.eldarix.payment.base.network.PaymentBaseGateway;
import com.eldarix.payment.base.network.PaymentBaseGateway_Factory;

import analytics.CombinedAnalyticsTracker;
import app.performance.PerformanceTracker;

import io.reactivex.rxjava3.core.Scheduler;

public final class PaymentBaseGatewayProvider implements dagger.internal.Factory {
    public final PaymentBaseGateway_Factory gatewayFactory;
    public final dagger.internal.Provider apiProvider;
    public final javax.inject.Provider<PerformanceTracker> configProvider;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<Scheduler> mainScheduler;

    public PaymentBaseGatewayProvider(PaymentBaseGateway_Factory provider, dagger.internal.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        this.gatewayFactory = provider;
        this.apiProvider = provider2;
        this.configProvider = provider3;
        this.ioScheduler = provider4;
        this.mainScheduler = provider5;
    }

    @Override
    public final Object get() {
        PaymentBaseGateway gateway = gatewayFactory.get();
        // apiProvider is a raw Provider, so its value is cast unchecked; a provider that does not
        // yield a CombinedAnalyticsTracker fails here with ClassCastException.
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.apiProvider.get();
        PerformanceTracker performanceTracker = this.configProvider.get();
        // ioScheduler becomes the fourth constructor argument and mainScheduler the fifth. Both
        // are Scheduler, so swapping the two fields would still compile.
        Scheduler scheduler = this.ioScheduler.get();
        Scheduler scheduler2 = this.mainScheduler.get();
        return new AddCardPresenter(gateway, combinedAnalyticsTracker, performanceTracker, scheduler, scheduler2);
    }
}
