/*
 * Dagger factory that builds a new TransactionTracker on every get call from the current values of
 * its two providers.
 */
package app.performance;

import analytics.TrackingListener;

import app.featureflags2.ExperimentRegistry;

public final class ProfileFactory implements dagger.internal.Factory {
  public final dagger.internal.Provider context;
  public final javax.inject.Provider<ExperimentRegistry> profileSource;

  public ProfileFactory(dagger.internal.Provider context, javax.inject.Provider profileSource) {
    this.context = context;
    this.profileSource = profileSource;
  }

  @Override public final Object get() {
    return new TransactionTracker(
        (TrackingListener) context.get(),
        profileSource.get());
  }
}
