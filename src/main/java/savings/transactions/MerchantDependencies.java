package savings.transactions;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.web.nav.WebPathProvider;

/**
 * Only stores the providers; nothing is fetched at construction. Both schedulers share a type, so
 * io must come before main in the constructor call.
 */
public final class MerchantDependencies {
    public final xw.a_2<MerchantGateway> gatewayProvider;
    public final xw.a_2<Scheduler> ioSchedulerProvider;
    public final xw.a_2<Scheduler> mainSchedulerProvider;
    public final xw.a_2<WebPathProvider> merchantProvider;
    public final Ou.b_2 serviceProvider;

    public MerchantDependencies(Ou.b_2 serviceProvider, xw.a_2 merchantProvider, xw.a_2 gatewayProvider, xw.a_2 ioSchedulerProvider, xw.a_2 mainSchedulerProvider) {
        this.serviceProvider = serviceProvider;
        this.merchantProvider = merchantProvider;
        this.gatewayProvider = gatewayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
