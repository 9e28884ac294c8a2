/*
 * Dagger provider that builds the XOff API service from the Retrofit instance that
 * retrofitProvider supplies at each get call.
 */
package app.incentives.providers;

import com.eldarix.incentives.network.xoff.XOffApiService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


import retrofit2.Retrofit;

public final class XOffApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public XOffApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Retrofit generates the service implementation here. The null check makes a missing
        // service throw at this point rather than later, at first use.
        XOffApiService service = retrofitProvider.get().create(XOffApiService.class);
        Preconditions.checkNotNull(service);
        return service;
    }
}
