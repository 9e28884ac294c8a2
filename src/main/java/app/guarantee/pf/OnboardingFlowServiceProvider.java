package app.guarantee.pf;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

/**
 * The typed provider needs no cast here. Each get wraps the service in a new
 * FenreRelFailRepository.
 */
public final class OnboardingFlowServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<OnboardingFlowApiService> serviceProvider;

    public OnboardingFlowServiceProvider(javax.inject.Provider<OnboardingFlowApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return new FenreRelFailRepository(serviceProvider.get());
    }
}
