package app.ach.ui;

import analytics.PayNowEnabledState;

import app.payment.PaymentDependencies;
import app.payment.PaymentDependenciesProvider;
import app.performance.PerformanceTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Supplies AddAchPresenter instances to the add-ACH page factories, typed as Object, so every
 * caller must cast.
 */
public final class AddAchPresenterFactory implements Factory {
  public final PaymentDependenciesProvider dependencies;
  public final Provider configProvider;
  public final Provider<PerformanceTracker> stateProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;

  public AddAchPresenterFactory(PaymentDependenciesProvider dependencies,
      Provider configProvider, Provider<PerformanceTracker> stateProvider,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainSchedulerProvider) {
    this.dependencies = dependencies;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.ioSchedulerProvider = ioScheduler;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Returns a new presenter per call. The dependencies, config and both schedulers are resolved at
   * that moment, not captured at construction.
   */
  @Override public final Object get() {
    return new AddAchPresenter((PaymentDependencies) dependencies.get(),
        (PayNowEnabledState) configProvider.get(), stateProvider.get(),
        ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }
}
