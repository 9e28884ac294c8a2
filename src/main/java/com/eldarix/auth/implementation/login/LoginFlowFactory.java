/*
 * Builds an AuthPfPhoneNumberFlow around an AuthPfLoginFlow supplied by the caller, resolving
 * every other collaborator from VerifyFlowDependencies on each call. Several holders return
 * untyped values, which are cast to the flow's parameter types. A wrong binding therefore shows up
 * as ClassCastException when a flow is created, not when the factory is built.
 */
package com.eldarix.auth.implementation.login;

import analytics.CombinedAnalyticsTracker;
import app.auth.flow.PasscodeExitRouter;
import app.auth.flow.PasscodeOnboardingExitRouter;
import app.input2.LocaleProvider;
import identityconfig.AndroidPasskeySignInConfiguration;
import app.onboarding.state.PfResultHandler;
import app.storage2.DeviceIdentityStore;

public final class LoginFlowFactory
    implements AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory {

  public final VerifyFlowDependencies dependencies;

  public LoginFlowFactory(VerifyFlowDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public AuthPfPhoneNumberFlow create(AuthPfLoginFlow authPfLoginFlow) {
    var context = dependencies.contextProvider.get();
    var storedUser = dependencies.sessionProvider.get();
    var deviceIdentityStore = (DeviceIdentityStore) dependencies.deviceIdentityStoreProvider.get();
    var deviceSessionStore = dependencies.storageProvider.get();
    var pfResultHandler = (PfResultHandler) dependencies.pfResultHandlerProvider.get();
    var ioScheduler = dependencies.ioSchedulerProvider.get();
    var mainScheduler = dependencies.mainSchedulerProvider.get();
    // The holder gives the instance it was built with. The cast fails with
    // ClassCastException if the value is not an AuthPfLoginFlow.Factory.
    var coordinatorFactory = (AuthPfLoginFlow.Factory) dependencies.authPfCoordinatorFactoryProvider.get();
    // The two routers are read in one order and passed in the other: passcodeOnboardingExitRouter
    // comes before passcodeExitRouter in the constructor call. Both are of distinct types, so a
    // swap would fail to compile only if the constructor types differ.
    var passcodeExitRouter = (PasscodeExitRouter) dependencies.passcodeExitRouterProvider.get();
    var passcodeOnboardingExitRouter = (PasscodeOnboardingExitRouter) dependencies.passcodeOnboardingExitRouterProvider.get();
    var resettableInterceptor = dependencies.resettableInterceptorProvider.get();
    // localeResolverProvider's value is cast to LocaleProvider, not to a resolver type, so that
    // provider must hold a LocaleProvider.
    var localeProvider = (LocaleProvider) dependencies.localeResolverProvider.get();
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.analyticsTrackerProvider.get();
    var localeListener = dependencies.localeListenerProvider.get();
    var sessionPreferences = dependencies.sessionPreferencesProvider.get();
    var androidPasskeySignInConfiguration = (AndroidPasskeySignInConfiguration) dependencies.passkeySignInConfigurationProvider.get();
    var userPreferences = dependencies.userPreferencesProvider.get();
    // The caller's authPfLoginFlow goes sixth, between pfResultHandler and the io scheduler, so keep
    // this order in step with the constructor.
    return new AuthPfPhoneNumberFlow(
        context,
        storedUser,
        deviceIdentityStore,
        deviceSessionStore,
        pfResultHandler,
        authPfLoginFlow,
        ioScheduler,
        mainScheduler,
        coordinatorFactory,
        passcodeOnboardingExitRouter,
        passcodeExitRouter,
        resettableInterceptor,
        localeProvider,
        trackingGateway,
        localeListener,
        sessionPreferences,
        androidPasskeySignInConfiguration,
        userPreferences
    );
  }
}
