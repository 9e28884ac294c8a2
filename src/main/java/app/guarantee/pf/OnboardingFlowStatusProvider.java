package app.guarantee.pf;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

/**
 * Uses the same service type as the data provider, but each get yields a new
 * FenreRelTokenRepository.
 */
public final class OnboardingFlowStatusProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider serviceProvider;

    public OnboardingFlowStatusProvider(dagger.internal.Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return new FenreRelTokenRepository((OnboardingFlowApiService) serviceProvider.get());
    }
}
