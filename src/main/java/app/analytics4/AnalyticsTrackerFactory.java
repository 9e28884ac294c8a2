package app.analytics4;

import analytics.CombinedAnalyticsTracker;

public final class AnalyticsTrackerFactory implements Ou.d_2 {
  public final Ou.b_2 delegate;
  
  public AnalyticsTrackerFactory(Ou.b_2 delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final Object get() {
    // Each call wraps the delegate's CombinedAnalyticsTracker in a new MerchantDetailsTracker.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.delegate.get();
    return new MerchantDetailsTracker(analyticsTracker);
  }
}
