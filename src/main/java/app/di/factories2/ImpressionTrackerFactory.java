/*
 * Dagger provider that builds a new ImpressionWorkerFactory on every get from an experimentation
 * repository, an impression DAO, a clock and an analytics tracker.
 */
package app.di.factories2;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.experimentation.models.v2.AXPV2ImpressionDao;

import app.experiment.ExperimentationRepository;

import datetime.Clock;

public final class ImpressionTrackerFactory implements dagger.internal.Provider {
  public final dagger.internal.Provider firstProvider;
  public final dagger.internal.Provider<AXPV2ImpressionDao> daoProvider;
  public final dagger.internal.Provider<Clock> secondProvider;
  public final dagger.internal.Provider thirdProvider;

  public ImpressionTrackerFactory(
      dagger.internal.Provider provider1,
      dagger.internal.Provider provider2,
      dagger.internal.Provider provider3,
      dagger.internal.Provider provider4) {
    // Arguments are stored out of order: provider1 becomes thirdProvider (the tracker), provider2
    // becomes firstProvider (the repository), provider3 the DAO and provider4 the clock, so
    // callers must pass the tracker first.
    this.firstProvider = provider2;
    this.daoProvider = provider3;
    this.secondProvider = provider4;
    this.thirdProvider = provider1;
  }

  @Override
  public final Object get() {
    ExperimentationRepository repository = (ExperimentationRepository) this.firstProvider.get();
    AXPV2ImpressionDao dao = this.daoProvider.get();
    Clock clock = this.secondProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) this.thirdProvider.get();
    return new ImpressionWorkerFactory(repository, dao, clock, tracker);
  }
}
