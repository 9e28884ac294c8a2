package app.analytics2;

import analytics.CombinedAnalyticsTracker;

import Ou.b_2;
import Ou.d_2;

/**
 * Builds a new TrackingHolder on each get() around the tracker the wrapped provider returns.
 */
public final class WrappedProvider implements d_2 {

  public final b_2 provider;

  @Override
  public final Object get() {

    // Throws ClassCastException if the provider yields anything but a CombinedAnalyticsTracker.
    CombinedAnalyticsTracker combinedprovider = (CombinedAnalyticsTracker) this.provider.get();

    return new TrackingHolder(combinedprovider);
  }

  public WrappedProvider(b_2 provider) {

    this.provider = provider;
  }
}
