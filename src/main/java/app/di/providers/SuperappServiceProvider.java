package app.di.providers;

import com.eldarix.pelvofen.network.superapp.SuperappApiService;

import analytics.CombinedAnalyticsTracker;
import app.injection.RetrofitServices;
import network.decorator.TrackingDecorator;
import factory.DependencyProvider;
import factory.Preconditions2;
import factory.Provider2;

import retrofit2.Retrofit;

public final class SuperappServiceProvider implements Provider2 {
    public final inject.Provider2 retrofitProvider;
    // Selects which dependency get() creates
    public final int kind;

    public SuperappServiceProvider(inject.Provider2 retrofitProvider, int kind) {

        this.kind = kind;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get(){
        switch(this.kind) {
            case 0:

            SuperappApiService superappApiService = (SuperappApiService) RetrofitServices.createService((Retrofit) retrofitProvider.get(),"retrofit",  SuperappApiService.class, "create(...)");
            Preconditions2.checkNotNull(superappApiService);

            return superappApiService;
            default:

            // For any kind but 0, the injected provider must be a DependencyProvider yielding a
            // CombinedAnalyticsTracker. A mismatched pairing fails with ClassCastException. Each
            // call wraps it in a new decorator.
            TrackingDecorator trackingDecorator = new TrackingDecorator((CombinedAnalyticsTracker) ((DependencyProvider) retrofitProvider).get());

            return trackingDecorator;
        }
    }

}
