/*
 * One provider class serves three bindings, picked by the kind given at construction. Kind 0
 * yields a DigitalWalletPathFactory2 from an ExperimentRegistry, and kind 1 creates an
 * IncomeApiService from a Retrofit. Any other kind wraps SharedPreferences in IncentivesPrefs. The
 * single provider field must supply whatever the chosen kind expects.
 */
package app.pelvofen.di;

import android.content.SharedPreferences;

import app.date2.IncentivesPrefs;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import app.injection.RetrofitServices;

import com.eldarix.superapp.network.income.IncomeApiService;

import depositwithdraw.RepositoryProviderFactory;


import retrofit2.Retrofit;

public final class IncomeModuleProvider implements Provider {

  public final int kind;
  public final Provider provider;

  public IncomeModuleProvider(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0 -> {
        ExperimentRegistry experimentRegistry = (ExperimentRegistry) provider.get();
        return new DigitalWalletPathFactory2(experimentRegistry);
      }
      case 1 -> {
        IncomeApiService incomeApiService = (IncomeApiService) RetrofitServices.createService(
            (Retrofit) provider.get(), "retrofit", IncomeApiService.class, "create(...)");
        // checkNotNull throws if the created service is null, so this branch never returns null.
        Preconditions.checkNotNull(incomeApiService);
        return incomeApiService;
      }
      default -> {
        // The provider itself is cast to RepositoryProviderFactory before get, so this branch
        // works only when the instance passed in is of that type.
        SharedPreferences sharedPreferences =
            (SharedPreferences) ((RepositoryProviderFactory) provider).get();
        return new IncentivesPrefs(sharedPreferences);
      }
    }
  }
}
