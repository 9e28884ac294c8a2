package loans.di;

import app.injection.RetrofitServices;

import com.eldarix.loans.network.LoansService;

import retrofit2.Retrofit;

import Ou.d_2;
import Ou.g_2;

public final class LoansServiceProvider implements d_2 {
  public final xw.a_2<Retrofit> retrofitProvider;

  public LoansServiceProvider(xw.a_2<Retrofit> provider) {
    this.retrofitProvider = provider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = this.retrofitProvider.get();
    // createService runs on every get with whatever Retrofit the provider returns; nothing is
    // cached here
    LoansService loansService = (LoansService) RetrofitServices.createService(retrofit, "retrofit", LoansService.class, "create(...)");
    g_2.c(loansService);
    return loansService;
  }
}
