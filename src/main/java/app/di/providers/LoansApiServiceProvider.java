package app.di.providers;

import com.eldarix.pelvofen.network.loans.LoansApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class LoansApiServiceProvider implements Provider2 {
    public final inject.Provider2<Retrofit> retrofitProvider;

    public LoansApiServiceProvider(inject.Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // A new service is created on every call, from whatever Retrofit the provider returns at
        // that moment.
        LoansApiService service = (LoansApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", LoansApiService.class, "create(...)");
        Preconditions2.checkNotNull(service);
        return service;
    }

}
