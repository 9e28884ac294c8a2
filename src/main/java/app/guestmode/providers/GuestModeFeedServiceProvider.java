/*
 * Dagger factory that turns the injected Retrofit instance into a GuestModeFeedApiService through
 * RetrofitServices.createService and returns it after a non-null check.
 */
package app.guestmode.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.eldarix.guestmode.network.feed.generated.GuestModeFeedApiService;

import app.injection.RetrofitServices;

import retrofit2.Retrofit;

public final class GuestModeFeedServiceProvider implements Factory {
  public final javax.inject.Provider<Retrofit> retrofitProvider;
  public GuestModeFeedServiceProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
    super();
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // The Retrofit instance is fetched on each get call and passed to createService with the
    // service interface class and two fixed strings.
    GuestModeFeedApiService service = (GuestModeFeedApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit",
        GuestModeFeedApiService.class, "create(...)");
    // Dagger's provides check throws NullPointerException if createService yielded null, so
    // callers never get a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
