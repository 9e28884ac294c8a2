package com.eldarix.checkout.implementation.envelope;

import app.provider2.EnvelopeProvider;

import app.onboarding.state.StateFactory;

/**
 * Provider bundle read by CheckoutEnvelopePresenterFactory. The experience factory is read through
 * its field a, while the others are read through get().
 */
public final class CheckoutEnvelopeDependencies {
  public final Ou.e_2 experienceFactory;
  public final Ou.b_2 sessionProvider;
  public final EnvelopeProvider envelopeProvider;
  public final Ou.h_2 repositoryProvider;
  public final StateFactory schedulerProvider;

  public CheckoutEnvelopeDependencies(Ou.b_2 dependencyProvider, EnvelopeProvider envelopeProvider, Ou.e_2 experienceFactory, Ou.h_2 repositoryProvider, StateFactory schedulerProvider) {
    this.sessionProvider = dependencyProvider;
    this.envelopeProvider = envelopeProvider;
    this.experienceFactory = experienceFactory;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
