package app.multibindings;

import app.injection.RetrofitServices;

import com.eldarix.guarantee.api.network.service.GuaranteeApiService;

import retrofit2.Retrofit;

public final class GuaranteeApiServiceProvider implements Ou.d_2 {
  public final Ou.h_2 retrofitProvider;
  
  public GuaranteeApiServiceProvider(Ou.h_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public final Object get() {
    // A new GuaranteeApiService is created from the current Retrofit instance on every call;
    // nothing is cached here.
    GuaranteeApiService guaranteeApiService = (GuaranteeApiService)RetrofitServices.createService((Retrofit)this.retrofitProvider.get(), "retrofit", GuaranteeApiService.class, "create(...)");
    Ou.g_2.c(guaranteeApiService);
    return guaranteeApiService;
  }
}
