/*
 * A Dagger provider that builds the savings PII Retrofit service from the injected Retrofit
 * instance on every get call, then null-checks the result before handing it out.
 */
package app.savings.di;

import app.injection.RetrofitServices;

import dagger.internal.Preconditions;
import dagger.internal.Provider;


import com.eldarix.savings.api.network.service.SavingsPIIService;

import retrofit2.Retrofit;

public final class SavingsPIIServiceProvider implements Provider {

    public final Provider<Retrofit> retrofitProvider;

    public SavingsPIIServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        SavingsPIIService savingsPiiService = (SavingsPIIService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", SavingsPIIService.class, "create(...)");
        // A null service makes checkNotNull throw rather than letting null into the dependency
        // graph.
        Preconditions.checkNotNull(savingsPiiService);
        return savingsPiiService;
    }
}
