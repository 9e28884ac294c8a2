/*
 * Supplies AddAchPresenter instances to the add, edit and autopay ACH page factories. It builds a
 * new presenter from five injected providers on each get call, so no presenter is shared between
 * pages.
 */
package app.ach.ui;

import analytics.CombinedAnalyticsTracker;

import app.payment.PaymentDependencies;

import app.performance.PerformanceTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;

public final class AddAchPresenterFactory implements Factory {
  public final Provider<PaymentDependencies> dependencies;
  public final Provider configProvider;
  public final Provider<PerformanceTracker> stateProvider;
  public final Provider<Scheduler> ioSchedulerProvider;
  public final Provider<Scheduler> mainSchedulerProvider;

  public AddAchPresenterFactory(Provider<PaymentDependencies> dependencies,
      Provider configProvider, Provider<PerformanceTracker> stateProvider,
      Provider<Scheduler> ioScheduler, Provider<Scheduler> mainSchedulerProvider) {
    this.dependencies = dependencies;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.ioSchedulerProvider = ioScheduler;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * Returns Object to satisfy Factory, which is why callers cast the result to AddAchPresenter.
   * The raw config provider's value is cast to CombinedAnalyticsTracker and throws
   * ClassCastException if it holds another type.
   */
  @Override public final Object get() {
    return new AddAchPresenter((PaymentDependencies) dependencies.get(),
        (CombinedAnalyticsTracker) configProvider.get(), stateProvider.get(),
        ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }
}
