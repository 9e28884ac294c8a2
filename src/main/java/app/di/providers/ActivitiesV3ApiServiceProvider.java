package app.di.providers;

import com.eldarix.pelvofen.network.activitiesv3.ActivitiesV3ApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class ActivitiesV3ApiServiceProvider implements Provider2 {
    public final inject.Provider2<Retrofit> retrofitProvider;

    public ActivitiesV3ApiServiceProvider(inject.Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Builds a fresh ActivitiesV3ApiService on each call, from the Retrofit the injected
        // provider returns at that time.
        ActivitiesV3ApiService service = (ActivitiesV3ApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", ActivitiesV3ApiService.class, "create(...)");
        Preconditions2.checkNotNull(service);
        return service;
    }

}
