/*
 * Builds an EmailLinkVerifyPresenter for each email-verification response. It combines the
 * caller's event handler, response and URL repository with a gateway, result handler, schedulers,
 * retry settings and tracker resolved on every call.
 */
package com.eldarix.auth.implementation.login;

import com.eldarix.auth.network.response.AuthPfResponse;

import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;
import app.onboarding.state.PfResultHandler;
import app.verify.PfUrlRepository;

public final class VerifyEmailFlowFactory
    implements EmailLinkVerifyPresenter.Factory {

  public final VerifyEmailDependencies dependencies;

  public VerifyEmailFlowFactory(VerifyEmailDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public EmailLinkVerifyPresenter create(
      UiEventHandler<EmailLinkVerifyPresenter.Event> eventHandler,
      AuthPfResponse.AuthPfVerifyEmail emailResponse,
      PfUrlRepository originalUrl
  ) {
    var authGateway = dependencies.gatewayProvider.get();
    var pfResultHandler = (PfResultHandler) dependencies.sessionProvider.get();
    var ioScheduler = dependencies.ioSchedulerProvider.get();
    var mainScheduler = dependencies.mainSchedulerProvider.get();
    var retryConfig = dependencies.settingsProvider.get();
    var trackingGateway = (CombinedAnalyticsTracker) dependencies.storageProvider.get();
    // The skip flag is fixed at Boolean.FALSE for every presenter this factory builds; no
    // parameter or dependency can change it.
    var canSkip = Boolean.FALSE;
    // The caller's three arguments go second to fourth, right after the gateway.
    return new EmailLinkVerifyPresenter(
        authGateway,
        eventHandler,
        emailResponse,
        originalUrl,
        pfResultHandler,
        ioScheduler,
        mainScheduler,
        retryConfig,
        trackingGateway,
        canSkip
    );
  }
}
