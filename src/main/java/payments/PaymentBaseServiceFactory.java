/*
 * Dagger provider that creates the PaymentBaseApiService interface from the injected Retrofit
 * instance each time get() runs. The module passed to the constructor is not stored.
 */
package payments;

import app.injection.RetrofitServices;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.eldarix.payment.base.network.PaymentBaseApiService;

import retrofit2.Retrofit;

public final class PaymentBaseServiceFactory implements Provider {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentBaseServiceFactory(
      final PaymentsModule paymentBaseModule, final Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    Retrofit service = this.retrofitProvider.get();
    PaymentBaseApiService paymentBaseApiService =
        (PaymentBaseApiService)
            RetrofitServices.createService(
                service, "retrofit", PaymentBaseApiService.class, "create(...)");
    // checkNotNull throws NullPointerException if creation gave null, so get() never returns null.
    Preconditions.checkNotNull(paymentBaseApiService);
    return paymentBaseApiService;
  }
}
