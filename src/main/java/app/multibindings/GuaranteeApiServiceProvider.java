/*
 * Dagger factory that has the Retrofit instance from its provider create a GuaranteeApiService on
 * every get call, and checks that the result is non-null before returning it.
 */
package app.multibindings;

import app.injection.RetrofitServices;

import com.eldarix.guarantee.api.network.service.GuaranteeApiService;

import retrofit2.Retrofit;

public final class GuaranteeApiServiceProvider implements dagger.internal.Factory {
  /**
   * Raw provider; get casts its value to Retrofit, so a binding of another type fails there.
   */
  public final dagger.internal.Provider retrofitProvider;
  
  public GuaranteeApiServiceProvider(dagger.internal.Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public final Object get() {
    GuaranteeApiService guaranteeApiService = (GuaranteeApiService)RetrofitServices.createService((Retrofit)this.retrofitProvider.get(), "retrofit", GuaranteeApiService.class, "create(...)");
    dagger.internal.Preconditions.checkNotNullFromProvides(guaranteeApiService);
    return guaranteeApiService;
  }
}
