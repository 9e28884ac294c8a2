package app.guarantee.pf;

import com.eldarix.pelvofen.network.onboardingflow.OnboardingFlowApiService;

/**
 * The typed provider needs no cast here. Each get wraps the service in a new
 * FenreRelFailRepository.
 */
public final class OnboardingFlowServiceProvider implements Ou.d_2 {
    public final xw.a_2<OnboardingFlowApiService> serviceProvider;

    public OnboardingFlowServiceProvider(xw.a_2<OnboardingFlowApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        return new FenreRelFailRepository(serviceProvider.get());
    }
}
