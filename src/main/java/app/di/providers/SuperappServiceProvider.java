package app.di.providers;

import com.eldarix.pelvofen.network.superapp.SuperappApiService;

import analytics.CombinedAnalyticsTracker;
import app.injection.RetrofitServices;
import network.decorator.TrackingDecorator;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SuperappServiceProvider implements Provider {
    public final Provider retrofitProvider;
    // Selects which dependency get() creates
    public final int kind;

    public SuperappServiceProvider(Provider retrofitProvider, int kind) {

        this.kind = kind;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get(){
        switch(this.kind) {
            case 0:

            SuperappApiService superappApiService = (SuperappApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(),"retrofit",  SuperappApiService.class, "create(...)");
            Preconditions.checkNotNull(superappApiService);

            return superappApiService;
            default:

            // For any kind but 0, the injected provider must be a Provider yielding a
            // CombinedAnalyticsTracker. A mismatched pairing fails with ClassCastException. Each
            // call wraps it in a new decorator.
            TrackingDecorator trackingDecorator = new TrackingDecorator((CombinedAnalyticsTracker) ((Provider) retrofitProvider).get());

            return trackingDecorator;
        }
    }

}
