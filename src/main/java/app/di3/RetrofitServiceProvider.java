/*
 * Dagger factory that builds a KillswitchApi service from the Retrofit instance its provider
 * yields, and asks that provider again on every get.
 */
package app.di3;

import dagger.internal.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import app.experimentation.KillswitchApi;
import app.injection.RetrofitServices;

public final class RetrofitServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        KillswitchApi killswitchApi = (KillswitchApi) RetrofitServices.createService(
                this.retrofitProvider.get(), "retrofit", KillswitchApi.class, "create(...)");
        // Fails fast if service creation returned null, so injection never hands out a null
        // KillswitchApi.
        Preconditions.checkNotNull(killswitchApi);
        return killswitchApi;
    }
}
