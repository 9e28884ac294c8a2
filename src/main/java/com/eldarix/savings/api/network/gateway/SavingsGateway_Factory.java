/*
 * Supplies SavingsGateway objects built from seven dependencies: four API services, the user, an
 * AccountHolder and a ViewInitializer. create or the constructor stores the seven providers. Each
 * get() resolves all of them and passes the values to newInstance, which calls the SavingsGateway
 * constructor. Every get() yields a new gateway and calls every provider again. Each provider has
 * a distinct type argument, so arguments passed in the wrong order fail to compile instead of
 * failing at run time.
 */
package com.eldarix.savings.api.network.gateway;

import dagger.internal.Factory;

import app.savings.instruments.AccountHolder;
import app.lazy.ViewInitializer;
import app.user2.User2;

import com.eldarix.savings.api.network.service.DeprecatedSavingsApiService;
import com.eldarix.savings.api.network.service.PlaidApiService;
import com.eldarix.savings.api.network.service.SavingsApiService;
import com.eldarix.savings.api.network.service.SavingsPIIService;

import dagger.internal.Provider;

public final class SavingsGateway_Factory implements Factory<SavingsGateway> {
  private final Provider<DeprecatedSavingsApiService> deprecatedSavingsApiServiceProvider;

  private final Provider<SavingsApiService> savingsApiServiceProvider;

  private final Provider<PlaidApiService> plaidApiServiceProvider;

  private final Provider<SavingsPIIService> savingsPIIServiceProvider;

  /**
   * Yields a User2, which SavingsGateway receives as its user argument.
   */
  private final Provider<User2> userProvider;

  /**
   * The name differs from the type. This provider yields an AccountHolder, passed to newInstance
   * as savingsGroundTruth.
   */
  private final Provider<AccountHolder> savingsGroundTruthProvider;

  /**
   * The name differs from the type. This provider yields a ViewInitializer, passed to newInstance
   * as cacheResourceInvalidator.
   */
  private final Provider<ViewInitializer> cacheResourceInvalidatorProvider;

  public SavingsGateway_Factory(
      Provider<DeprecatedSavingsApiService> deprecatedSavingsApiServiceProvider,
      Provider<SavingsApiService> savingsApiServiceProvider,
      Provider<PlaidApiService> plaidApiServiceProvider,
      Provider<SavingsPIIService> savingsPIIServiceProvider,
      Provider<User2> userProvider,
      Provider<AccountHolder> savingsGroundTruthProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    this.deprecatedSavingsApiServiceProvider = deprecatedSavingsApiServiceProvider;
    this.savingsApiServiceProvider = savingsApiServiceProvider;
    this.plaidApiServiceProvider = plaidApiServiceProvider;
    this.savingsPIIServiceProvider = savingsPIIServiceProvider;
    this.userProvider = userProvider;
    this.savingsGroundTruthProvider = savingsGroundTruthProvider;
    this.cacheResourceInvalidatorProvider = cacheResourceInvalidatorProvider;
  }

  @Override
  public SavingsGateway get() {
    // Java evaluates these arguments left to right, so the providers are called in this order. If
    // one throws, the later providers are not called and no gateway is built.
    return newInstance(deprecatedSavingsApiServiceProvider.get(), savingsApiServiceProvider.get(), plaidApiServiceProvider.get(), savingsPIIServiceProvider.get(), userProvider.get(), savingsGroundTruthProvider.get(), cacheResourceInvalidatorProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor, so this is a static
   * alternative to calling new.
   */
  public static SavingsGateway_Factory create(
      Provider<DeprecatedSavingsApiService> deprecatedSavingsApiServiceProvider,
      Provider<SavingsApiService> savingsApiServiceProvider,
      Provider<PlaidApiService> plaidApiServiceProvider,
      Provider<SavingsPIIService> savingsPIIServiceProvider,
      Provider<User2> userProvider,
      Provider<AccountHolder> savingsGroundTruthProvider,
      Provider<ViewInitializer> cacheResourceInvalidatorProvider) {
    return new SavingsGateway_Factory(deprecatedSavingsApiServiceProvider, savingsApiServiceProvider, plaidApiServiceProvider, savingsPIIServiceProvider, userProvider, savingsGroundTruthProvider, cacheResourceInvalidatorProvider);
  }

  /**
   * Takes already-resolved values and calls no provider. Tests or callers holding concrete
   * services can build a gateway directly through it.
   */
  public static SavingsGateway newInstance(
      DeprecatedSavingsApiService deprecatedSavingsApiService,
      SavingsApiService savingsApiService,
      PlaidApiService plaidApiService,
      SavingsPIIService savingsPIIService,
      User2 user,
      AccountHolder savingsGroundTruth,
      ViewInitializer cacheResourceInvalidator) {
    return new SavingsGateway(deprecatedSavingsApiService, savingsApiService, plaidApiService, savingsPIIService, user, savingsGroundTruth, cacheResourceInvalidator);
  }
}
