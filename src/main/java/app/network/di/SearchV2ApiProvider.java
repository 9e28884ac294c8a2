package app.network.di;

import com.eldarix.shopping.search.network.v2.generated.SearchV2ApiApiService;

import retrofit2.Retrofit;

import app.injection.RetrofitServices;

/**
 * Builds SearchV2ApiApiService from the Retrofit supplied at call time, so each get asks the
 * provider again; the service passes through Ou.g_2.c first.
 */
public final class SearchV2ApiProvider implements Ou.d_2 {
    public final xw.a_2<Retrofit> retrofitProvider;

    public SearchV2ApiProvider(xw.a_2<Retrofit> provider2) {
        this.retrofitProvider = provider2;
    }

    @Override // Ou.d_2
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        SearchV2ApiApiService apiService = (SearchV2ApiApiService) RetrofitServices.createService(retrofit, "retrofit", SearchV2ApiApiService.class, "create(...)");
        Ou.g_2.c(apiService);
        return apiService;
    }
}
