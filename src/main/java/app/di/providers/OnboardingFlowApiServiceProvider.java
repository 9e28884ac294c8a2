package app.di.providers;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class OnboardingFlowApiServiceProvider implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public OnboardingFlowApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        // This OnboardingFlowApiService is the pelvofen network type, not the one
        // MultiServiceProvider builds. A new instance is created each call.
        OnboardingFlowApiService service = (OnboardingFlowApiService) RetrofitServices.createService(retrofitProvider.get(), "retrofit", OnboardingFlowApiService.class, "create(...)");
        Preconditions.checkNotNull(service);
        return service;
    }


}
