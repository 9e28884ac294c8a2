/*
 * Holds ten providers as public final fields, each set once by the constructor. Four are untyped
 * (Provider<?>); the rest supply a DataLoader, two Schedulers, a MoneyFormatter2, an
 * ErrorAwareRequester and a User2.
 */
package app.limits.state;

import app.money.MoneyFormatter2;
import app.user.ErrorAwareRequester;
import app.user2.User2;
import app.userlimits.DataLoader;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Provider;

/**
 * Holds the providers that LimitsDetailsPresenterProviderImpl resolves for each LimitsDetailsDependencies
 * it makes. Nothing is resolved here; the untyped providers' values are cast by that factory.
 */
public final class LimitsViewModelDependencies {

  public final Provider<DataLoader> cacheProvider;
  public final Provider<Scheduler> workScheduler;
  public final Provider<Scheduler> uiScheduler;
  public final Provider<?> tracker;
  public final Provider<MoneyFormatter2> networkProvider;
  public final Provider<?> scopeProvider;
  public final Provider<ErrorAwareRequester> analyticsProvider;
  public final Provider<?> coordinatorProvider;
  public final Provider<User2> clientProvider;
  public final Provider<?> configuration;

  /**
   * Arguments must come in exactly the declared order. The two Scheduler providers share a type,
   * so swapping them still compiles, and the same holds for any two of the four Provider<?>
   * parameters. Nothing here checks for null.
   */
  public LimitsViewModelDependencies(Provider<DataLoader> cacheProvider, Provider<Scheduler> workScheduler,
      Provider<Scheduler> uiScheduler, Provider<?> tracker, Provider<MoneyFormatter2> networkProvider,
      Provider<?> scopeProvider, Provider<ErrorAwareRequester> analyticsProvider, Provider<?> coordinatorProvider,
      Provider<User2> clientProvider, Provider<?> configuration) {
    this.cacheProvider = cacheProvider;
    this.workScheduler = workScheduler;
    this.uiScheduler = uiScheduler;
    this.tracker = tracker;
    this.networkProvider = networkProvider;
    this.scopeProvider = scopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.clientProvider = clientProvider;
    this.configuration = configuration;
  }
}
