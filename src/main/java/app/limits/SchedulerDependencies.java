/*
 * Holds the four providers that SchedulerPresenterFactory reads when it builds an
 * AccountLimitsViewModel. Nothing is resolved here, so each get happens at create time.
 */
package app.limits;

import app.savings.consumer.ConsumerSavingsLoader;
import dagger.internal.Provider;
import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerDependencies {
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final Provider<ConsumerSavingsLoader> dataProvider;
  public final Provider config;

  /**
   * The constructor takes config first, unlike the field order.
   */
  public SchedulerDependencies(Provider config, Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler, Provider<ConsumerSavingsLoader> dataProvider) {
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.dataProvider = dataProvider;
    this.config = config;
  }
}
