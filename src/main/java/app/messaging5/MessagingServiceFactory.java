/*
 * Provides a MessagingService built by RetrofitServices.createService from the injected Retrofit
 * instance, and rejects a null result before returning it.
 */
package app.messaging5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.injection.RetrofitServices;

import com.eldarix.messaging.network.services.MessagingService;

import retrofit2.Retrofit;

public final class MessagingServiceFactory implements Factory {
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public MessagingServiceFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    MessagingService service = (MessagingService) RetrofitServices.createService(retrofitProvider.get(), "retrofit",
        MessagingService.class, "create(...)");
    // Throws NullPointerException if createService returned null, so the binding never yields
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
