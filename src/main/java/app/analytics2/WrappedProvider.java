/*
 * Dagger factory that builds a new TrackingHolder on each get, wrapping the
 * CombinedAnalyticsTracker it pulls from the injected provider.
 */
package app.analytics2;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class WrappedProvider implements Factory {

  public final Provider provider;

  @Override
  public final Object get() {

    // This cast throws ClassCastException if the provider yields any other type.
    CombinedAnalyticsTracker combinedprovider = (CombinedAnalyticsTracker) this.provider.get();

    return new TrackingHolder(combinedprovider);
  }

  public WrappedProvider(Provider provider) {

    this.provider = provider;
  }
}
