/*
 * Creates one of two Retrofit API services, chosen by the kind given at construction. Kind 0
 * yields an EduApiService and any other value yields an IdentityPfApiService. Both branches fetch
 * a Retrofit from the injected provider, build the service with RetrofitServices.createService and
 * reject a null result.
 */
package app.di.providers;

import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.pelvofen.network.edu.EduApiService;

import app.injection.RetrofitServices;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EduIdentityServiceProvider implements Provider {
    /**
     * This is a raw Provider, and its value is cast to Retrofit in both branches. A provider of
     * any other type makes get() throw ClassCastException.
     */
    public final Provider retrofitProvider;
    // Selects which service get() creates
    public final int kind;

    public EduIdentityServiceProvider(Provider retrofitProvider, int kind) {

        this.kind = kind;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get(){
        switch(this.kind) {
            case 0:
            EduApiService eduApiService = (EduApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit",  EduApiService.class, "create(...)");
            Preconditions.checkNotNull(eduApiService);

            return eduApiService;
            // Default catches every kind except 0, so kind 1 and kind -5 both give an
            // IdentityPfApiService.
            default:

            IdentityPfApiService identityPfApiService = (IdentityPfApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", IdentityPfApiService.class, "create(...)");
            Preconditions.checkNotNull(identityPfApiService);

            return identityPfApiService;
        }
    }

}
