/*
 * Dagger factory that wraps the CombinedAnalyticsTracker from its delegate in a new
 * MerchantDetailsTracker on every get call; the delegate is raw, so a binding of the wrong type
 * fails at the cast.
 */
package app.analytics4;

import analytics.CombinedAnalyticsTracker;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
  public final dagger.internal.Provider delegate;
  
  public AnalyticsTrackerFactory(dagger.internal.Provider delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final Object get() {
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.delegate.get();
    return new MerchantDetailsTracker(analyticsTracker);
  }
}
