package app.analytics4;

import analytics.CombinedAnalyticsTracker;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
  public final dagger.internal.DelegateFactory delegate;
  
  public AnalyticsTrackerFactory(dagger.internal.DelegateFactory delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final Object get() {
    // Each call wraps the delegate's CombinedAnalyticsTracker in a new MerchantDetailsTracker.
    CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.delegate.get();
    return new MerchantDetailsTracker(analyticsTracker);
  }
}
