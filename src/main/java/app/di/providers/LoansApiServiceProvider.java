/*
 * Supplies a LoansApiService for injection. It obtains a Retrofit from the held provider, creates
 * the interface via RetrofitServices.createService and verifies the result is non-null.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.loans.LoansApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class LoansApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public LoansApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Retrofit is requested anew on each get(), and nothing is stored, so every call returns a
        // separately created service.
        LoansApiService service = (LoansApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", LoansApiService.class, "create(...)");
        // A null service triggers a NullPointerException here.
        Preconditions.checkNotNull(service);
        return service;
    }

}
