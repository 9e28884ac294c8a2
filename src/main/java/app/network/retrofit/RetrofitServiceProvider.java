/*
 * A provider that creates the StripePushProvisioningApi Retrofit service from the injected
 * Retrofit instance on every get().
 */
package app.network.retrofit;

import dagger.internal.Provider;

import app.googlepay.provisioning.StripePushProvisioningApi;
import app.injection.RetrofitServices;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider {
    public final dagger.internal.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceProvider(dagger.internal.Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        StripePushProvisioningApi stripePushProvisioningApi = (StripePushProvisioningApi) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", StripePushProvisioningApi.class, "create(...)");
        // checkNotNull throws a NullPointerException if createService returned null, so get()
        // never hands null to its caller.
        Preconditions.checkNotNull(stripePushProvisioningApi);
        return stripePushProvisioningApi;
    }
}
