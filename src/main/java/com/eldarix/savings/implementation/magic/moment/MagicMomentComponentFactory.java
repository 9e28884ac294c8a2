/*
 * Builds a new MagicMomentPresenter on each create call from the caller's UI event handler plus
 * four values read from a MagicMomentDependencies holder.
 */
package com.eldarix.savings.implementation.magic.moment;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;

/**
 * Builds instances of {@link MagicMomentPresenter}.
 */
public final class MagicMomentComponentFactory implements MagicMomentPresenter.PresenterFactory {

  public final MagicMomentDependencies dependenciesProvider;

  public MagicMomentComponentFactory(MagicMomentDependencies dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public MagicMomentPresenter create(UiEventHandler<MagicMomentPresenter.UiEvent> uiEventHandler) {
    // The main scheduler precedes the io scheduler. The eventBusProvider value is untyped and is
    // cast to CombinedAnalyticsTracker, throwing ClassCastException if it is bound to another
    // type.
    return new MagicMomentPresenter(
        uiEventHandler,
        dependenciesProvider.mainSchedulerProvider.get(),
        dependenciesProvider.ioSchedulerProvider.get(),
        dependenciesProvider.analyticsTrackerProvider.get(),
        (CombinedAnalyticsTracker) dependenciesProvider.eventBusProvider.get());
  }

}
