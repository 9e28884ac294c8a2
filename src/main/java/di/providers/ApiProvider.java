/*
 * Dagger factory with two products chosen by variant: 0 builds a CacheControlInterceptor, and any
 * other value creates the CoreJaldelinApi from the Retrofit instance.
 */
package di.providers;

import app.injection.RetrofitServices;

import app.jaldelin.network.CoreJaldelinApi;

import retrofit2.Retrofit;

public final class ApiProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider retrofitSource;
    public final int variant;

    public ApiProvider(dagger.internal.Provider provider, int variant) {
        this.variant = variant;
        this.retrofitSource = provider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                // Passes the provider itself, not a value got from it.
                return new CacheControlInterceptor(this.retrofitSource);
            default:
                CoreJaldelinApi instance = (CoreJaldelinApi) RetrofitServices.create((Retrofit) this.retrofitSource.get(), "retrofit", CoreJaldelinApi.class, "create(...)");
                // Dagger's checkNotNull throws NullPointerException if create returned null.
                dagger.internal.Preconditions.checkNotNull(instance);
                return instance;
        }
    }
}
