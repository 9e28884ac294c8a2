package app.providers;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.DelegateFactory;
import dagger.internal.Factory;

public final class ProvidedComponentFactory
    implements Factory {

  public final DelegateFactory provider;

  public ProvidedComponentFactory(DelegateFactory provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Builds a new SearchTracker on every call; provider must yield a CombinedAnalyticsTracker or
    // the cast throws ClassCastException.
    return new SearchTracker((CombinedAnalyticsTracker) provider.get());
  }
}
