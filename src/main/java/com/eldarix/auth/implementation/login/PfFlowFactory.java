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
  public CreateUserPresenter create(CreateUserPresenter.CreateUserCoordinatorData coordinatorData) {
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.storageProvider.get();
    var disclosureLauncher = dependencies.settingsProvider.get();
    // pfResultHandler is read from ioSchedulerProvider, and the two schedulers from
    // mainSchedulerProvider then gatewayProvider. Keep these reads matched to how
    // PfFlowDependencies is filled.
    var pfResultHandler = (PfResultHandler) dependencies.ioSchedulerProvider.get();
    var ioScheduler = dependencies.mainSchedulerProvider.get();
    var mainScheduler = dependencies.gatewayProvider.get();
    var disclosureConfiguration = (TermsDisclosureConfiguration) dependencies.configProvider.get();
    // Coordinator data from the caller goes third, after disclosureLauncher.
    return new CreateUserPresenter(
        trackingGateway,
        disclosureLauncher,
        coordinatorData,
        pfResultHandler,
        ioScheduler,
        mainScheduler,
        disclosureConfiguration
    );
  }
}
