package app.editorial;

import app.analytics7.AnalyticsTrackerProvider;
import app.credit.ConfigProvider;
import app.editorial.creditclarity.EditorialDetailsCacheSource;
import app.inject.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The cache source and both schedulers are providers and are resolved when needed. The tracker and
 * config providers are held directly.
 */
public final class EditorialDetailsDependencies {

  public final DependencyProvider<EditorialDetailsCacheSource> repository;

  /**
   * Holds the analytics tracker provider.
   */
  public final AnalyticsTrackerProvider service;

  public final DependencyProvider<Scheduler> ioScheduler;

  public final DependencyProvider<Scheduler> mainScheduler;

  /**
   * Holds the config provider, not an analytics type.
   */
  public final ConfigProvider analytics;

  public EditorialDetailsDependencies(
      DependencyProvider<EditorialDetailsCacheSource> repository,
      AnalyticsTrackerProvider service,
      DependencyProvider<Scheduler> ioScheduler,
      DependencyProvider<Scheduler> mainScheduler,
      ConfigProvider analytics) {

    this.repository = repository;
    this.service = service;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.analytics = analytics;
  }
}
