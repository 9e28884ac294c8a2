/*
 * Holds the five sources that CheckoutEnvelopePresenterFactory resolves each time it builds a
 * presenter; the fields are final and set once by the constructor, so a factory sees the same
 * sources for its whole life.
 */
package com.eldarix.checkout.implementation.envelope;

import app.provider2.EnvelopeProvider;

import app.onboarding.state.StateFactory;

/**
 * Provider bundle read by CheckoutEnvelopePresenterFactory; each is read through get().
 */
public final class CheckoutEnvelopeDependencies {
  public final dagger.internal.Factory experienceFactory;
  public final dagger.internal.Provider sessionProvider;
  public final EnvelopeProvider envelopeProvider;
  public final dagger.internal.Provider repositoryProvider;
  public final StateFactory schedulerProvider;

  public CheckoutEnvelopeDependencies(dagger.internal.Provider dependencyProvider, EnvelopeProvider envelopeProvider, dagger.internal.Factory experienceFactory, dagger.internal.Provider repositoryProvider, StateFactory schedulerProvider) {
    // The dependencyProvider argument is stored as sessionProvider, and the presenter factory
    // casts its value to CombinedAnalyticsTracker.
    this.sessionProvider = dependencyProvider;
    this.envelopeProvider = envelopeProvider;
    this.experienceFactory = experienceFactory;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }
}
