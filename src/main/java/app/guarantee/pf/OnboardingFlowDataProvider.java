package app.guarantee.pf;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

/**
 * Each get builds a new FenreRelCompleteRepository. A service of another type fails the cast.
 */
public final class OnboardingFlowDataProvider implements Ou.d_2 {
    public final Ou.h_2 serviceProvider;

    public OnboardingFlowDataProvider(Ou.h_2 serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return new FenreRelCompleteRepository((OnboardingFlowApiService) serviceProvider.get());
    }
}
