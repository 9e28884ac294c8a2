/*
 * Holds five injected providers: a service provider, a web path provider, a merchant gateway and
 * two schedulers. It has no get() and no logic of its own.
 */
package savings.transactions;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

import app.web.nav.WebPathProvider;

public final class MerchantDependencies {
    public final javax.inject.Provider<MerchantGateway> gatewayProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<WebPathProvider> merchantProvider;
    public final dagger.internal.Provider serviceProvider;

    /**
     * The constructor order differs from the field order: service, merchant, gateway, then the io
     * and main schedulers. Callers must pass the providers in this order.
     */
    public MerchantDependencies(dagger.internal.Provider serviceProvider, javax.inject.Provider merchantProvider, javax.inject.Provider gatewayProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider mainSchedulerProvider) {
        this.serviceProvider = serviceProvider;
        this.merchantProvider = merchantProvider;
        this.gatewayProvider = gatewayProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }
}
