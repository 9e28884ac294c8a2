package app.messaging5;

import Ou.d_2;
import Ou.g_2;

import app.injection.RetrofitServices;

import com.eldarix.messaging.network.services.MessagingService;

import retrofit2.Retrofit;

public final class MessagingServiceFactory implements d_2 {
  public final xw.a_2<Retrofit> retrofitProvider;

  public MessagingServiceFactory(xw.a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new MessagingService is created on each call from whatever Retrofit instance the provider
   * currently returns.
   */
  @Override
  public final Object get() {
    MessagingService service = (MessagingService) RetrofitServices.createService(retrofitProvider.get(), "retrofit",
        MessagingService.class, "create(...)");
    g_2.c(service);
    return service;
  }
}
