package app.guestmode.providers;

import Ou.d_2;
import Ou.g_2;

import com.eldarix.guestmode.network.feed.generated.GuestModeFeedApiService;

import app.injection.RetrofitServices;

import retrofit2.Retrofit;

public final class GuestModeFeedServiceProvider implements d_2 {
  public final xw.a_2<Retrofit> retrofitProvider;
  public GuestModeFeedServiceProvider(xw.a_2<Retrofit> retrofitProvider) {
    super();
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    GuestModeFeedApiService service = (GuestModeFeedApiService) RetrofitServices.createService(this.retrofitProvider.get(), "retrofit",
        GuestModeFeedApiService.class, "create(...)");
    g_2.c(service);
    return service;
  }
}
