package app.data.providers;

import Ou.d_2;
import Ou.h_2;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerBoundProvider implements d_2 {
  public final h_2 dependencyProvider;
  public final xw.a_2<Scheduler> schedulerProvider;
  public SchedulerBoundProvider(h_2 dependencyProvider, xw.a_2<Scheduler> schedulerProvider) {
    super();
    this.dependencyProvider = dependencyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    DeepLinkDataSource dataSource = (DeepLinkDataSource) this.dependencyProvider.get();
    Scheduler scheduler = this.schedulerProvider.get();
    return new DeepLinkResolver(dataSource, scheduler);
  }
}
