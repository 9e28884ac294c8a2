/*
 * A dagger factory that creates the shortlink API service from the injected Retrofit instance on
 * every get() call and rejects a null result.
 */
package deeplink3;

import app.injection.RetrofitServices;

import com.eldarix.deeplink.handler.network.ShortlinkApiService;

import retrofit2.Retrofit;

public final class ShortlinkApiServiceProvider implements dagger.internal.Factory {

    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ShortlinkApiServiceProvider(Object ariCallback, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();

        // The Retrofit instance is fetched from the provider on each call, and the two string
        // arguments are passed to createService unchanged.
        ShortlinkApiService shortlinkApiService = (ShortlinkApiService) RetrofitServices.createService(retrofit, "retrofit", ShortlinkApiService.class, "create(...)");
        // Throws NullPointerException if creation returned null, so callers never receive null
        // from this factory.
        dagger.internal.Preconditions.checkNotNullFromProvides(shortlinkApiService);
        return shortlinkApiService;
    }
}
