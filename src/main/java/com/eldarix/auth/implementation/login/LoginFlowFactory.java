package com.eldarix.auth.implementation.login;

import analytics.CombinedAnalyticsTracker;
import app.auth.flow.PasscodeExitRouter;
import app.auth.flow.PasscodeOnboardingExitRouter;
import app.input2.LocaleProvider;
import identityconfig.AndroidPasskeySignInConfiguration;
import app.onboarding.state.PfResultHandler;
import app.storage2.DeviceIdentityStore;

/**
 * Builds one AuthPfPhoneNumberFlow per create call from the caller's AuthPfLoginFlow and values
 * resolved from VerifyFlowDependencies at that moment.
 */
public final class LoginFlowFactory
    implements AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory {

  public final VerifyFlowDependencies dependencies;

  public LoginFlowFactory(VerifyFlowDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public AuthPfPhoneNumberFlow create(AuthPfLoginFlow authPfLoginFlow) {
    var context = dependencies.contextProvider.get();
    var session = dependencies.sessionProvider.get();
    var crypto = (DeviceIdentityStore) dependencies.cryptoProvider.get();
    var storage = dependencies.storageProvider.get();
    var configuration = (PfResultHandler) dependencies.configProvider.get();
    var ioScheduler = dependencies.ioSchedulerProvider.get();
    var mainScheduler = dependencies.mainSchedulerProvider.get();
    // The holder gives the instance it was built with. The cast fails with
    // ClassCastException if the value is not an AuthPfLoginFlow.Factory.
    var coordinatorFactory = (AuthPfLoginFlow.Factory) dependencies.stepProvider.get();
    var phoneChangeRouter = (PasscodeExitRouter) dependencies.phoneProvider.get();
    var formatter = (PasscodeOnboardingExitRouter) dependencies.countryProvider.get();
    var api = dependencies.flowProvider.get();
    var localeProvider = (LocaleProvider) dependencies.trackerProvider.get();
    var logger = (CombinedAnalyticsTracker) dependencies.loggerProvider.get();
    var listener = dependencies.gatewayProvider.get();
    var prefs = dependencies.pinProvider.get();
    var passkeySignIn = (AndroidPasskeySignInConfiguration) dependencies.toolbarProvider.get();
    var userPreferences = dependencies.userPreferencesProvider.get();
    // The caller's authPfLoginFlow goes sixth, between configuration and the io scheduler, so keep
    // this order in step with the constructor.
    return new AuthPfPhoneNumberFlow(
        context,
        session,
        crypto,
        storage,
        configuration,
        authPfLoginFlow,
        ioScheduler,
        mainScheduler,
        coordinatorFactory,
        formatter,
        phoneChangeRouter,
        api,
        localeProvider,
        logger,
        listener,
        prefs,
        passkeySignIn,
        userPreferences
    );
  }
}
