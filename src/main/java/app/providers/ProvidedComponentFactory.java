/*
 * Dagger factory that builds a new SearchTracker on each get(), taking the tracker from the
 * provider and casting it to CombinedAnalyticsTracker.
 */
package app.providers;

import analytics.CombinedAnalyticsTracker;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class ProvidedComponentFactory
    implements Factory {

  public final Provider provider;

  public ProvidedComponentFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new SearchTracker((CombinedAnalyticsTracker) provider.get());
  }
}
