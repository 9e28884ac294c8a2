package com.eldarix.auth.implementation.login;

import analytics.CombinedAnalyticsTracker;
import identityconfig.TermsDisclosureConfiguration;
import app.onboarding.state.PfResultHandler;

public final class PfFlowFactory
    implements CreateUserPresenter.Factory {

  public final PfFlowDependencies dependencies;

  public PfFlowFactory(PfFlowDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CreateUserPresenter create(CreateUserPresenter.CreateUserCoordinatorData data) {
    var coordinatorData = data;
    var storage = (CombinedAnalyticsTracker) dependencies.storageProvider.get();
    var settings = dependencies.settingsProvider.get();
    // Configuration is read from ioSchedulerProvider, and the two schedulers from
    // mainSchedulerProvider then gatewayProvider. Keep these reads matched to how
    // PfFlowDependencies is filled.
    var configuration = (PfResultHandler) dependencies.ioSchedulerProvider.get();
    var ioScheduler = dependencies.mainSchedulerProvider.get();
    var mainScheduler = dependencies.gatewayProvider.get();
    var listener = (TermsDisclosureConfiguration) dependencies.configProvider.get();
    // Coordinator data from the caller goes third, after settings.
    return new CreateUserPresenter(
        storage,
        settings,
        coordinatorData,
        configuration,
        ioScheduler,
        mainScheduler,
        listener
    );
  }
}
