/*
 * Groups five injected dependencies for editorial details: a cache source provider, an
 * AnalyticsTrackerProvider, two Scheduler providers and a ConfigProvider.
 */
package app.editorial;

import app.analytics7.AnalyticsTrackerProvider;
import app.credit.ConfigProvider;
import app.editorial.creditclarity.EditorialDetailsCacheSource;
import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

public final class EditorialDetailsDependencies {

  public final Provider<EditorialDetailsCacheSource> repository;

  public final AnalyticsTrackerProvider service;

  /**
   * The schedulers are held as providers, so no Scheduler is obtained until a caller calls get.
   */
  public final Provider<Scheduler> ioScheduler;

  public final Provider<Scheduler> mainScheduler;

  /**
   * Named analytics, but typed as a ConfigProvider.
   */
  public final ConfigProvider analytics;

  public EditorialDetailsDependencies(
      Provider<EditorialDetailsCacheSource> repository,
      AnalyticsTrackerProvider service,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler,
      ConfigProvider analytics) {

    this.repository = repository;
    this.service = service;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.analytics = analytics;
  }
}
