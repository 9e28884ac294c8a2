package com.eldarix.checkout.implementation.envelope;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.envelope_sdk.Envelope;

import app.checkout.envelope.CheckoutEnvelopeData;

import app.onboarding.state.PfResultHandler;

import app.core.WebViewDelegate;

/**
 * Creates one CheckoutEnvelopePresenter per CheckoutEnvelopeData and resolves the providers on
 * every call.
 */
public final class CheckoutEnvelopePresenterFactory implements CheckoutEnvelopePresenter.Factory {
  public final CheckoutEnvelopeDependencies dependencies;

  public CheckoutEnvelopePresenterFactory(CheckoutEnvelopeDependencies checkoutEnvelopeDependencies) {
    this.dependencies = checkoutEnvelopeDependencies;
  }

  @Override // CheckoutEnvelopePresenter.Factory
  public final CheckoutEnvelopePresenter create(CheckoutEnvelopeData checkoutEnvelopeData) {
    CheckoutEnvelopeDependencies checkoutEnvelopeDependencies = this.dependencies;
    // Each provider value is cast to the presenter's parameter type, so a mismatched binding
    // throws ClassCastException here. The experience factory comes from field a with no get()
    // call.
    return new CheckoutEnvelopePresenter(checkoutEnvelopeData, (CombinedAnalyticsTracker) checkoutEnvelopeDependencies.sessionProvider.get(), (Envelope) checkoutEnvelopeDependencies.envelopeProvider.get(), (CheckoutEnvelopeExperience.Factory) checkoutEnvelopeDependencies.experienceFactory.a, (WebViewDelegate) checkoutEnvelopeDependencies.repositoryProvider.get(), (PfResultHandler) checkoutEnvelopeDependencies.schedulerProvider.get());
  }
}
