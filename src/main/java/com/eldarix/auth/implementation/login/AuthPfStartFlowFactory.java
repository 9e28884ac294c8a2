/*
 * Builds an AuthPfLoginFlow for a given start source, flow context and entry point, taking the
 * rest of its collaborators from a ServiceModule held for the factory's life. createFlow only
 * forwards to createLoginFlow, the Factory method, so both entry points give the same result for
 * the same arguments. Each call reads the module's holders again and returns a new flow object.
 */
package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.api.request.AuthPfStartFlowContext;

import analytics.CombinedAnalyticsTracker;
import app.auth.flow.ServiceModule;
import app.help.HelpService;
import app.onboarding.state.PfResult;
import app.verify.EntryPoint;
import app.verify.IdentityPathFactory;
import app.verify.IdentityPfScopeLauncher;

public final class AuthPfStartFlowFactory
    implements AuthPfLoginFlow.Factory {

  public final ServiceModule dependencies;

  public AuthPfStartFlowFactory(ServiceModule dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Non-override entry point with the same three parameters; it adds no behaviour of its own.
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
    var deviceIdentityManager = dependencies.devicePrintSourceProvider.get();
    var deviceSessionStore = dependencies.tokenStore.get();
    var stringResolver = dependencies.stringResolverProvider.get();
    // The analytics value arrives untyped and is cast here, so a wrong binding surfaces as
    // ClassCastException when a flow is created, not when the factory is built.
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.analyticsTrackerProvider.get();
    var settingsPublicGateway = dependencies.settingsGatewayProvider.get();
    var postLoginUseCase = dependencies.userCompletableApiProvider.get();
    var postAuthUseCase = dependencies.emptyCompletableApiProvider.get();
    var retryConfig = dependencies.retryConfigProvider.get();
    var sessionPreferences = dependencies.sessionStoreProvider.get();
    // Unlike its neighbours, this value is read from the holder's instance field rather than
    // through get(), then cast. A value that is not an IdentityPfScopeLauncher throws
    // ClassCastException.
    var identityPfScopeLauncher = (IdentityPfScopeLauncher) dependencies.identityPfScopeLauncherProvider.instance;
    var onboardingPathProvider = dependencies.onboardingPathFactoryProvider.get();
    var disclosureUrl = dependencies.disclosureUrlProvider.get();
    // Cast from the help service holder; it fails in the same way if the holder returns another
    // type.
    var helpService = (HelpService) dependencies.helpServiceProvider.get();
    // Built here, not from ServiceModule, so replacing this factory's dependencies does not change it.
    IdentityPathFactory identityPathFactory = new app.identity.flow.IdentityPathFactory();
    var experimentation = dependencies.experimentRegistryProvider.get();
    var flowNavigation = dependencies.navigationHostProvider.get();
    var dialogManager = dependencies.dialogCallbacksProvider.get();
    var authPathFactory = dependencies.authPathFactoryProvider.get();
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
