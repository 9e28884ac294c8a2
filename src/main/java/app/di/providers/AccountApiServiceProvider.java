/*
 * Supplies an AccountApiService to the dependency graph. It takes a Retrofit from the injected
 * provider, passes it with the interface class to RetrofitServices.createService, and refuses a
 * null result before returning it.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.account.AccountApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public AccountApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The Retrofit is fetched from the provider on every call rather than kept in a field, so
        // each get() builds a new service.
        AccountApiService service = (AccountApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", AccountApiService.class, "create(...)");
        // Throws a NullPointerException if createService returned null, so callers never get null
        // back.
        Preconditions.checkNotNull(service);
        return service;
    }

}
