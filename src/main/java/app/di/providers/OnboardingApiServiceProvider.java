package app.di.providers;

import com.eldarix.pelvofen.network.onboarding.OnboardingApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class OnboardingApiServiceProvider implements Provider2 {
    public final inject.Provider2<Retrofit> retrofitProvider;

    public OnboardingApiServiceProvider(inject.Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // Builds a new service instance per call, using the Retrofit the injected provider returns
        // at call time.
        OnboardingApiService service = (OnboardingApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", OnboardingApiService.class, "create(...)");
        Preconditions2.checkNotNull(service);
        return service;
    }

}
