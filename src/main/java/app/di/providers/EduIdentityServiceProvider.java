package app.di.providers;

import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.pelvofen.network.edu.EduApiService;

import app.injection.RetrofitServices;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class EduIdentityServiceProvider implements Provider2 {
    public final inject.Provider2 retrofitProvider;
    // Selects which service get() creates
    public final int kind;

    public EduIdentityServiceProvider(inject.Provider2 retrofitProvider, int kind) {

        this.kind = kind;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get(){
        // Kind 0 yields EduApiService. Every other value yields IdentityPfApiService.
        switch(this.kind) {
            case 0:
            // The raw provider's value is cast to Retrofit, so a mismatched provider fails with
            // ClassCastException. A new service is built on each call.
            EduApiService eduApiService = (EduApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit",  EduApiService.class, "create(...)");
            Preconditions2.checkNotNull(eduApiService);

            return eduApiService;
            default:

            IdentityPfApiService identityPfApiService = (IdentityPfApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(), "retrofit", IdentityPfApiService.class, "create(...)");
            Preconditions2.checkNotNull(identityPfApiService);

            return identityPfApiService;
        }
    }

}
