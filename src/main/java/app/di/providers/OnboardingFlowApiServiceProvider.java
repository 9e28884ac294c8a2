package app.di.providers;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class OnboardingFlowApiServiceProvider implements Provider2 {
    public final inject.Provider2<Retrofit> retrofitProvider;

    public OnboardingFlowApiServiceProvider(inject.Provider2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // This OnboardingFlowApiService is the pelvofen network type, not the one
        // MultiServiceProvider builds. A new instance is created each call.
        OnboardingFlowApiService service = (OnboardingFlowApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", OnboardingFlowApiService.class, "create(...)");
        Preconditions2.checkNotNull(service);
        return service;
    }


}
