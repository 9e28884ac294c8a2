/*
 * Turns PhoneFlowDependencies into PhonePinResendFlow instances. Three of the eight values it
 * resolves arrive untyped or as a StateFactory and are cast to the tracker, result handler and
 * login callback types the flow takes.
 */
package com.eldarix.auth.implementation.login;

import analytics.CombinedAnalyticsTracker;
import app.auth.flow.LoginCallbacks;
import app.onboarding.state.PfResultHandler;

public final class PhoneFlowFactory
    implements PhonePinResendFlow.PhonePinResendFlowFactory {

  public final PhoneFlowDependencies dependencies;

  public PhoneFlowFactory(PhoneFlowDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Coordinator data comes from the caller and goes fourth, after pfResultHandler. All other
   * arguments are resolved per call.
   */
  @Override
  public PhonePinResendFlow create(PhonePinResendFlow.GetPhonePinCoordinatorData coordinatorData) {
    // Each of the three casts throws ClassCastException for a wrong binding before any flow object
    // is constructed.
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.storageProvider.get();
    var deviceIdentityManager = dependencies.settingsProvider.get();
    var pfResultHandler = (PfResultHandler) dependencies.configProvider.get();
    var ioScheduler = dependencies.ioSchedulerProvider.get();
    var mainScheduler = dependencies.mainSchedulerProvider.get();
    var smsEvents = dependencies.listProvider.get();
    var experimentation = dependencies.sessionProvider.get();
    var loginCallbacks = (LoginCallbacks) dependencies.stepProvider.get();
    return new PhonePinResendFlow(
        trackingGateway,
        deviceIdentityManager,
        pfResultHandler,
        coordinatorData,
        ioScheduler,
        mainScheduler,
        smsEvents,
        experimentation,
        loginCallbacks
    );
  }
}
