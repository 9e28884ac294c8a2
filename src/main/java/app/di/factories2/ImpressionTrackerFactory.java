package app.di.factories2;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao;

import app.experiment.ExperimentationRepository;

import datetime.Clock;

public final class ImpressionTrackerFactory implements app.savings5.Provider2 {
  public final app.savings5.ProviderRef firstProvider;
  public final inject.Provider2<AXPV2ImpressionDao> daoProvider;
  public final inject.Provider2<Clock> secondProvider;
  public final app.savings5.DependencyProvider thirdProvider;

  /**
   * Arguments are mapped by position. provider1 yields the analytics tracker, provider2 the
   * experimentation repository, provider3 the impression DAO and provider4 the clock.
   */
  public ImpressionTrackerFactory(
      app.savings5.DependencyProvider provider1,
      app.savings5.ProviderRef provider2,
      inject.Provider2 provider3,
      inject.Provider2 provider4) {
    this.firstProvider = provider2;
    this.daoProvider = provider3;
    this.secondProvider = provider4;
    this.thirdProvider = provider1;
  }

  @Override
  public final Object get() {
    // Every get() resolves all four providers again and returns a new ImpressionWorkerFactory.
    ExperimentationRepository repository = (ExperimentationRepository) this.firstProvider.get();
    AXPV2ImpressionDao dao = this.daoProvider.get();
    Clock clock = this.secondProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.thirdProvider.get();
    return new ImpressionWorkerFactory(repository, dao, clock, tracker);
  }
}
