package deeplink3;

import app.injection.RetrofitServices;

import com.eldarix.deeplink.handler.network.ShortlinkApiService;

import retrofit2.Retrofit;

/**
 * Supplies a ShortlinkApiService built from the Retrofit instance that the provider returns on
 * each get() call.
 */
public final class ShortlinkApiServiceProvider implements Ou.d_2 {

    public final xw.a_2<Retrofit> retrofitProvider;

    public ShortlinkApiServiceProvider(AriCallback ariCallback, xw.a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // Ou.d_2
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();

        ShortlinkApiService shortlinkApiService = (ShortlinkApiService) RetrofitServices.createService(retrofit, "retrofit", ShortlinkApiService.class, "create(...)");
        Ou.g_2.c(shortlinkApiService);
        return shortlinkApiService;
    }
}
