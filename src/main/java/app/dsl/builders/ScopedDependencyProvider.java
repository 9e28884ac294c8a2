package app.dsl.builders;

import app.di2.LocaleResolverRegionProvider;
import app.loans.repayment.Refreshable;
import app.evtanix.FeedEventSource;
import app.evtanix.FeedStateFactory;
import dagger.internal.Factory;
import feature.FeatureFlag;
import dagger.internal.Provider;

public final class ScopedDependencyProvider implements Factory {
   public final Provider<Refreshable> analyticsProvider;
   public final FeedStateFactory sessionProvider;
   public final LocaleResolverRegionProvider tracker;

   public ScopedDependencyProvider(FeedStateFactory sessionProvider, Provider analyticsProvider, LocaleResolverRegionProvider tracker) {
      this.sessionProvider = sessionProvider;
      this.analyticsProvider = analyticsProvider;
      this.tracker = tracker;
   }

   @Override
   public final Object get() {
      // Field names don't match what they supply. sessionProvider yields the event source,
      // analyticsProvider the Refreshable, and tracker the feature flag. Each get builds a new
      // EvtaNixLaneSource.
      FeedEventSource eventSource = (FeedEventSource)this.sessionProvider.get();
      Refreshable refreshable = this.analyticsProvider.get();
      FeatureFlag featureFlag = (FeatureFlag)this.tracker.get();
      return new EvtaNixLaneSource(eventSource, refreshable, featureFlag);
   }
}
