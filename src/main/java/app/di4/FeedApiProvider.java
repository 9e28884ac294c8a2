package app.di4;

import com.eldarix.feed.network.service.FeedInternalApiService;

import app.injection.RetrofitServices;

import retrofit2.Retrofit;

import xw.a_2;

import Ou.d_2;
import Ou.g_2;

public final class FeedApiProvider implements d_2 {
    public final a_2<Retrofit> retrofitProvider;

    public FeedApiProvider(a_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // Creates a new service from the provided Retrofit on every call. The cast throws if
        // createService returns another type.
        FeedInternalApiService instance = (FeedInternalApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", FeedInternalApiService.class, "create(...)");
        // The service is passed to g_2.c before it is returned.
        g_2.c(instance);
        return instance;
    }
}
