/*
 * Builds a TransactionsApiService for injection. It asks the held Retrofit provider for an
 * instance, creates the interface through RetrofitServices.createService and checks that the
 * result is non-null.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.transactions.TransactionsApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TransactionsApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public TransactionsApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The provider is consulted on every call and the service is not stored, so each get()
        // returns a separately created instance.
        TransactionsApiService service = (TransactionsApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", TransactionsApiService.class, "create(...)");
        // A null service fails fast here with a NullPointerException instead of being returned.
        Preconditions.checkNotNull(service);
        return service;
    }

}
