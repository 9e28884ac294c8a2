/*
 * Dagger factory that builds a MerchantLookupApiService from the Retrofit instance its provider
 * yields.
 */
package merchant.services.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.injection.RetrofitServices;

import com.eldarix.browser.network.MerchantLookupApiService;

import retrofit2.Retrofit;

public final class MerchantLookupServiceFactory implements Factory {
    /**
     * A raw provider, so its result is cast to Retrofit at use.
     */
    public final Provider retrofitProvider;

    public MerchantLookupServiceFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Retrofit is fetched from the provider on every call, and RetrofitServices.createService
        // builds the service from it. A result of another type fails the cast.
        MerchantLookupApiService create = (MerchantLookupApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", MerchantLookupApiService.class, "create(...)");
        // A null service throws NullPointerException here, so get() never returns null.
        Preconditions.checkNotNull(create);
        return create;
    }
}
