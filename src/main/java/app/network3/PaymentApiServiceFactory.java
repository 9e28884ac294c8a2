/*
 * Provider that asks RetrofitServices to build a PaymentApiService from the injected Retrofit
 * instance on each get(), and rejects a null result.
 */
package app.network3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.injection.RetrofitServices;

import com.eldarix.payment.network.PaymentApiService;


import retrofit2.Retrofit;

public final class PaymentApiServiceFactory implements Provider {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    PaymentApiService service = (PaymentApiService)RetrofitServices.createService(retrofitProvider.get(), "retrofit", PaymentApiService.class, "create(...)");
    // Dagger's checkNotNull throws NullPointerException, so a null service fails here instead of
    // reaching callers.
    Preconditions.checkNotNull(service);
    return service;
  }
}
