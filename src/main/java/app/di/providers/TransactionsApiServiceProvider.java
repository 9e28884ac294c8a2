package app.di.providers;

import com.eldarix.pelvofen.network.transactions.TransactionsApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class TransactionsApiServiceProvider implements Provider2 {
    public final inject.Provider2<Retrofit> retrofitProvider;

    public TransactionsApiServiceProvider(inject.Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider for Retrofit and builds a new TransactionsApiService.
        // Nothing is cached in this class.
        TransactionsApiService service = (TransactionsApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", TransactionsApiService.class, "create(...)");
        Preconditions2.checkNotNull(service);
        return service;
    }

}
