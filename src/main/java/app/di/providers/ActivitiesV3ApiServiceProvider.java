/*
 * Builds an ActivitiesV3ApiService for injection. It asks the held Retrofit provider for an
 * instance, creates the interface through RetrofitServices.createService, and checks the result is
 * non-null before returning it.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.activitiesv3.ActivitiesV3ApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ActivitiesV3ApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public ActivitiesV3ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The provider is queried again on each get(), so no service is cached here and repeated
        // calls create separate instances.
        ActivitiesV3ApiService service = (ActivitiesV3ApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", ActivitiesV3ApiService.class, "create(...)");
        // A null from createService fails here with a NullPointerException instead of reaching the
        // caller.
        Preconditions.checkNotNull(service);
        return service;
    }

}
