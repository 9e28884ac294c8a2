package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.api.request.AuthPfStartFlowContext;

import analytics.CombinedAnalyticsTracker;
import app.auth.flow.ServiceModule;
import app.help.HelpService;
import app.onboarding.state.PfResult;
import app.verify.EntryPoint;
import app.verify.IdentityPathFactory;
import app.verify.IdentityPfScopeLauncher;

/**
 * Builds an AuthPfLoginFlow from the ServiceModule providers plus the three start arguments
 * supplied by the caller.
 */
public final class AuthPfStartFlowFactory
    implements AuthPfLoginFlow.Factory {

  public final ServiceModule dependencies;

  public AuthPfStartFlowFactory(ServiceModule dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Passes its arguments unchanged to createLoginFlow, so both interface methods give the same
   * kind of flow.
   */
  public AuthPfLoginFlow createFlow(PfResult.PfResultSource source, AuthPfStartFlowContext flowContext, EntryPoint entryPoint) {
    return createLoginFlow(source, flowContext, entryPoint);
  }

  @Override
  public AuthPfLoginFlow createLoginFlow(
      PfResult.PfResultSource startSource,
      AuthPfStartFlowContext startFlowContext,
      EntryPoint startEntryPoint
  ) {
    var authPfApiService = dependencies.apiServiceProvider.get();
    var deviceIdentityManager = dependencies.configStore.get();
    var deviceSessionStore = dependencies.tokenStore.get();
    var stringResolver = dependencies.userProvider.get();
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.contextProvider.get();
    var settingsPublicGateway = dependencies.settingsGatewayProvider.get();
    var postLoginUseCase = dependencies.featureFlagsProvider.get();
    var postAuthUseCase = dependencies.remoteConfigProvider.get();
    var retryConfig = dependencies.deviceInfoProvider.get();
    var sessionPreferences = dependencies.sessionStoreProvider.get();
    // Read through the instance field rather than get(), then cast to IdentityPfScopeLauncher.
    var identityPfScopeLauncher = (IdentityPfScopeLauncher) dependencies.lifecycleProvider.instance;
    var onboardingPathProvider = dependencies.errorReporterProvider.get();
    var disclosureUrl = dependencies.disclosureUrlProvider.get();
    var helpService = (HelpService) dependencies.localeProvider.get();
    // Built here, not from ServiceModule, so replacing this factory's dependencies does not change it.
    IdentityPathFactory identityPathFactory = new app.identity.flow.IdentityPathFactory();
    var experimentation = dependencies.imageLoaderProvider.get();
    var flowNavigation = dependencies.resourceProvider.get();
    var dialogManager = dependencies.dispatcherProvider.get();
    var authPathFactory = dependencies.timerProvider.get();
    // The three caller arguments sit between experimentation and flowNavigation. The other nineteen values
    // are resolved on each call and must stay in constructor order.
    return new AuthPfLoginFlow(
        authPfApiService,
        deviceIdentityManager,
        deviceSessionStore,
        stringResolver,
        trackingGateway,
        settingsPublicGateway,
        postLoginUseCase,
        postAuthUseCase,
        retryConfig,
        sessionPreferences,
        identityPfScopeLauncher,
        onboardingPathProvider,
        disclosureUrl,
        helpService,
        identityPathFactory,
        experimentation,
        startSource,
        startFlowContext,
        startEntryPoint,
        flowNavigation,
        dialogManager,
        authPathFactory
    );
  }
}
