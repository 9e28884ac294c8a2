package app.di.providers;

import com.eldarix.android.onboarding.network.OnboardingInternalGateway;
import com.eldarix.pelvofen.api.network.rewards.RewardsV2ApiService;
import com.eldarix.incentives.network.service.IncentivesPublicApiService;

import app.injection.RetrofitServices;
import onboarding3.OnboardingFlowRepository;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RewardsServiceProvider implements Provider {
    public final Provider retrofitProvider;
    // Selects which dependency get() creates
    public final int kind;

    public RewardsServiceProvider(Provider retrofitProvider, int kind) {

        this.kind = kind;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get(){
        // Kinds 0 and 1 build Retrofit services. Any other value builds an
        // OnboardingFlowRepository instead.
        switch(this.kind) {
            case 0:
            RewardsV2ApiService rewardsV2ApiService = (RewardsV2ApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit",  RewardsV2ApiService.class, "create(...)");
            Preconditions.checkNotNull(rewardsV2ApiService);

            return rewardsV2ApiService;
            case 1:

            IncentivesPublicApiService incentivesPublicApiService = (IncentivesPublicApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(),"retrofit",  IncentivesPublicApiService.class, "create(...)");
            Preconditions.checkNotNull(incentivesPublicApiService);

            return incentivesPublicApiService;
            default:
            // Here the injected provider is not a Retrofit source. It is cast to Provider and
            // its value to OnboardingInternalGateway, so the provider passed in must match this
            // kind. A new repository is created per call.
            OnboardingFlowRepository onboardingFlowRepository = new OnboardingFlowRepository((OnboardingInternalGateway) ((Provider) retrofitProvider).get());
            return onboardingFlowRepository;
        }
    }

}
