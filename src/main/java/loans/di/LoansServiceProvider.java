/*
 * Creates the loans network service from an injected Retrofit instance; each get call reads the
 * Retrofit provider and builds a new service through RetrofitServices.
 */
package loans.di;

import app.injection.RetrofitServices;

import com.eldarix.loans.network.LoansService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoansServiceProvider implements Factory {
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public LoansServiceProvider(javax.inject.Provider<Retrofit> provider) {
    this.retrofitProvider = provider;
  }

  @Override
  public final Object get() {
    Retrofit retrofit = this.retrofitProvider.get();
    LoansService loansService = (LoansService) RetrofitServices.createService(retrofit, "retrofit", LoansService.class, "create(...)");
    // A null service would make this throw NullPointerException instead of handing null to the
    // dependency graph.
    Preconditions.checkNotNullFromProvides(loansService);
    return loansService;
  }
}
