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
    var startSource = source;
    var startFlowContext = flowContext;
    var startEntryPoint = entryPoint;
    return createLoginFlow(startSource, startFlowContext, startEntryPoint);
  }

  @Override
  public AuthPfLoginFlow createLoginFlow(
      PfResult.PfResultSource startSource,
      AuthPfStartFlowContext startFlowContext,
      EntryPoint startEntryPoint
  ) {
    var apiService = dependencies.apiServiceProvider.get();
    var deviceIdentity = dependencies.configStore.get();
    var deviceSessionStore = dependencies.tokenStore.get();
    var screenProvider = dependencies.userProvider.get();
    var logger = (CombinedAnalyticsTracker) dependencies.contextProvider.get();
    var gatewayFactory = dependencies.settingsGatewayProvider.get();
    var paymentMethodsApi = dependencies.featureFlagsProvider.get();
    var userProfileApi = dependencies.remoteConfigProvider.get();
    var retryConfigurationLocator = dependencies.deviceInfoProvider.get();
    var sliceSelector = dependencies.sessionStoreProvider.get();
    // Read through the instance field rather than get(), then cast to IdentityPfScopeLauncher.
    var loginFlow = (IdentityPfScopeLauncher) dependencies.lifecycleProvider.instance;
    var identityCoordinatorFactory = dependencies.errorReporterProvider.get();
    var disclosureUrlProvider = dependencies.disclosureUrlProvider.get();
    var toApplicationMapper = (HelpService) dependencies.localeProvider.get();
    // Built here, not from ServiceModule, so replacing this factory's dependencies does not change it.
    IdentityPathFactory screenConfigurationPendingState = new app.identity.flow.IdentityPathFactory();
    var relayFactory = dependencies.imageLoaderProvider.get();
    var context = dependencies.resourceProvider.get();
    var updateUrl = dependencies.dispatcherProvider.get();
    var applicationPathFactory = dependencies.timerProvider.get();
    // The three caller arguments sit between relayFactory and context. The other nineteen values
    // are resolved on each call and must stay in constructor order.
    return new AuthPfLoginFlow(
        apiService,
        deviceIdentity,
        deviceSessionStore,
        screenProvider,
        logger,
        gatewayFactory,
        paymentMethodsApi,
        userProfileApi,
        retryConfigurationLocator,
        sliceSelector,
        loginFlow,
        identityCoordinatorFactory,
        disclosureUrlProvider,
        toApplicationMapper,
        screenConfigurationPendingState,
        relayFactory,
        startSource,
        startFlowContext,
        startEntryPoint,
        context,
        updateUrl,
        applicationPathFactory
    );
  }
}
