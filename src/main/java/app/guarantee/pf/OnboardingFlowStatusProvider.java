package app.guarantee.pf;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

/**
 * Uses the same service type as the data provider, but each get yields a new
 * FenreRelTokenRepository.
 */
public final class OnboardingFlowStatusProvider implements Ou.d_2 {
    public final Ou.h_2 serviceProvider;

    public OnboardingFlowStatusProvider(Ou.h_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return new FenreRelTokenRepository((OnboardingFlowApiService) serviceProvider.get());
    }
}
