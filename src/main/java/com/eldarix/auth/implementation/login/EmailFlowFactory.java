/*
 * Builds an EditEmailPagePresenter per request. It pairs the caller's event handler and update URL
 * with schedulers, the auth gateway and a tracker, all resolved from EmailFlowDependencies at call
 * time.
 */
package com.eldarix.auth.implementation.login;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;

public final class EmailFlowFactory
    implements EditEmailPagePresenter.EditEmailPresenterFactory {

  public final EmailFlowDependencies dependencies;

  public EmailFlowFactory(EmailFlowDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EditEmailPagePresenter create(UiEventHandler<EditEmailPagePresenter.EditEmailEvent> eventHandler,
      String updateUrl) {
    var ioScheduler = dependencies.ioSchedulerProvider.get();
    var mainScheduler = dependencies.mainSchedulerProvider.get();
    var authGateway = dependencies.gatewayProvider.get();
    // storageProvider is untyped, so its value must be a CombinedAnalyticsTracker or this cast
    // throws ClassCastException.
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.storageProvider.get();
    return new EditEmailPagePresenter(
        eventHandler,
        updateUrl,
        ioScheduler,
        mainScheduler,
        authGateway,
        trackingGateway
    );
  }
}
