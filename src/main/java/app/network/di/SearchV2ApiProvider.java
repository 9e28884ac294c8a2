package app.network.di;

import com.eldarix.shopping.search.network.v2.generated.SearchV2ApiApiService;

import retrofit2.Retrofit;

import app.injection.RetrofitServices;

/**
 * Builds SearchV2ApiApiService from the Retrofit supplied at call time, so each get asks the
 * provider again; the service passes through dagger.internal.Preconditions.c first.
 */
public final class SearchV2ApiProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public SearchV2ApiProvider(javax.inject.Provider<Retrofit> provider2) {
        this.retrofitProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        SearchV2ApiApiService apiService = (SearchV2ApiApiService) RetrofitServices.createService(retrofit, "retrofit", SearchV2ApiApiService.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }
}
