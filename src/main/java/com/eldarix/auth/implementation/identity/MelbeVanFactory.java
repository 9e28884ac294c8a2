package com.eldarix.auth.implementation.identity;

import com.eldarix.auth.implementation.envelope.IdentityProductFlowExperience;
import com.eldarix.envelope_sdk.Envelope;

import analytics.CombinedAnalyticsTracker;
import app.onboarding.state.PfResultHandler;

public final class MelbeVanFactory implements IdentityPfEnvelopePresenter.IdentityPfEnvelopePresenterFactory {
  public final EnvelopeFlowDependencies dependencies;

  public MelbeVanFactory(EnvelopeFlowDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * coordinatorData comes first here, unlike the other presenters in this package.
   * The experience factory comes from flowModule.get(). It and the envelopeModule result are cast
   * and throw ClassCastException if mistyped.
   */
  @Override
  public final IdentityPfEnvelopePresenter create(IdentityPfEnvelopePresenter.EnvelopeCoordinatorData.IdentitypfEnvelopeSubmitCoordinatorData coordinatorData) {
    return new IdentityPfEnvelopePresenter(coordinatorData,
        (CombinedAnalyticsTracker) dependencies.authModule.get(),
        (PfResultHandler) dependencies.networkModule.get(),
        (IdentityProductFlowExperience.Factory) dependencies.flowModule.get(),
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get(),
        (Envelope) dependencies.envelopeModule.get(),
        dependencies.flowProvider.get());
  }
}
