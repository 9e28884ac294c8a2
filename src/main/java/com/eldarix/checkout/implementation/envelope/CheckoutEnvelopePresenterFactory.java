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
public final class CheckoutEnvelopePresenterFactory implements CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory {
  public final CheckoutEnvelopeDependencies dependencies;

  public CheckoutEnvelopePresenterFactory(CheckoutEnvelopeDependencies checkoutEnvelopeDependencies) {
    this.dependencies = checkoutEnvelopeDependencies;
  }

  @Override // CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory
  public final CheckoutEnvelopePresenter create(CheckoutEnvelopeData checkoutEnvelopeData) {
    CheckoutEnvelopeDependencies checkoutEnvelopeDependencies = this.dependencies;
    // Each provider value is cast to the presenter's parameter type, so a mismatched binding
    // throws ClassCastException here; the experience factory is an instance factory, so its get()
    // returns the one instance it holds.
    return new CheckoutEnvelopePresenter(checkoutEnvelopeData, (CombinedAnalyticsTracker) checkoutEnvelopeDependencies.sessionProvider.get(), (Envelope) checkoutEnvelopeDependencies.envelopeProvider.get(), (CheckoutEnvelopeExperience.CheckoutEnvelopeExperienceFactory) checkoutEnvelopeDependencies.experienceFactory.get(), (WebViewDelegate) checkoutEnvelopeDependencies.repositoryProvider.get(), (PfResultHandler) checkoutEnvelopeDependencies.schedulerProvider.get());
  }
}
