package app.di.providers;

import com.eldarix.pelvofen.network.account.AccountApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class AccountApiServiceProvider implements Provider2 {
    public final inject.Provider2<Retrofit> retrofitProvider;

    public AccountApiServiceProvider(inject.Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Every call fetches Retrofit from the provider and creates a separate AccountApiService.
        // No instance is kept here.
        AccountApiService service = (AccountApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", AccountApiService.class, "create(...)");
        Preconditions2.checkNotNull(service);
        return service;
    }

}
