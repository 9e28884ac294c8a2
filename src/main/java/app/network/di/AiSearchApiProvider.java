package app.network.di;

import com.eldarix.shopping.aisearch.network.generated.AiSearchApiApiService;

import retrofit2.Retrofit;

import app.injection.RetrofitServices;

/**
 * Builds AiSearchApiApiService from the Retrofit supplied at call time, so each get asks the
 * provider again; the service passes through dagger.internal.Preconditions.c before it is returned.
 */
public final class AiSearchApiProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public AiSearchApiProvider(javax.inject.Provider<Retrofit> provider2) {
        this.retrofitProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        AiSearchApiApiService apiService = (AiSearchApiApiService) RetrofitServices.createService(retrofit, "retrofit", AiSearchApiApiService.class, "create(...)");
        dagger.internal.Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }
}
