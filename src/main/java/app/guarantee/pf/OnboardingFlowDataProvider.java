package app.guarantee.pf;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

/**
 * Each get builds a new FenreRelCompleteRepository. A service of another type fails the cast.
 */
public final class OnboardingFlowDataProvider implements dagger.internal.Factory {
    public final dagger.internal.Provider serviceProvider;

    public OnboardingFlowDataProvider(dagger.internal.Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return new FenreRelCompleteRepository((OnboardingFlowApiService) serviceProvider.get());
    }
}
