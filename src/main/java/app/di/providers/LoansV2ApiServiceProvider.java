/*
 * Produces a LoansV2ApiService for the graph. It pulls a Retrofit from the injected provider and
 * hands it, with the interface class, to RetrofitServices.createService, then rejects a null
 * result.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.loansv2.LoansV2ApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoansV2ApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public LoansV2ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // No field caches the service, so each get() reads the provider again and creates a new
        // instance.
        LoansV2ApiService service = (LoansV2ApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", LoansV2ApiService.class, "create(...)");
        // This throws a NullPointerException when createService yields null, so a null never
        // reaches injection sites.
        Preconditions.checkNotNull(service);
        return service;
    }

}
