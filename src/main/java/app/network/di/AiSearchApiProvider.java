package app.network.di;

import com.eldarix.shopping.aisearch.network.generated.AiSearchApiApiService;

import retrofit2.Retrofit;

import app.injection.RetrofitServices;

/**
 * Builds AiSearchApiApiService from the Retrofit supplied at call time, so each get asks the
 * provider again; the service passes through Ou.g_2.c before it is returned.
 */
public final class AiSearchApiProvider implements Ou.d_2 {
    public final xw.a_2<Retrofit> retrofitProvider;

    public AiSearchApiProvider(xw.a_2<Retrofit> provider2) {
        this.retrofitProvider = provider2;
    }

    @Override // Ou.d_2
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        AiSearchApiApiService apiService = (AiSearchApiApiService) RetrofitServices.createService(retrofit, "retrofit", AiSearchApiApiService.class, "create(...)");
        Ou.g_2.c(apiService);
        return apiService;
    }
}
