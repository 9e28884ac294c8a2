/*
 * Supplies an OnboardingApiService for injection. It gets a Retrofit from the held provider,
 * builds the interface through RetrofitServices.createService and requires the result to be
 * non-null before returning it.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.onboarding.OnboardingApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OnboardingApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public OnboardingApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // The provider is called afresh on each get(), with no caching, so repeated calls each
        // create a new service.
        OnboardingApiService service = (OnboardingApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", OnboardingApiService.class, "create(...)");
        // A null from createService raises a NullPointerException here.
        Preconditions.checkNotNull(service);
        return service;
    }

}
