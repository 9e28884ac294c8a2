package app.providers;

import analytics.CombinedAnalyticsTracker;

import Ou.b_2;
import Ou.d_2;

public final class ProvidedComponentFactory
    implements d_2 {

  public final b_2 provider;

  public ProvidedComponentFactory(b_2 provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Builds a new SearchTracker on every call; provider must yield a CombinedAnalyticsTracker or
    // the cast throws ClassCastException.
    return new SearchTracker((CombinedAnalyticsTracker) provider.get());
  }
}
