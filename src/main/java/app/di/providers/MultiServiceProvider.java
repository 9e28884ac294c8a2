/*
 * Creates one of three Retrofit API services, selected by the kind passed at construction. Kind 0
 * gives a PelvoFenWidgetApiService and kind 1 gives an AuthApiService. Any other value gives an
 * OnboardingFlowApiService from the android onboarding package. Every branch fetches a Retrofit
 * from the injected provider, builds the service with RetrofitServices.createService and rejects a
 * null result.
 */
package app.di.providers;

import com.eldarix.android.onboarding.network.OnboardingFlowApiService;
import com.eldarix.auth.network.service.AuthApiService;
import com.eldarix.pelvofen.network.widget.PelvoFenWidgetApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MultiServiceProvider implements Provider {
    /**
     * This is a raw Provider whose value is cast to Retrofit in every branch. Injecting a provider
     * of another type makes get() throw ClassCastException.
     */
    public final Provider retrofitProvider;
    // Selects which service get() creates
    public final int kind;

    public MultiServiceProvider(Provider retrofitProvider, int kind) {

        this.kind = kind;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get(){
        switch(this.kind) {
            case 0:

            PelvoFenWidgetApiService pelvoFenWidgetApiService = (PelvoFenWidgetApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", PelvoFenWidgetApiService.class, "create(...)");
            Preconditions.checkNotNull(pelvoFenWidgetApiService);

            return pelvoFenWidgetApiService;
            case 1:

            AuthApiService authApiService = (AuthApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", AuthApiService.class, "create(...)");
            Preconditions.checkNotNull(authApiService);

            return authApiService;
            // Default covers kind 2 and every other value besides 0 and 1, negatives included, so
            // no kind is rejected.
            default:

            // This OnboardingFlowApiService is the com.eldarix.android.onboarding.network type. It
            // is distinct from the pelvofen onboardingflow interface that has the same simple
            // name.
            OnboardingFlowApiService onboardingFlowApiService = (OnboardingFlowApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", OnboardingFlowApiService.class, "create(...)");
            Preconditions.checkNotNull(onboardingFlowApiService);

            return onboardingFlowApiService;
        }
    }

}
