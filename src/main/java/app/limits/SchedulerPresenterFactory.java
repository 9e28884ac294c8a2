/*
 * Creates a new AccountLimitsViewModel per call, combining the caller's UI event handler with
 * values pulled from the SchedulerDependencies providers at that moment.
 */
package app.limits;

import analytics.CombinedAnalyticsTracker;

import events.UiEventHandler;

public final class SchedulerPresenterFactory implements AccountLimitsViewModel.Factory {
  public final SchedulerDependencies dependencies;

  public SchedulerPresenterFactory(SchedulerDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final AccountLimitsViewModel create(UiEventHandler<AccountLimitsViewModel.UiEvent> uiEventHandler) {
    // The raw config provider's value is cast to CombinedAnalyticsTracker here, so a value of
    // another type throws ClassCastException on create.
    return new AccountLimitsViewModel(dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get(), uiEventHandler, dependencies.dataProvider.get(),
        (CombinedAnalyticsTracker) dependencies.config.get());
  }
}
