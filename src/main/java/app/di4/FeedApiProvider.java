/*
 * Dagger factory that turns the injected Retrofit into a FeedInternalApiService, asking the
 * provider again on every get() call.
 */
package app.di4;

import com.eldarix.feed.network.service.FeedInternalApiService;

import app.injection.RetrofitServices;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedApiProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public FeedApiProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // The Retrofit is fetched inside get() rather than in the constructor, so the provider's
        // own scoping decides whether calls share one Retrofit; RetrofitServices then creates the
        // service from it.
        FeedInternalApiService instance = (FeedInternalApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit", FeedInternalApiService.class, "create(...)");
        // The service is passed to Preconditions.c before it is returned.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
