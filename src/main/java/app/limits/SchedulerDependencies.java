package app.limits;

import app.savings.consumer.ConsumerSavingsLoader;
import app.savings5.DependencyProvider;
import inject.Provider2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers for AccountLimitsViewModel without resolving them. Values are fetched only when
 * a view model is created. The constructor takes config first.
 */
public final class SchedulerDependencies {
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;
  public final Provider2<ConsumerSavingsLoader> dataProvider;
  public final DependencyProvider config;

  public SchedulerDependencies(DependencyProvider config, Provider2<Scheduler> ioScheduler,
      Provider2<Scheduler> mainScheduler, Provider2<ConsumerSavingsLoader> dataProvider) {
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.dataProvider = dataProvider;
    this.config = config;
  }
}
