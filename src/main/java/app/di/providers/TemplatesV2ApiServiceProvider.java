/*
 * Supplies a TemplatesV2ApiService to the graph. It takes a Retrofit from the injected provider,
 * builds the interface with RetrofitServices.createService and refuses a null result.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.templatesv2.TemplatesV2ApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TemplatesV2ApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public TemplatesV2ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached, so each get() asks the provider for Retrofit again and creates a new
        // service instance.
        TemplatesV2ApiService service = (TemplatesV2ApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", TemplatesV2ApiService.class, "create(...)");
        // Throws a NullPointerException if createService returned null, so injection sites never
        // receive null.
        Preconditions.checkNotNull(service);
        return service;
    }
}
