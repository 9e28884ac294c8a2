package app.performance;

import analytics.TrackingListener;

import app.featureflags2.ExperimentRegistry;

public final class ProfileFactory implements Ou.d_2 {
  public final Ou.b_2 context;
  public final xw.a_2<ExperimentRegistry> profileSource;

  public ProfileFactory(Ou.b_2 context, xw.a_2 profileSource) {
    this.context = context;
    this.profileSource = profileSource;
  }

  /**
   * Returns a new TransactionTracker each call; context must supply a TrackingListener, or the
   * cast throws ClassCastException.
   */
  @Override public final Object get() {
    return new TransactionTracker(
        (TrackingListener) context.get(),
        profileSource.get());
  }
}
