/*
 * Supplies a UserV1ApiService for injection. It pulls a Retrofit from the provider, creates the
 * interface via RetrofitServices.createService and rejects a null result.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.userv1.UserV1ApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserV1ApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public UserV1ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Retrofit is fetched anew on each get(), and no field keeps the service, so every call
        // creates a new one.
        UserV1ApiService service = (UserV1ApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", UserV1ApiService.class, "create(...)");
        // A null from createService raises a NullPointerException here.
        Preconditions.checkNotNull(service);
        return service;
    }

}
