/*
 * Dagger factory that gets a CombinedAnalyticsTracker from the wrapped provider on each get call
 * and builds a new PromotionalLandingPageTracker around it.
 */
package app.providers4;

import analytics.CombinedAnalyticsTracker;

public final class ProviderWrapper implements dagger.internal.Factory {
  public final dagger.internal.Provider provider;

  public ProviderWrapper(dagger.internal.Provider dependencyProvider) {
    this.provider = dependencyProvider;
  }

  @Override
  public final Object get() {
    CombinedAnalyticsTracker combinedAnalyticsTracker =
        (CombinedAnalyticsTracker) this.provider.get();
    return new PromotionalLandingPageTracker(combinedAnalyticsTracker);
  }
}
