/*
 * Dagger factory that takes a DeepLinkRegistry from one provider and an RxJava Scheduler from
 * another. On each get call it returns a new DeepLinkResolver built from the two.
 */
package app.data.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class SchedulerBoundProvider implements Factory {
  public final Provider dependencyProvider;
  public final javax.inject.Provider<Scheduler> schedulerProvider;
  public SchedulerBoundProvider(Provider dependencyProvider, javax.inject.Provider<Scheduler> schedulerProvider) {
    super();
    this.dependencyProvider = dependencyProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The untyped provider's result is cast, so a binding of any other type throws
    // ClassCastException here rather than when the factory is built.
    DeepLinkRegistry dataSource = (DeepLinkRegistry) this.dependencyProvider.get();
    Scheduler scheduler = this.schedulerProvider.get();
    return new DeepLinkResolver(dataSource, scheduler);
  }
}
